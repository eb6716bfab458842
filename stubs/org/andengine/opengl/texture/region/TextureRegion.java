// Stand-in for the 2D engine's TextureRegion: an image placed on a texture, with its own size.
// It also keeps the asset it was read from, so tests can tell images apart.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegion implements ITextureRegion {
    private final float mWidth;
    private final float mHeight;
    private final String mAssetPath;

    public TextureRegion(final ITexture pTexture, final float pTextureX, final float pTextureY,
            final float pWidth, final float pHeight, final String pAssetPath) {
        mWidth = pWidth;
        mHeight = pHeight;
        mAssetPath = pAssetPath;
    }

    @Override
    public float getWidth() {
        return mWidth;
    }

    @Override
    public float getHeight() {
        return mHeight;
    }

    public String getAssetPath() {
        return mAssetPath;
    }
}
