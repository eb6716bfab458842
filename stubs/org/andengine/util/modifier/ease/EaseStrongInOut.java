// Stand-in for the 2D engine's EaseStrongInOut: a quartic ease that starts and ends slowly.
package org.andengine.util.modifier.ease;

public class EaseStrongInOut implements IEaseFunction {
    private static final EaseStrongInOut INSTANCE = new EaseStrongInOut();

    private EaseStrongInOut() {
    }

    public static EaseStrongInOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        final float t = pSecondsElapsed / pDuration;
        if (t < 0.5f) {
            return 8 * t * t * t * t;
        }
        final float u = 1 - t;
        return 1 - 8 * u * u * u * u;
    }
}
