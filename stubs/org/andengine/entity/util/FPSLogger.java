// Stand-in for the 2D engine's FPSLogger: logs the frame rate to Android's log about once a second.
package org.andengine.entity.util;

import android.util.Log;

import org.andengine.engine.handler.IUpdateHandler;

public class FPSLogger implements IUpdateHandler {
    private float mSeconds;
    private int mFrames;

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        mSeconds += pSecondsElapsed;
        mFrames++;
        if (mSeconds >= 1) {
            Log.d("AndEngine", String.format(java.util.Locale.US, "FPS: %.2f", mFrames / mSeconds));
            reset();
        }
    }

    @Override
    public void reset() {
        mSeconds = 0;
        mFrames = 0;
    }
}
