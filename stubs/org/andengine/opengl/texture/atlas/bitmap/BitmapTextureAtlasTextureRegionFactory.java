// Stand-in for the 2D engine's BitmapTextureAtlasTextureRegionFactory: a region as large as the asset image.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    private BitmapTextureAtlasTextureRegionFactory() {
    }

    public static TextureRegion createFromAsset(final BitmapTextureAtlas pAtlas, final Context pContext,
            final String pAssetPath, final int pTextureX, final int pTextureY) {
        int[] size;
        try {
            size = readSize(pContext, pAssetPath);
        } catch (final IOException e) {
            // A missing or unreadable asset throws here, whereas the engine's factory logs the
            // failure and gives a region of zero size.
            throw new IllegalArgumentException("Failed to load asset: " + pAssetPath, e);
        }
        // No asset base path is put in front of the name, and the image is not placed on the
        // atlas; only its size is read.
        return new TextureRegion(pAtlas, pTextureX, pTextureY, size[0], size[1], pAssetPath);
    }

    private static int[] readSize(final Context pContext, final String pAssetPath) throws IOException {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth > 0 && options.outHeight > 0) {
            return new int[] {options.outWidth, options.outHeight};
        }
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            return readHeaderSize(new DataInputStream(in), pAssetPath);
        }
    }

    // The size from the image's own header: PNG's IHDR chunk or a JPEG start-of-frame segment.
    private static int[] readHeaderSize(final DataInputStream pIn, final String pAssetPath) throws IOException {
        final int first = pIn.readUnsignedShort();
        if (first == 0x8950) {
            pIn.skipBytes(14); // rest of the signature, chunk length and "IHDR"
            return new int[] {pIn.readInt(), pIn.readInt()};
        }
        if (first == 0xFFD8) {
            while (true) {
                int marker = pIn.readUnsignedByte();
                while (marker == 0xFF) {
                    marker = pIn.readUnsignedByte();
                }
                final int length = pIn.readUnsignedShort();
                if (marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC) {
                    pIn.skipBytes(1); // sample precision
                    final int height = pIn.readUnsignedShort();
                    return new int[] {pIn.readUnsignedShort(), height};
                }
                pIn.skipBytes(length - 2);
            }
        }
        throw new IOException("Unknown image format: " + pAssetPath);
    }
}
