// Stand-in for the 2D engine's Line: from (x1, y1) to (x2, y2); moving it moves both ends.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Line extends Entity {
    private float mX2;
    private float mY2;

    public Line(final float pX1, final float pY1, final float pX2, final float pY2,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX1, pY1);
        mX2 = pX2;
        mY2 = pY2;
    }

    public float getX1() {
        return getX();
    }

    public float getY1() {
        return getY();
    }

    public float getX2() {
        return mX2;
    }

    public float getY2() {
        return mY2;
    }

    // Moves the start to (x, y) and the end by as much, so the line keeps its length.
    @Override
    public void setPosition(final float pX, final float pY) {
        mX2 += pX - getX();
        mY2 += pY - getY();
        super.setPosition(pX, pY);
    }
}
