// Stand-in for the 2D engine's IUpdateHandler: called on every engine tick with the seconds since the last.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
