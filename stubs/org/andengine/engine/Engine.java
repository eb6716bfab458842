// Stand-in for the 2D engine's Engine: a tick on the main looper (about 60 a second while started) runs
// the queued update-thread runnables, then passes the seconds since the last tick to the engine's update
// handlers, then to the current scene. Touches on the game's view reach the current scene in camera
// coordinates.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener {
    private static final long TICK_MILLIS = 16;

    private final EngineOptions mEngineOptions;
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<>();
    /**
     * Ticks run on the main looper here; the engine updates on its own thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::onTick;
    private Scene mScene;
    private boolean mRunning;
    private long mLastTickMillis;

    public Engine(final EngineOptions pEngineOptions) {
        mEngineOptions = pEngineOptions;
    }

    public Camera getCamera() {
        return mEngineOptions.getCamera();
    }

    /**
     * Always made here; the engine throws unless its options asked for sound.
     */
    public SoundManager getSoundManager() {
        return mSoundManager;
    }

    /**
     * As with sound, the engine throws unless music was asked for.
     */
    public MusicManager getMusicManager() {
        return mMusicManager;
    }

    public Scene getScene() {
        return mScene;
    }

    // The new scene gets touches at once and updates from the next tick; a tick under way finishes
    // with the scene it started with.
    public void setScene(final Scene pScene) {
        mScene = pScene;
    }

    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.remove(pUpdateHandler);
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        mUpdateThreadRunnables.add(pRunnable);
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTickMillis = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, TICK_MILLIS);
        }
    }

    public void stop() {
        if (mRunning) {
            mRunning = false;
            mHandler.removeCallbacks(mTick);
        }
    }

    private void onTick() {
        if (!mRunning) {
            return;
        }
        final long now = SystemClock.uptimeMillis();
        final float seconds = (now - mLastTickMillis) / 1000f;
        mLastTickMillis = now;
        onUpdate(seconds);
        if (mRunning) {
            mHandler.postDelayed(mTick, TICK_MILLIS);
        }
    }

    // One tick: the queued runnables, the engine's own update handlers, then the scene current when the
    // tick began.
    private void onUpdate(final float pSecondsElapsed) {
        final Scene scene = mScene;
        final List<Runnable> runnables = new ArrayList<>(mUpdateThreadRunnables);
        mUpdateThreadRunnables.clear();
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            handler.onUpdate(pSecondsElapsed);
        }
        if (scene != null) {
            scene.onUpdate(pSecondsElapsed);
        }
    }

    // The camera covers the whole view, so view pixels are scaled to camera units.
    @Override
    public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
        final Camera camera = getCamera();
        final float scaleX = pView.getWidth() > 0 ? camera.getWidth() / pView.getWidth() : 1;
        final float scaleY = pView.getHeight() > 0 ? camera.getHeight() / pView.getHeight() : 1;
        final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked(),
                camera.getXMin() + pMotionEvent.getX() * scaleX, camera.getYMin() + pMotionEvent.getY() * scaleY);
        final Scene scene = mScene;
        if (scene != null) {
            scene.onSceneTouchEvent(touchEvent);
        }
        return true;
    }
}
