// Stand-in for the 2D engine's BaseGameActivity: an Activity that makes the Engine from the game's options,
// shows a full-screen view whose touches go to the engine, runs the game's create steps, ticks the engine
// while resumed and passes accelerometer readings on.
package org.andengine.ui.activity;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
    protected Engine mEngine;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private SensorEventListener mSensorEventListener;

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // A plain View that draws nothing takes the place of the engine's GL render surface,
        // though its touches still go to the engine.
        final View view = new View(this);
        view.setOnTouchListener(mEngine);
        setContentView(view);
        // The create steps run here, at once and on the calling thread, whereas the engine's
        // activity starts them only once its render surface has been created.
        try {
            onCreateResources(this::onResourcesCreated);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void onResourcesCreated() {
        try {
            onCreateScene(this::onSceneCreated);
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void onSceneCreated(final Scene pScene) {
        mEngine.setScene(pScene);
        try {
            // The populate callback does nothing here, whereas in the engine's activity it goes on
            // to finish creating the game.
            onPopulateScene(pScene, () -> { });
        } catch (final RuntimeException e) {
            throw e;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming starts the engine at once, whereas the engine's activity waits until the game
        // is created and the window has focus.
        onResumeGame();
    }

    @Override
    protected void onPause() {
        onPauseGame();
        super.onPause();
    }

    @Override
    public synchronized void onResumeGame() {
        mEngine.start();
    }

    @Override
    public synchronized void onPauseGame() {
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public void runOnUpdateThread(final Runnable pRunnable) {
        mEngine.runOnUpdateThread(pRunnable);
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mVertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    // Registers for the accelerometer; false when the device has none.
    public boolean enableAccelerationSensor(final IAccelerationListener pAccelerationListener) {
        final SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        final Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return false;
        }
        disableAccelerationSensor();
        mSensorEventListener = new SensorEventListener() {
            private AccelerationData mData = new AccelerationData(0, 0, 0);

            @Override
            public void onSensorChanged(final SensorEvent pEvent) {
                if (pEvent.sensor != null && pEvent.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
                    return;
                }
                // Android reports the reaction to gravity with x right, y up; the engine gives gravity
                // with x right, y down, so x flips and y stays (the ball rolls to the lowered edge).
                mData = new AccelerationData(-pEvent.values[0], pEvent.values[1], pEvent.values[2]);
                pAccelerationListener.onAccelerationChanged(mData);
            }

            @Override
            public void onAccuracyChanged(final Sensor pSensor, final int pAccuracy) {
                pAccelerationListener.onAccelerationAccuracyChanged(mData);
            }
        };
        return sensorManager.registerListener(mSensorEventListener, sensor, SensorManager.SENSOR_DELAY_GAME);
    }

    public boolean disableAccelerationSensor() {
        if (mSensorEventListener == null) {
            return false;
        }
        final SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        sensorManager.unregisterListener(mSensorEventListener);
        mSensorEventListener = null;
        return true;
    }
}
