/*
 * Drives a Robolectric-built AlcoCheck activity the way a user would and reads back the engine's
 * current scene. Touches are dispatched to the content view's first child at an entity's centre.
 * Tilts are accelerometer events sent to the shadow sensor manager's listeners, and back is a
 * key-down event. Time passes only when waitSeconds idles the main looper. Scene lookups re-read
 * the scene's direct children on each call. Private game state is read by reflection on fields
 * declared by AlcoCheck.
 */
package com.obmenia.alcocheck;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Plays AlcoCheck as a person would: launches it, looks at the scene, taps, tilts, waits, presses back. */
final class Player {

    /**
     * The controller that built the activity; game is its activity, and sensors is the manager
     * that every tilt is sent through.
     */
    final ActivityController<AlcoCheck> controller;
    final AlcoCheck game;
    private final SensorManager sensors;

    private Player(ActivityController<AlcoCheck> controller, SensorManager sensors) {
        this.controller = controller;
        this.game = controller.get();
        this.sensors = sensors;
    }

    /** Starts the game as Android's launcher does, on a device with an accelerometer. */
    static Player launch() {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered with the shadow manager before the activity is set up,
        // so it exists from the activity's creation onward.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, AlcoCheck.class.getName());
        Player player = new Player(Robolectric.buildActivity(AlcoCheck.class, intent).setup(), sensors);
        // One flat reading is sent before any test code runs.
        player.tilt(0, 0);
        return player;
    }

    Scene scene() {
        return game.getEngine().getScene();
    }

    /**
     * Lists only the scene's direct children in child index order; entities nested under another
     * child are not included, and every text and sprite lookup inherits this.
     */
    List<IEntity> shown() {
        List<IEntity> children = new ArrayList<>();
        for (int i = 0; i < scene().getChildCount(); i++) {
            children.add(scene().getChildByIndex(i));
        }
        return children;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (IEntity entity : shown()) {
            if (entity instanceof Text) {
                texts.add(((Text) entity).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Returns the first Text whose string equals shownText exactly, and throws an AssertionError
     * listing the shown texts otherwise, so calling it alone acts as an assertion.
     */
    Text text(String shownText) {
        for (IEntity entity : shown()) {
            if (entity instanceof Text && ((Text) entity).getText().toString().equals(shownText)) {
                return (Text) entity;
            }
        }
        throw new AssertionError("no text " + shownText + " in " + texts());
    }

    /**
     * Asset names are given without the gfx/ prefix that the texture regions' asset paths carry,
     * so "ball.png" matches "gfx/ball.png".
     */
    List<Sprite> sprites(String asset) {
        List<Sprite> sprites = new ArrayList<>();
        for (IEntity entity : shown()) {
            if (entity instanceof Sprite
                    && ((TextureRegion) ((Sprite) entity).getTextureRegion()).getAssetPath().equals("gfx/" + asset)) {
                sprites.add((Sprite) entity);
            }
        }
        return sprites;
    }

    /**
     * Returns the first match in child order and throws if there is none.
     */
    Sprite sprite(String asset) {
        List<Sprite> sprites = sprites(asset);
        if (sprites.isEmpty()) {
            throw new AssertionError("no sprite " + asset);
        }
        return sprites.get(0);
    }

    void touch(int action, float x, float y) {
        // Entity coordinates are passed unchanged as view coordinates, and the down time and event
        // time are the same instant.
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch, which returns it to MotionEvent's pool.
        event.recycle();
    }

    void press(IEntity entity) {
        // Aims at the entity's centre; for example, x 100 with width 40 gives x 120.
        touch(MotionEvent.ACTION_DOWN, entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
    }

    void release(IEntity entity) {
        touch(MotionEvent.ACTION_UP, entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
    }

    void tap(IEntity entity) {
        // A tap is a down then an up at the same point, with no looper time passing between them.
        press(entity);
        release(entity);
    }

    /** An accelerometer reading in Android's axes: x right, y up; the phone lies flat at (0, 0). */
    void tilt(float x, float y) {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // z is held at Earth's gravity, so only x and y carry the tilt.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {x, y, SensorManager.GRAVITY_EARTH}).setTimestamp(SystemClock.uptimeNanos()).build());
    }

    void waitSeconds(double seconds) {
        // Advances the main looper's clock by the rounded millisecond count and runs every task
        // due in between; 1.1 s becomes 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    void back() {
        // Only a key-down event is dispatched; no key-up follows.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /** From the start menu to the first tick of the test at the given level name. */
    void startTest(String levelName) {
        // The waits follow the scene flow: 1.1 s to the difficulty menu, where the tap opens the
        // layout, then 1.1 s to the countdown and 5.1 s more into the running test, 6.2 s after
        // the level tap in all.
        tap(sprite("line_head.png"));
        waitSeconds(1.1);
        tap(text(levelName));
        waitSeconds(1.1);
        waitSeconds(5.1);
    }

    /** Tilts the phone each 50 ms so that the ball rolls back to the cross. */
    void keepCentred(double seconds) {
        float width = scene().getWidth();
        Sprite ball = sprite("ball.png");
        float lastX = ball.getX();
        float lastY = ball.getY();
        // Each step lasts 0.05 s, so seconds * 20 steps cover the time asked; 3 s is 60 steps, and
        // a fraction rounds up, so 0.07 s runs two steps.
        for (int step = 0; step < seconds * 20; step++) {
            float w = game.getEngine().getCamera().getWidth();
            float h = game.getEngine().getCamera().getHeight();
            // The ball centre's offset from the camera centre and the ball's movement since the
            // last step are both divided by the camera width, on both axes.
            float dx = (ball.getX() + ball.getWidth() / 2 - w / 2) / w;
            float dy = (ball.getY() + ball.getHeight() / 2 - h / 2) / w;
            float vx = (ball.getX() - lastX) / w;
            float vy = (ball.getY() - lastY) / w;
            lastX = ball.getX();
            lastY = ball.getY();
            // Each reading is 20 times the offset plus 60 times the last step's movement. The
            // tests' fixed tilts show that a negative x reading moves the ball right and a
            // negative y reading moves it up the scene, so a ball right of or below centre gets a
            // reading that pushes it back. For example, on a 720 px wide camera, a still ball 72
            // px right of centre gives dx 0.1 and an x reading of 2.
            tilt(20 * dx + 60 * vx, -(20 * dy + 60 * vy));
            waitSeconds(0.05);
        }
    }

    int scenePosition() {
        // Unboxes the game's private scenePosition, so a null value would throw here.
        return (Integer) field("scenePosition");
    }

    /**
     * Sees only fields declared on AlcoCheck itself, not inherited ones; an unknown name or a
     * failed access becomes an AssertionError.
     */
    Object field(String name) {
        try {
            Field field = AlcoCheck.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(game);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Gathers, in logging order, the messages logged under the Flurry tag in Robolectric's shadow
     * log; the tests match whole messages such as "logEvent: Try Again".
     */
    static List<String> flurryEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Flurry")) {
            events.add(item.msg);
        }
        return events;
    }
}
