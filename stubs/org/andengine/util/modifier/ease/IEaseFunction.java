// Stand-in for the 2D engine's IEaseFunction: the share (0 to 1) of a change done after some time.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
