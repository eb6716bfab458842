// Stand-in for the 2D engine's Font: a typeface at a size; text is measured with android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
    // Robolectric's legacy graphics count characters instead of measuring them; text is then
    // estimated from the size (half the size per character, lines 1.2 times the size).
    private static final boolean PAINT_MEASURES = paintMeasures();

    private final float mSize;
    private final Paint mPaint = new Paint();

    /**
     * Texture and colour are ignored; the engine's Font draws coloured glyphs onto the texture.
     */
    public Font(final FontManager pFontManager, final ITexture pTexture, final Typeface pTypeface,
            final float pSize, final boolean pAntiAlias, final int pColor) {
        mSize = pSize;
        mPaint.setTypeface(pTypeface);
        mPaint.setTextSize(pSize);
        mPaint.setAntiAlias(pAntiAlias);
    }

    public void load() {
        // Glyphs are not rendered, so there is nothing to load.
    }

    public float getLineHeight() {
        if (!PAINT_MEASURES) {
            return mSize * 1.2f;
        }
        final Paint.FontMetrics metrics = mPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    public float measureText(final String pText) {
        return PAINT_MEASURES ? mPaint.measureText(pText) : pText.length() * mSize * 0.5f;
    }

    private static boolean paintMeasures() {
        final Paint paint = new Paint();
        paint.setTextSize(100);
        return paint.measureText("MMMM") > 40;
    }
}
