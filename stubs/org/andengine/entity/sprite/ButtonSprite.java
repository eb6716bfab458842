// Stand-in for the 2D engine's ButtonSprite: a Sprite meant as a button (the game handles its touches).
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike the engine's ButtonSprite, this has no pressed or disabled look and no click listener.
 */
public class ButtonSprite extends Sprite {
    public ButtonSprite(final float pX, final float pY, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }
}
