// Stand-in for the 2D engine's WakeLockOptions.
package org.andengine.engine.options;

public enum WakeLockOptions {
    SCREEN_ON
}
