// Stand-in for the 2D engine's Camera: the visible part of the scene, in scene units.
package org.andengine.engine.camera;

public class Camera {
    /**
     * Fixed here; the engine's Camera moves.
     */
    private final float mX;
    private final float mY;
    private final float mWidth;
    private final float mHeight;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getXMin() {
        return mX;
    }

    public float getYMin() {
        return mY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
