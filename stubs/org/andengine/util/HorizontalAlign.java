// Stand-in for the 2D engine's HorizontalAlign: how the lines of a Text are aligned.
package org.andengine.util;

public enum HorizontalAlign {
    LEFT,
    CENTER,
    RIGHT
}
