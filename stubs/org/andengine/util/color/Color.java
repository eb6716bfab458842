// Stand-in for the 2D engine's Color: red, green, blue and alpha from 0 to 1, plus packed Android ARGB ints.
package org.andengine.util.color;

/**
 * Components are fixed once built in this stub, unlike the engine's Color, whose setters can
 * change them.
 */
public class Color {
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final int WHITE_ARGB_PACKED_INT = 0xFFFFFFFF;
    public static final int BLACK_ARGB_PACKED_INT = 0xFF000000;

    private final float mRed;
    private final float mGreen;
    private final float mBlue;
    private final float mAlpha;

    public Color(final float pRed, final float pGreen, final float pBlue) {
        this(pRed, pGreen, pBlue, 1);
    }

    public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
        mRed = pRed;
        mGreen = pGreen;
        mBlue = pBlue;
        mAlpha = pAlpha;
    }

    public float getRed() {
        return mRed;
    }

    public float getGreen() {
        return mGreen;
    }

    public float getBlue() {
        return mBlue;
    }

    public float getAlpha() {
        return mAlpha;
    }
}
