// Stand-in for the 2D engine's FontFactory: makes a Font on a texture of the given size.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class FontFactory {
    private FontFactory() {
    }

    public static Font create(final FontManager pFontManager, final TextureManager pTextureManager,
            final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize,
            final int pColor) {
        final BitmapTextureAtlas texture = new BitmapTextureAtlas(pTextureManager, pTextureWidth, pTextureHeight,
                TextureOptions.BILINEAR);
        return new Font(pFontManager, texture, pTypeface, pSize, true, pColor);
    }
}
