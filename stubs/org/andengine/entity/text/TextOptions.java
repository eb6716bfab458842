// Stand-in for the 2D engine's TextOptions: wrapping and alignment of a Text.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
    private final AutoWrap mAutoWrap;
    private final float mAutoWrapWidth;
    private final HorizontalAlign mHorizontalAlign;

    public TextOptions(final HorizontalAlign pHorizontalAlign) {
        this(AutoWrap.NONE, 0, pHorizontalAlign);
    }

    public TextOptions(final AutoWrap pAutoWrap, final float pAutoWrapWidth, final HorizontalAlign pHorizontalAlign) {
        mAutoWrap = pAutoWrap;
        mAutoWrapWidth = pAutoWrapWidth;
        mHorizontalAlign = pHorizontalAlign;
    }

    public AutoWrap getAutoWrap() {
        return mAutoWrap;
    }

    public float getAutoWrapWidth() {
        return mAutoWrapWidth;
    }
}
