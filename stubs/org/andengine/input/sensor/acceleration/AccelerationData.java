// Stand-in for the 2D engine's AccelerationData: gravity in the screen's axes (portrait: x right, y down).
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
    private final float mX;
    private final float mY;
    private final float mZ;

    public AccelerationData(final float pX, final float pY, final float pZ) {
        mX = pX;
        mY = pY;
        mZ = pZ;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getZ() {
        return mZ;
    }
}
