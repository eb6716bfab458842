// Stand-in for the 2D engine's ScreenOrientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
    PORTRAIT_FIXED
}
