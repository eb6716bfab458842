/*
 * Runs a tilt game on AndEngine: accelerometer readings become the Box2D gravity that rolls a
 * ball, and the player keeps it on the crossing of two screen lines for 60 seconds while tapping
 * boxes and avoiding diamonds. Every screen is a freshly built Scene, and moving between screens
 * goes through animated transition scenes whose one-second TimerHandlers swap in the next scene.
 * scenePosition records the current screen so the back key can choose the matching reverse
 * transition. Fields carry state between scenes: level and velocity from the difficulty menu, poin
 * and score from the game loop, and buttonStart and textDescHeight, which later layouts read.
 * Everything is loaded once in onCreateResources before the first scene is built, and Flurry logs
 * menu, level and result events.
 */
package com.obmenia.alcocheck;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import com.obmenia.alcocheck.utility.Utility;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseStrongInOut;

/**
 * One activity plays three roles: the AndEngine game, the accelerometer listener that drives
 * onAccelerationChanged, and the Flurry ad listener. All scene builders are instance methods
 * because they read and write the same fields.
 */
public class AlcoCheck  extends BaseGameActivity implements IAccelerationListener, FlurryAdListener{

    /**
     * Localized labels, all read from string resources in onCreateResources. The scene builders
     * use them, so no scene can be built before resources have loaded.
     */
    private String passed;
    private String failed;
    private String level_easy;
    private String level_medium;
    private String level_hard;
    private String start;
    private String tap;
    private String starting;
    private String keep_it;
    private String drunkString;
    private String soberString;
    private String easy_desc;
    private String medium_desc;
    private String hard_desc;
    private String back;
    private String ads;

    /**
     * Each *_WIDTH_SC is a fraction of CAMERA_WIDTH, and the matching *_HIGHT_SC is multiplied by
     * that computed width, not by the screen height, so the image keeps its aspect on any screen.
     * At width 480 the try-again bar is 332.4 px wide and 69.1 px tall.
     */
    final private static float RESULT_BUTTON_WIDTH_SC = 0.69259256f;
    final private static float RESULT_BUTTON_HIGHT_SC = 0.20790815f;

    /**
     * At width 480 the result picture is 251.6 px wide and 359.1 px tall.
     */
    final private static float RESULT_FAILED_WIDTH_SC = 0.5240741f;
    final private static float RESULT_FAILED_HIGHT_SC = 1.4275619f;

    /**
     * At width 480 each of the two round buttons is 88 px wide and 54.7 px tall.
     */
    final private static float LIKE_BUTTON_WIDTH_SC = 0.18333334f;
    final private static float LIKE_BUTTON_HIGHT_SC = 0.6212121f;

    /**
     * The bar area is CAMERA_WIDTH wide and CAMERA_WIDTH * BAR_AREA_SCALE_H tall, about 9 px at
     * width 480. The indicator in the test uses the same height.
     */
    private static final float BAR_AREA_SCALE_W = 0.8796296f;
    private static final float BAR_AREA_SCALE_H = 0.018888889f;

    /**
     * BAR_INDICATOR_SCALE_W sizes barIWidth, which only sets the indicator's first position. After
     * that the game loop sets the indicator's width to poin on every tick.
     */
    private static final float BAR_INDICATOR_SCALE_W = 0.21018519f;
    private static final float BAR_INDICATOR_SCALE_H = 0.057268724f;

    /**
     * Bubble sizes are fixed in onCreateEngineOptions: the W* constant times CAMERA_WIDTH gives
     * the width, and the H* constant times that width gives the height. At width 480 the
     * keep-centered bubble is 230.2 by 151.6 px, and each of the drunk and sober bubbles is 201.3
     * by 84.6 px.
     */
    private static final float WARROW = 0.47962964f;
    private static final float HARROW = 0.6583012f;
    private static final float WDRUNK = 0.41944444f;
    private static final float HDRUNK = 0.42028987f;
    private static final float WSOB = 0.41944444f;
    private static final float HSOB = 0.42028987f;

    /**
     * PhysicsFactory.createFixtureDef takes density, elasticity and friction. Each ball therefore
     * has density 1, restitution 0.5 and friction 0.5 against the 2 px walls.
     */
    private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

    /**
     * Every scene that shows a timer or score replaces these Texts. The game loop writes to
     * whichever instances onStartAlcoTest created last.
     */
    private Text timerText, scoreText;

    private PhysicsWorld mPhysicsWorld;

    /**
     * Gravity components last computed from the accelerometer. They are kept only so
     * onAccelerationChanged can pack them into mTempVector.
     */
    private float mGravityY;
    private float mGravityX;

    /**
     * Box2D bodies of the running test's balls; body2 is created only on level 3. destroyBall
     * removes both from the world when a test ends. Earlier scenes only pass body to setUserData.
     */
    private Body body;
    private Body body2;


    /**
     * Reused for every accelerometer event, so setting gravity does not allocate a new Vector2
     * each time.
     */
    private final Vector2 mTempVector = new Vector2();


    /**
     * lineW is the horizontal guide line and lineH the vertical one. In the test, lineH turns red
     * while the ball is off centre on x, and lineW while it is off on y.
     */
    private Line lineW;
    private Line lineH;

    /**
     * Current screen, read by onKeyDown to choose the back transition. 0 is the main menu or the
     * difficulty menu sliding out; 1 is the difficulty menu or its opening slide; 2 is a chosen
     * level sliding to the instructions; 3 is the running test; 4 is the 3-2-1 countdown; 5 is the
     * result or its slide back.
     */
    private int scenePosition;
    /**
     * The difficulty labels always set level and velocity together: level 1 with velocity 2, level
     * 2 with 4, level 3 with 6. velocity scales accelerometer gravity. level picks the scoring
     * weights, whether the diamond appears, and whether a second ball is added.
     */
    private int level=1;
    private int velocity=2;

    /**
     * Every scene that shows a ball builds a new one. During a test its position comes from the
     * physics body, and the game loop reads it. barIArea is the score indicator that the loop
     * resizes on every tick.
     */
    private Sprite ball;
    private Sprite ball2;
    private Sprite barIArea;
    /**
     * barIHight is set in onStartAlcoTest to the bar area's height, and every tick reuses it.
     */
    float barIWidth;
    float barIHight;
    float density;
    /**
     * cross is 0.22 of the width, set in onStartAlcoTest. It must be set before the random box and
     * diamond placement reads it; at width 480 it is 105.6.
     */
    float cross;
    /**
     * scale is the ball diameter, 0.14 of the width. cekBallPosX and cekBallPosY derive the centre
     * window from it, so it must match the ball sprite's size.
     */
    float scale;
    /**
     * poin decides pass or fail and is clamped to plus or minus half the screen width so it can
     * serve as the indicator width. score gets the same increments but is not clamped during the
     * test, so it keeps the full total.
     */
    float poin;
    float score;
    private String scoreString;
    /**
     * Remaining seconds of the test. Every scene that shows a timer resets it to 60, and the game
     * loop scores only while it lies in (0, 60].
     */
    private float timer;
    Random rand = new Random();
    /**
     * randomNum is 3 to 6, so a level 3 blink cycle lasts 3 + randomNum = 6 to 9 seconds.
     * randomPosAdd is -2 to 2 and becomes the extra push applied once the ball has stayed centred
     * for more than 3 seconds.
     */
    int randomNum = rand.nextInt(4) + 3;
    int randomPosAdd = rand.nextInt(5) - 2;
    /**
     * Extra offsets that onAccelerationChanged adds to the sensor values, scaled by 0.07. They
     * start at 0 and keep whatever value the game loop last gave them.
     */
    int addAccX = 0;
    int addAccY = 0;

    /**
     * Camera size in pixels, taken from the display metrics in onCreateEngineOptions. Every layout
     * is written as fractions of these two values.
     */
    private int CAMERA_WIDTH;
    private int CAMERA_HEIGHT;
    /**
     * Blink countdown for level 3. It starts at 0, so on the first tick it goes negative and the
     * game loop resets it to a full cycle. Starting a new test does not reset it.
     */
    private float counterTimer;
    private PhysicsConnector physics;
    private PhysicsConnector physics2;

    private BitmapTextureAtlas menuTextDescAtlas;
    private TextureRegion menuTextDescRegion;
    private Sprite buttonStart;
    private Sprite buttonObmenia;
    private Sprite imgBox;
    private Sprite imgDiamond;
    private Sprite resultTryAgain;
    private Sprite resultShare;
    private BitmapTextureAtlas mResultTryAtlas;
    private TextureRegion mResultTryRegion;
    private BitmapTextureAtlas mResultFailedAtlas;
    private TextureRegion mResultFailedRegion;
    private BitmapTextureAtlas mResultFailedWordAtlas;
    private TextureRegion mResultFailedWordRegion;
    private BitmapTextureAtlas mResultPassedAtlas;
    private TextureRegion mResultPassedRegion;
    private BitmapTextureAtlas mResultPassedWordAtlas;
    private TextureRegion mResultPassedWordRegion;
    private BitmapTextureAtlas mResultShareAtlas;
    private TextureRegion mResultShareRegion;

    /**
     * Visibility value for the level 3 blink. It is true and nothing changes it, so the images
     * show during the last 3 seconds of each cycle and are hidden before that.
     */
    private boolean statsImgShow=true;
    private Sound sliding;
    private Sound clicked;
    private Font resultFont;
    private BitmapTextureAtlas resultFontTexture;

    final int con = 10;

    private Font ssFont;
    private BitmapTextureAtlas ssFontTexture;
    private Font fontGo;

    private Font xFont;
    private BitmapTextureAtlas xFontTexture;

    private Font sFont;
    private BitmapTextureAtlas sFontTexture;
    private BitmapTextureAtlas mFontTexture;
    private Font mFont;
    private Font mTapFont;
    private Font mDesc;
    private BitmapTextureAtlas mTapTexture;
    private BitmapTextureAtlas descTexture;

    private Font font1;
    private Font font2;
    private Font font3;
    private Typeface MyTypeface;
    private BitmapTextureAtlas menuFontTextureSmall;
    private Font menuFontSmall;
    private BitmapTextureAtlas menuFontTextureBig;
    private Font menuFontBig;


    /**
     * Chosen locale. It is null until onCreateResources runs, so onConfigurationChanged leaves
     * earlier configuration changes alone.
     */
    private Locale locale = null;
    private TextureRegion mCircleBallGameRegion;
    private BitmapTextureAtlas mCircleBallGameAtlas;
    private BitmapTextureAtlas mTextureLineDotAtlas;
    private TextureRegion mTextureLineDotRegion;
    private BitmapTextureAtlas mTextureCanAtlas;
    private TextureRegion mTextureCanRegion;
    private BitmapTextureAtlas mTextureDriveCarAtlas;
    private TextureRegion mTextureDriveCarRegion;
    private BitmapTextureAtlas mTextureDrunkAtlas;
    private TextureRegion mTextureDrunkRegion;
    private BitmapTextureAtlas mTextureMotorBikeAtlas;
    private TextureRegion mTextureMotorBikeRegion;
    private BitmapTextureAtlas mTextureWalkAtlas;
    private TextureRegion mTextureWalkRegion;
    private BitmapTextureAtlas mTextureKeepAtlas;
    private TextureRegion mTextureKeepRegion;
    private BitmapTextureAtlas mTextureLineBodyAtlas;
    private BitmapTextureAtlas mTextureLineHeadAtlas;
    private TextureRegion mTextureLineBodyRegion;
    private TextureRegion mTextureLineHeadRegion;
    private TextureRegion barAreaRegion;
    private BitmapTextureAtlas barAreaAtlas;
    private BitmapTextureAtlas barIndicatorAtllas;
    private BitmapTextureAtlas menuBackgroundTexture;
    private BitmapTextureAtlas menuBackgroundTexture2;
    private TextureRegion menuBgTexture;
    private TextureRegion menuBgTexture2;
    private TextureRegion barIndicatorRegion;
    private BitmapTextureAtlas mTextureObmeniaAtlas;
    private TextureRegion mTextureObmeniaRegion;
    private TextureRegion mTextureSobRegion;
    private BitmapTextureAtlas mTextureSobAtlas;
    private TextureRegion likeFbRegion;
    private BitmapTextureAtlas likeFBAtlas;
    private BitmapTextureAtlas plusGAtlas;
    private TextureRegion plusGRegion;
    private Sprite likeFB;
    private Sprite plusGoogle;
    private Music musicbg;
    private String desc_text;
    private String centered;
    private String tapthese;
    private String intitiktitik;
    private String donot;
    private BitmapTextureAtlas mBitmapTextureBoxAtlas;
    private BitmapTextureAtlas mBitmapTextureDiamondAtlas;
    private TextureRegion mTextureDiamondRegion;
    private TextureRegion mTextureBoxRegion;
    /**
     * Default locale as text, such as de_DE. Only its prefix is tested, to choose the small-screen
     * description image.
     */
    String loc = null;
    private String share;
    /**
     * share_passed names both the image asset and the exported file used to share a pass.
     * SaveResultToSDCard switches it between the _en and _de names.
     */
    String share_passed = "logo_passed_en";
    String share_passed_en = "logo_passed_en";
    String share_passed_de = "logo_passed_de";

    /**
     * Container passed to FlurryAds when it fetches and shows the full-screen ad.
     */
    FrameLayout mBanner;
    private DisplayMetrics displaymetrics;
    private float sobW;
    private float sobH;
    private float drunkW;
    private float drunkH;
    private float keepW;
    private float keepH;

    /**
     * True when the screen is at most 240 px wide. Then the menu leaves out the description Text,
     * and textDescHeight keeps its width-based value.
     */
    boolean isSmallScreen = false;
    /**
     * Size of the menu description box, 0.9 of the width wide. The height starts as that width *
     * 0.56875; on larger screens onLoadMenuScene replaces it with the measured text height. The
     * animated menus reuse whatever value is stored.
     */
    float textDescWidth;
    float textDescHeight;

    /**
     * Seconds the ball has stayed inside the centre window on both axes without leaving.
     */
    float timerCenter;

    /**
     * Registered on the scene built by onLoadMenuDifficultAnimation. It fires after one second,
     * when the slide has finished, and switches to the static difficulty menu.
     */
    TimerHandler Anim = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            sliding.play();
            mEngine.unregisterUpdateHandler(AlcoCheck.this.Anim);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });

    /**
     * Registered by onFinishMenuDifficultAnimation. After its one-second slide it switches to the
     * countdown scene.
     */
    TimerHandler AnimFinishMenuDifficultAnim = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimFinishMenuDifficultAnim);
            mEngine.setScene(onStart321Go());
        }
    });

    /**
     * Registered by onFinishMenuDifficultAnimationReverse. After the slide it shows the static
     * difficulty menu; scenePosition is then 2, so that menu appears without its slide-in.
     */
    TimerHandler AnimFinishMenuDifficultAnimReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimFinishMenuDifficultAnimReverse);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });

    /**
     * Registered by onLoadMenuDifficultAnimationReverse. It finishes the slide back by building
     * the main menu.
     */
    TimerHandler AnimReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimReverse);
            mEngine.setScene(onLoadMenuScene());
        }
    });

    /**
     * Registered by onLoadMenuDifficultReverse. Once the labels have slid off to the left, it
     * plays the swoosh and starts the slide back to the main menu.
     */
    TimerHandler AnimDifReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            sliding.play();
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimDifReverse);
            mEngine.setScene(onLoadMenuDifficultAnimationReverse());
        }
    });

    /**
     * The five-second delay matches the countdown: 3, 2 and 1 appear at 0, 2 and 3 seconds, and
     * GO! has fully faded in at 5. The test scene starts then.
     */
    TimerHandler Go123 = new TimerHandler(5.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.Go123);
            mEngine.setScene(onStartAlcoTest());
        }
    });

    // Game loop of the test: counts down, scores the ball position and shows the result when time is up
    TimerHandler timerHandler = new TimerHandler(0.025f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            // Runs 40 times a second, and each tick subtracts the 0.025 s period from timer, so
            // the test lasts 2400 ticks. Once timer reaches 0 the else branch ends the test. A
            // value above 60 would also go there, but every scene sets timer to exactly 60.
            if (timer > 0 && timer <= 60) {
                counterTimer -= pTimerHandler.getTimerSeconds();
                timer -= pTimerHandler.getTimerSeconds();
                // The timer Text was created as "60s", three characters. Every later label, "59s"
                // down to "0s", fits in that length.
                timerText.setText((int) timer + "s");
                scoreText.setText("" + (int) score);
                // Re-anchored every tick so the score stays 10 px from the right edge as its
                // number of digits changes.
                scoreText.setPosition(CAMERA_WIDTH - (scoreText.getWidth() + 10), 10);
                float Xpos = CAMERA_WIDTH * 0.5f;
                // Java's % keeps the sign of the dividend, so temp is negative only once
                // counterTimer drops below 0. For a positive counterTimer below the cycle length,
                // temp equals counterTimer. Example with randomNum 4: the cycle is 7 s, temp runs
                // from 7 down to 0, and the next tick resets counterTimer to 7.
                float temp = counterTimer % (3 + randomNum);
                if (temp < 0) {
                    counterTimer = 3 + randomNum;
                }
                // On the hard level the guide images blink
                if (level == 3) {
                    // The images are shown while temp is under 3, the last 3 seconds of each
                    // cycle, and hidden before that. With a 7 s cycle that is 4 s hidden, then 3 s
                    // shown. A tap on either image restarts the cycle and hides them at once.
                    if (temp < 3) {
                        imgBox.setVisible(statsImgShow);
                        imgDiamond.setVisible(statsImgShow);
                    } else {
                        imgBox.setVisible(!statsImgShow);
                        imgDiamond.setVisible(!statsImgShow);
                    }
                }
                // Each axis is scored separately on every tick: +0.2 inside the window and -0.4
                // outside, or +0.3 and -0.6 on level 3. One second fully centred at levels 1 and 2
                // gives 40 x 0.4 = +16, and one second fully off gives -32. On level 3 the figures
                // are +24 and -48.
                if (cekBallPosX(ball.getX())) {
                    if (level == 3) {
                        poin += 0.3f;
                        score += 0.3f;
                    } else {
                        poin += 0.2f;
                        score += 0.2f;
                    }
                    // White means this axis is inside the window. lineH is the vertical line, so
                    // it shows the x result.
                    lineH.setColor(1, 1, 1);
                } else {
                    lineH.setColor(1, 0, 0);
                    if (level == 3) {
                        poin -= 0.6f;
                        score -= 0.6f;
                    } else {
                        poin -= 0.4f;
                        score -= 0.4f;
                    }
                }
                // getY is the sprite's top edge, which the physics connector keeps in step with
                // the body.
                if (cekBallPosY(ball.getY())) {
                    if (level == 3) {
                        poin += 0.3f;
                        score += 0.3f;
                    } else {
                        poin += 0.2f;
                        score += 0.2f;
                    }
                    lineW.setColor(1, 1, 1);
                } else {
                    lineW.setColor(1, 0, 0);
                    if (level == 3) {
                        poin -= 0.6f;
                        score -= 0.6f;
                    } else {
                        poin -= 0.4f;
                        score -= 0.4f;
                    }
                }
                // After staying centered for more than 3 seconds the ball gets pushed away
                if (cekBallPosY(ball.getY()) && cekBallPosX(ball.getX())) {
                    // timerCenter grows only while both axes are inside the window. After more
                    // than 3 s the push is assigned, and onAccelerationChanged applies it on the
                    // next sensor event.
                    if (timerCenter > 3) {
                        // Both axes get the same value, so the push is diagonal; a randomPosAdd of
                        // 0 means no push.
                        addAccX = randomPosAdd;
                        addAccY = randomPosAdd;
                    } else {
                        timerCenter += pTimerHandler.getTimerSeconds();
                    }
                } else {
                    // Leaving the window picks a new push and restarts the 3 s count, but addAccX
                    // and addAccY keep their previous values.
                    randomPosAdd = rand.nextInt(5) - 2;
                    timerCenter = 0;
                }
                // Clamps poin so the indicator width never exceeds half the screen. At width 480,
                // poin stays between -240 and 240; score is not clamped.
                float max = CAMERA_WIDTH * 0.5f;
                if (poin < -max) {
                    poin = -max;
                } else if (poin > max) {
                    poin = max;
                }
                // The indicator's width is poin itself, anchored at the screen centre. A poin of
                // 100 gives a 100 px bar from the middle towards the right; a negative poin gives
                // a negative width.
                barIArea.setSize(poin, barIHight);
                barIArea.setPosition(Xpos, CAMERA_HEIGHT - barIHight);
            } else {
                // The test is over. The music that onStartAlcoTest paused starts again, and pass
                // or fail is decided by poin, not by score.
                if (!musicbg.isPlaying()) {
                    musicbg.play();
                }
                // On a pass the shown score is raised to at least 0, and on a fail lowered to at
                // most 0; poin 50 with score -12 shows 0 as a pass. The bodies are destroyed
                // before the result scene is built, and only a pass exports the share image.
                if (poin > 0) {
                    if (score < 0) {
                        score = 0;
                    }
                    destroyBall();
                    mEngine.setScene(onLoadResult(true));
                    SaveResultToSDCard(true);
                } else {
                    if (score > 0) {
                        score = 0;
                    }
                    destroyBall();
                    mEngine.setScene(onLoadResult(false));
                }
            }
        }
    });

    /**
     * Registered by onLoadResultToMenu. After the result has slid down, it shows the static
     * difficulty menu.
     */
    TimerHandler AnimResultToMenu = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimResultToMenu);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });


    @Override
    public EngineOptions onCreateEngineOptions() {
        // Reads the display metrics twice: density scales the Light fonts, and displaymetrics
        // supplies the camera size. The camera covers the full pixel size, so one world unit is
        // one screen pixel.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        density  = metrics.density;

        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // The Flurry session and the first full-screen ad fetch start here, before any resources
        // load. onDestroy ends the session and removes the ad.
        mBanner = new FrameLayout(this);
        FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
        FlurryAds.fetchAd(this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);

        // isSmallScreen is decided from the width alone.
        CAMERA_WIDTH = displaymetrics.widthPixels;
        CAMERA_HEIGHT = displaymetrics.heightPixels;
        if (CAMERA_WIDTH<=240)isSmallScreen = true;

        // At 480 x 800 the description box starts at 432 by 245.7 px.
        textDescWidth = CAMERA_WIDTH-(CAMERA_WIDTH*0.1f);
        textDescHeight = textDescWidth*0.56875f;

        // Bubble sizes are derived once here and reused by every scene that draws the bubbles.
        keepW = CAMERA_WIDTH*WARROW;
        keepH = keepW*HARROW;
        drunkW = CAMERA_WIDTH*WDRUNK;
        drunkH = drunkW*HDRUNK;
        sobW = CAMERA_WIDTH*WSOB;
        sobH = sobW*HSOB;

        // Portrait is fixed and the screen is kept on. Sound and music must be enabled here for
        // SoundFactory and MusicFactory in onCreateResources to work.
        final Camera mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        final EngineOptions engineOptions =  new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        return engineOptions;
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // locale stays null until onCreateResources runs, so any earlier change keeps the system's
        // own locale.
        super.onConfigurationChanged(newConfig);
        // Keeps the chosen locale after a configuration change
        if (locale != null)
        {
            newConfig.locale = locale;
            Locale.setDefault(locale);
            getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        }
    }
  	/**
  	 * Runs once before any scene: it fixes the locale, reads every string, and loads every sound,
  	 * texture and font. All scene builders depend on these fields, so onCreateResourcesFinished
  	 * has to come last.
  	 */
  	@Override
  	public void onCreateResources(
  			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
  			throws Exception {
  		
  		// Logs only the device country; nothing below reads it.
  		Log.i("LANGUAGE ", "LANGUANGE THIS PHONE IS : " + getResources().getConfiguration().locale.getDisplayCountry());
  		Configuration config = getBaseContext().getResources().getConfiguration(); 
  		// loc is used below to choose the small-screen description image by its language prefix.
  		loc = Locale.getDefault().toString();
  		// The device's default locale is kept as the chosen one. The override is applied to the
  		// base context's configuration before any string is read below, so every getString call
  		// sees it.
  		locale = Locale.getDefault();
  		Locale.setDefault(locale);
  		config.locale = locale;
  		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
  		
  		//SOUND FX
  		SoundFactory.setAssetBasePath("mfx/");
		// If loading throws an IOException, the error is logged and the Sound field stays null.
		// Buttons and onKeyDown call play() on these fields later.
		try {
			this.clicked = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "onclick.ogg");
			this.sliding = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "swoosh.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		MusicFactory.setAssetBasePath("mfx/");
		// Background music loops. onStartAlcoTest pauses it for the test; the end of the test,
		// onLoadMenuScene, onResumeGame and the back key start it again.
		try {
			musicbg = MusicFactory.createMusicFromAsset(mEngine
					.getMusicManager(), this, "bgm_small.ogg");
			musicbg.setLooping(true);
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		
		/**************DEFINE FONT****************************************/
		MyTypeface = Typeface.createFromAsset(getAssets(),"fonts/OpenSans-Light.ttf");
		Log.i("WITDH", "WIDTH :" + CAMERA_WIDTH);
		
		 // The strings are read after the locale update above, so they come from that locale's
		 // resources.
		 start = getResources().getString(R.string.start);
		 desc_text = getResources().getString(R.string.home_message);
		 level_easy = getResources().getString(R.string.level_easy);
		 level_medium = getResources().getString(R.string.level_medium);
		 level_hard = getResources().getString(R.string.level_hard);
		 easy_desc = getResources().getString(R.string.easy_desc);
		 medium_desc = getResources().getString(R.string.medium_desc);
		 hard_desc = getResources().getString(R.string.hard_desc);
		 ads = getResources().getString(R.string.ads);
		 keep_it = getResources().getString(R.string.keep_it);
		 centered = getResources().getString(R.string.centered);
		 starting = getResources().getString(R.string.starting);
		 intitiktitik = getResources().getString(R.string.in);
		 tap = getResources().getString(R.string.tap);
		 donot =  getResources().getString(R.string.donot);
		 tapthese =  getResources().getString(R.string.tapthese);
		 drunkString = getResources().getString(R.string.drunk);
		 soberString = getResources().getString(R.string.sober);
		 failed = getResources().getString(R.string.failed);
		 passed = getResources().getString(R.string.passed);	
		 share = getResources().getString(R.string.share);	
		 back = getResources().getString(R.string.back);
		 
		 this.scoreString = getResources().getString(R.string.score);
		 // Each atlas is sized to hold one image at (0, 0) and is loaded to the GPU immediately.
		 // The regions keep the image's own pixel size, so the scenes call setSize with
		 // screen-relative sizes.
		 menuBackgroundTexture = new BitmapTextureAtlas(getTextureManager(),512, 910, TextureOptions.BILINEAR);
         menuBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuBackgroundTexture,this, "gfx/background.jpg", 0, 0);
         menuBackgroundTexture.load();
		 menuBackgroundTexture2 = new BitmapTextureAtlas(getTextureManager(),512, 910, TextureOptions.BILINEAR);
         menuBgTexture2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuBackgroundTexture2,this, "gfx/background_selection.png", 0, 0);
         menuBackgroundTexture2.load();
		 mTextureLineHeadAtlas = new BitmapTextureAtlas(getTextureManager(),396, 396, TextureOptions.BILINEAR);
		 mTextureLineHeadRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineHeadAtlas, this,"gfx/line_head.png", 0, 0);
		 mTextureLineHeadAtlas.load();
		 mTextureObmeniaAtlas = new BitmapTextureAtlas(getTextureManager(),241, 221, TextureOptions.BILINEAR);
		 mTextureObmeniaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureObmeniaAtlas, this,"gfx/logo_obmenia.png", 0, 0);
		 mTextureObmeniaAtlas.load();
		 mTextureLineBodyAtlas = new BitmapTextureAtlas(getTextureManager(),39, 1419, TextureOptions.BILINEAR);
		 mTextureLineBodyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineBodyAtlas, this,"gfx/line_body.png", 0, 0);
		 mTextureLineBodyAtlas.load();
		 mTextureLineDotAtlas = new BitmapTextureAtlas(getTextureManager(),46, 46, TextureOptions.BILINEAR);
		 mTextureLineDotRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineDotAtlas, this,"gfx/line_dot.png", 0, 0);
		 mTextureLineDotAtlas.load();
		 mTextureCanAtlas = new BitmapTextureAtlas(getTextureManager(),942, 129, TextureOptions.BILINEAR);
		 mTextureCanRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureCanAtlas, this,"gfx/logo_header.png", 0, 0);
		 mTextureCanAtlas.load();
		
		 // Only on small screens does the box image depend on the locale: a loc starting with de
		 // gets the _de image, and any other gets the _en one. Larger screens use the generic box,
		 // with the Text drawn over it.
		 if(isSmallScreen)
		 {
			 if(loc.startsWith("de")){
				 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),481, 274, TextureOptions.BILINEAR);
				 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box_de.png", 0, 0);
			 }else {
				 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),480, 273, TextureOptions.BILINEAR);
				 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box_en.png", 0, 0);
			 }			 
		 }else{
			 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),480, 273, TextureOptions.BILINEAR);
			 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box.png", 0, 0);
		 }
		 
		 menuTextDescAtlas.load();
		 mTextureKeepAtlas = new BitmapTextureAtlas(getTextureManager(),535, 341, TextureOptions.BILINEAR);
		 mTextureKeepRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureKeepAtlas, this,"gfx/bubble_keepcenter.png", 0, 0);
		 mTextureKeepAtlas.load();
		 mTextureDrunkAtlas = new BitmapTextureAtlas(getTextureManager(),345, 145, TextureOptions.BILINEAR);
		 mTextureDrunkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureDrunkAtlas, this,"gfx/bubble_drunk.png", 0, 0);
		 mTextureDrunkAtlas.load();
		 mTextureSobAtlas = new BitmapTextureAtlas(getTextureManager(),345, 145, TextureOptions.BILINEAR);
		 mTextureSobRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureSobAtlas, this,"gfx/bubble_sober.png", 0, 0);
		 mTextureSobAtlas.load();
		 barAreaAtlas = new BitmapTextureAtlas(getTextureManager(),900, 17, TextureOptions.BILINEAR);
		 barAreaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(barAreaAtlas, this,"gfx/bar_arena.png", 0, 0);
		 barAreaAtlas.load();
		 barIndicatorAtllas = new BitmapTextureAtlas(getTextureManager(),176, 11, TextureOptions.BILINEAR);
		 barIndicatorRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(barIndicatorAtllas, this,"gfx/bar_indicator.png", 0, 0);
		 barIndicatorAtllas.load();
		 // The countdown fonts, one for each digit and one for GO!, are bold system fonts sized
		 // from a quarter of the width through Utility.pixelsToSp. Each one gets its own
		 // CAMERA_WIDTH-square texture.
		 font3 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font3.load();
		 font2 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font2.load();
		 font1 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font1.load();
		 fontGo = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 fontGo.load();
		 mTextureWalkAtlas = new BitmapTextureAtlas(getTextureManager(),655, 94, TextureOptions.BILINEAR);
		 mTextureWalkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureWalkAtlas, this,"gfx/easy.png", 0, 0);
		 mTextureWalkAtlas.load();
		 mTextureDriveCarAtlas = new BitmapTextureAtlas(getTextureManager(),685, 72, TextureOptions.BILINEAR);
		 mTextureDriveCarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureDriveCarAtlas, this,"gfx/medium.png", 0, 0);
		 mTextureDriveCarAtlas.load();
		 mTextureMotorBikeAtlas = new BitmapTextureAtlas(getTextureManager(),690, 120, TextureOptions.BILINEAR);
		 mTextureMotorBikeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureMotorBikeAtlas, this,"gfx/hard.png", 0, 0);
		 mTextureMotorBikeAtlas.load();
		 // Gravity starts as earth gravity straight down, and the accelerometer replaces it on
		 // every sensor event. The false argument turns off body sleeping, so a ball at rest still
		 // reacts to tilt.
		 mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		 mBitmapTextureBoxAtlas = new BitmapTextureAtlas(getTextureManager(),100, 100, TextureOptions.BILINEAR);
		 mTextureBoxRegion = BitmapTextureAtlasTextureRegionFactory .createFromAsset(mBitmapTextureBoxAtlas, this, "gfx/box.png", 0, 0);
		 mBitmapTextureBoxAtlas.load();
		 mBitmapTextureDiamondAtlas = new BitmapTextureAtlas(getTextureManager(),142, 142, TextureOptions.BILINEAR);
		 mTextureDiamondRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureDiamondAtlas, this,"gfx/diamond.png", 0, 0);
		 mBitmapTextureDiamondAtlas.load();
		 mCircleBallGameAtlas = new BitmapTextureAtlas(getTextureManager(),139, 139, TextureOptions.BILINEAR);
		 mCircleBallGameRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCircleBallGameAtlas, this,"gfx/ball.png", 0, 0);
		 mCircleBallGameAtlas.load();
		 // The Light-typeface fonts are sized as fractions of density * CAMERA_WIDTH passed
		 // through Utility.pixelsToSp. Each has its own 256 x 256 texture.
		 mFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mFontTexture.load();
		 mFont = new Font(getFontManager(), mFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.0666f), true, Color.WHITE_ARGB_PACKED_INT);
		 mFont.load();
		 mTapTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mTapTexture.load();
		 mTapFont = new Font(getFontManager(), mTapTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.06f), true, Color.WHITE_ARGB_PACKED_INT);
		 mTapFont.load();
		 /*****BIGGER FONT*************************************************************************************************************/
		  menuFontTextureBig 		 = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		  menuFontTextureBig.load();
		  // menuFontBig draws the level names and the keep-centered text; menuFontSmall draws the
		  // level descriptions.
		  menuFontBig = new Font(getFontManager(), menuFontTextureBig,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.08f), true, Color.WHITE_ARGB_PACKED_INT);
		  menuFontBig.load();
		  menuFontTextureSmall 		 = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		  menuFontTextureSmall.load();
		  menuFontSmall = new Font(getFontManager(), menuFontTextureSmall,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.04f), true, Color.WHITE_ARGB_PACKED_INT);
		  menuFontSmall.load();		  
		  /*******************************S_FONT**************************************************************************************/
		 sFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // sFont labels the drunk and sober bubbles, ssFont the small ads line, xFont the
		 // pass/fail word and score, and mDesc the menu description.
		 sFont = new Font(getFontManager(), sFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.053f), true, Color.WHITE_ARGB_PACKED_INT);
		 sFontTexture.load();
		 sFont.load();
		  /*****SS Font*************************************************************************************************************/
		 ssFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 ssFont = new Font(getFontManager(), ssFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.033f), true, Color.WHITE_ARGB_PACKED_INT);
		 ssFontTexture.load();
		 ssFont.load();
		  /*****X Font*************************************************************************************************************/
		 xFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 xFont = new Font(getFontManager(), xFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.12f), true, Color.WHITE_ARGB_PACKED_INT);
		 xFontTexture.load();
		 xFont.load();
		 descTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mDesc = new Font(getFontManager(), descTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.05f), true, Color.WHITE_ARGB_PACKED_INT);
		 descTexture.load();
		 mDesc.load();
		 mResultPassedAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultPassedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultPassedAtlas, this,"gfx/result_passed.png", 0, 0);
		 mResultPassedAtlas.load();
		 mResultPassedWordAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultPassedWordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultPassedWordAtlas, this,"gfx/passed_word.png", 0, 0);
		 mResultPassedWordAtlas.load();
		 mResultFailedAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultFailedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultFailedAtlas, this,"gfx/result_failed.png", 0, 0);
		 mResultFailedAtlas.load();
		 mResultFailedWordAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultFailedWordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultFailedWordAtlas, this,"gfx/failed_word.png", 0, 0);
		 mResultFailedWordAtlas.load();
		 mResultTryAtlas = new BitmapTextureAtlas(getTextureManager(),748, 163, TextureOptions.BILINEAR);
		 mResultTryRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultTryAtlas, this,"gfx/try_again.png", 0, 0);
		 mResultTryAtlas.load();
		 mResultShareAtlas = new BitmapTextureAtlas(getTextureManager(),748, 163, TextureOptions.BILINEAR);
		 mResultShareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultShareAtlas, this,"gfx/share_result.png", 0, 0);
		 mResultShareAtlas.load();
		 likeFBAtlas = new BitmapTextureAtlas(getTextureManager(),198, 123, TextureOptions.BILINEAR);
		 likeFbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(likeFBAtlas, this,"gfx/flike.png", 0, 0);
		 likeFBAtlas.load();
		 plusGAtlas = new BitmapTextureAtlas(getTextureManager(),198, 123, TextureOptions.BILINEAR);
		 plusGRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(plusGAtlas, this,"gfx/gplus.png", 0, 0);
		 plusGAtlas.load();
		 //font gameResult
		 float resultFontSize = CAMERA_HEIGHT*0.037953794f;
		 // The result font is sized from the height rather than the width, and drawn black.
		 resultFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 resultFont = new Font(getFontManager(), resultFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.ITALIC),Utility.pixelsToSp(this, resultFontSize), true, Color.BLACK_ARGB_PACKED_INT);
		 resultFontTexture.load();
		 resultFont.load();
		 // Tells AndEngine that resources are ready; only after this does it call onCreateScene.
		 pOnCreateResourcesCallback.onCreateResourcesFinished();
  	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		// FPSLogger writes the frame rate to the log. The first scene shown is the main menu.
		mEngine.registerUpdateHandler(new FPSLogger());
		pOnCreateSceneCallback.onCreateSceneFinished(onLoadMenuScene());
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		// Nothing to add here; each scene builder attaches its own children.
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// Music and the accelerometer follow the game's pause state. Sensor events arrive only
		// while the game is resumed, so gravity stops changing while it is paused.
		if (musicbg.isPlaying() == false)
			musicbg.play();
		this.enableAccelerationSensor(this);
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();

		if (musicbg.isPlaying() == true)
			musicbg.pause();
		this.disableAccelerationSensor();
	}

	// Stop the music, remove the ad and end the analytics session.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (musicbg.isPlaying() == true)
			musicbg.stop();

		FlurryAds.removeAd(this, "Alcocheck Video", mBanner);
		FlurryAgent.onEndSession(this);
	}
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		// Raw x and y accelerations become gravity scaled by the screen size and the level. At 480
		// x 800 and velocity 2, the x factor is 480 x 0.011 x 2 = 10.56 and the y factor 17.6. A
		// tilt of 1.0 on x gives gravity 10.56, and an addAccX of 2 adds 2 x 0.07 x 10.56 = 1.48.
		final float accelerationX = pAccelerationData.getX();
		final float accelerationY = pAccelerationData.getY();

		mGravityX = (accelerationX + addAccX * 0.07f)
				* (CAMERA_WIDTH * 0.011f * this.velocity);
		mGravityY = (accelerationY + addAccY * 0.07f)
				* (CAMERA_HEIGHT * 0.011f * this.velocity);

		this.mTempVector.set(this.mGravityX, mGravityY);
		// Gravity is set on the shared world, so on level 3 both balls feel the same tilt and
		// push.
		this.mPhysicsWorld.setGravity(this.mTempVector);
	}

	// ===========================================================
	// Scene
	// ===========================================================

	// ///////////////////////////////////////////////
	// Menu Scene
	// ///////////////////////////////////////////////
	public Scene onLoadMenuScene() {
		// Starts the music if it is stopped and logs the event every time the main menu is built,
		// including on the way back from the difficulty menu.
		if (musicbg.isPlaying() == false)
			musicbg.play();
		FlurryAgent.logEvent("Menu - Start");
		// Position 0 means a back press on this screen ends the app.
		scenePosition = 0;
		Sprite background;

		// Start can
		float cmWidth = CAMERA_WIDTH - CAMERA_WIDTH * 0.1f;
		// The header is 0.9 of the width and keeps its aspect through the fixed ratio. At width
		// 480 it is 432 x 59.2 px, placed 5% of the height from the top.
		float cmHeight = cmWidth * 0.13694268f;
		// Button Size
		float buttonWidth = CAMERA_WIDTH * 0.4f;
		// The start head is a square 0.4 of the width that touches the bottom edge. At 480 x 800
		// it is 192 px and sits at y 608.
		float buttonHeight = buttonWidth;

		background = new Sprite(0, 0, menuBgTexture, getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);

		final Scene menuScene = new Scene();
		menuScene.attachChild(background);

		Sprite imgCan = new Sprite((CAMERA_WIDTH - cmWidth) * 0.5f,
				CAMERA_HEIGHT * 0.05f, mTextureCanRegion,
				getVertexBufferObjectManager());

		imgCan.setSize(cmWidth, cmHeight);

		menuScene.attachChild(imgCan);
		// The field keeps this head so that onLoadMenuDifficultAnimation can read its height for
		// the slide distance.
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT
						- buttonHeight, mTextureLineHeadRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				// Pressing dims the head and clicks; releasing restores it and starts the slide to
				// the difficulty menu.
				switch (pAreaTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.setAlpha(0.5f);
					clicked.play();
					break;
				case MotionEvent.ACTION_UP:
					this.setAlpha(1.0f);
					sliding.play();
					mEngine.setScene(onLoadMenuDifficultAnimation());
					break;
				}
				return true;
			}
		};

		buttonStart.setSize(buttonWidth, buttonHeight);
		menuScene.registerTouchArea(buttonStart);
		menuScene.attachChild(buttonStart);

		// Button Obmenia
		float obmeniaWidth = CAMERA_WIDTH * 0.22294173f;
		// The Obmenia button keeps its texture's aspect ratio and sits 7 px from the right edge and
		// 10 px from the bottom.
		float obmeniaHeight = obmeniaWidth * 0.91701245f;
		this.buttonObmenia = new ButtonSprite(CAMERA_WIDTH - obmeniaWidth - 7,
				CAMERA_HEIGHT - obmeniaHeight - 10, mTextureObmeniaRegion,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				switch (pAreaTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.setAlpha(0.5f);
					clicked.play();
					break;
				case MotionEvent.ACTION_UP:
					this.setAlpha(1.0f);
					sliding.play();
					// Releasing opens the web page, and the menu scene stays as it is.
					loadWebBrowser();
					break;
				}
				return true;
			}

		};

		buttonObmenia.setSize(obmeniaWidth, obmeniaHeight);
		menuScene.registerTouchArea(buttonObmenia);
		menuScene.attachChild(buttonObmenia);

		// Binding on ACTION_DOWN sends the later move and up events of a touch to the area first
		// pressed, so a release reaches the same button even if the finger drifts.
		menuScene.setTouchAreaBindingOnActionDownEnabled(true);

		// Measure the wrapped description to size its background
		Text textBoxTemp = new Text((CAMERA_WIDTH - (CAMERA_WIDTH - cmWidth))
				* 0.5f + 10, 0, mDesc, desc_text, new TextOptions(
				AutoWrap.WORDS, (textDescWidth - 20), HorizontalAlign.CENTER),
				getVertexBufferObjectManager());
		// On larger screens the box height becomes the wrapped text height plus 10 px padding
		// above and below. The value stays in textDescHeight for the animated menus, which do not
		// measure again.
		if (!isSmallScreen) {
			textDescHeight = textBoxTemp.getHeight() + 20;
		}

		// Desc
		float endOfheader = CAMERA_HEIGHT * 0.05f + cmHeight;
		// The box is centred in the gap between the header's bottom and the start head's top. At
		// 480 x 800 with height 245.7: the header ends at 99.2, the gap is 508.8, so the box top
		// is 99.2 + 254.4 - 122.85 = 230.75.
		float sisaSpace = CAMERA_HEIGHT - (endOfheader + buttonHeight);
		float startOnBGTextBox = endOfheader + (sisaSpace * 0.5f - textDescHeight
				* 0.5f);
		Sprite textBoxBg = new Sprite((CAMERA_WIDTH - cmWidth) * 0.5f,
				startOnBGTextBox, menuTextDescRegion,
				getVertexBufferObjectManager());
		textBoxBg.setSize(textDescWidth, textDescHeight);
		menuScene.attachChild(textBoxBg);

		Text textBox = new Text(
				(CAMERA_WIDTH - cmWidth) * 0.5f + 10,
				10 + startOnBGTextBox, mDesc, desc_text, new TextOptions(
						AutoWrap.WORDS, (textDescWidth - 20),
						HorizontalAlign.CENTER),
				getVertexBufferObjectManager());

		// The description Text is built either way but attached only on larger screens.
		if (!isSmallScreen) {
			menuScene.attachChild(textBox);
		}

		// line body
		float xy = buttonHeight * 0.04292929f;
		// The line body is a thin strip 0.099 of the head width and 0.7387 of the height,
		// overlapping the head's bottom by xy, which is 0.0429 of the head height. At 480 x 800 it
		// is 19 px wide and starts at 608 + 192 - 8.24 = 791.76, mostly below the screen.
		buttonWidth = buttonWidth * 0.099f;
		buttonHeight = 0.7386778f * CAMERA_HEIGHT;
		// This local variable hides the field, so this.buttonStart still refers to the touchable
		// head.
		Sprite buttonStart = new ButtonSprite((CAMERA_WIDTH - buttonWidth)
				* 0.5f, this.buttonStart.getY() + this.buttonStart.getHeight()
				- xy, mTextureLineBodyRegion, getVertexBufferObjectManager());
		buttonStart.setSize(buttonWidth, buttonHeight);
		menuScene.attachChild(buttonStart);

		return menuScene;
	}

	// Load web browser
	private void loadWebBrowser() {
		// Each outward action logs its own Flurry event before leaving the app.
		FlurryAgent.logEvent("Menu - Obmenia");
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.maker.example"));
		startActivity(browserIntent);
	}
	
	private void likeFBPage(){
		FlurryAgent.logEvent("Menu - FacebookLike");
		Intent browserIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/examplepage"));
		startActivity(browserIntent);
	}

	private void plusGoogle() {
		FlurryAgent.logEvent("Menu - GooglePlus");
		// FLAG_ACTIVITY_NO_HISTORY keeps the started activity out of the back stack once the user
		// leaves it.
		Intent intent = new Intent(AlcoCheck.this, PlusOneActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);

	}

	// Difficult Menu with Animation
	public Scene onLoadMenuDifficultAnimation() {
		// Position 1: a back press during this slide goes straight to onLoadMenuDifficultReverse.
		scenePosition = 1;
		// Slide distance is the screen height minus 10% and the start head's height, read from the
		// buttonStart that the menu scene built. Example: height 800, head 192 gives 800 - (80 +
		// 192) = 528.
		// Every element in this scene moves by the same distance over 1 second, so they stay
		// aligned while sliding up.
		float lengthAnimation = CAMERA_HEIGHT - (CAMERA_HEIGHT * 0.1f + buttonStart
				.getHeight());

		Sprite background;

		// Start can
		float cmWidth = CAMERA_WIDTH - CAMERA_WIDTH * 0.1f;
		float cmHeight = cmWidth * 0.13694268f;
		// Button Size
		float buttonWidth = CAMERA_WIDTH * 0.4f;
		float buttonHeight = buttonWidth;

		
		background = new Sprite(0, 0, menuBgTexture, getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);

		final Scene menuScene = new Scene();
		menuScene.attachChild(background);

		Sprite imgCan = new Sprite((CAMERA_WIDTH - cmWidth) * 0.5f,
				CAMERA_HEIGHT * 0.05f, mTextureCanRegion,
				getVertexBufferObjectManager());

		imgCan.setSize(cmWidth, cmHeight);

		// The header moves up by the same distance as the head and ends above the top edge; the
		// difficulty menu that follows does not draw it.
		imgCan.registerEntityModifier(new MoveModifier(1, imgCan.getX(), imgCan
				.getX(), imgCan.getY(), imgCan.getY() - lengthAnimation,
				EaseStrongInOut.getInstance()));
		menuScene.attachChild(imgCan);

		// Button Start
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT
						- buttonHeight, mTextureLineHeadRegion,
				getVertexBufferObjectManager());

		
		buttonStart.setSize(buttonWidth, buttonHeight);
		// Starting at y H - 0.4W and moving up by lengthAnimation, the head ends at 0.1 of the
		// height: 608 - 528 = 80 at 480 x 800, which is where the difficulty menu draws it.
		MoveModifier moveHeadLineButton = new MoveModifier(1,
				buttonStart.getX(), buttonStart.getX(), buttonStart.getY(),
				buttonStart.getY() - lengthAnimation, EaseStrongInOut
						.getInstance());
		buttonStart.registerEntityModifier(moveHeadLineButton);
		menuScene.registerTouchArea(buttonStart);
		menuScene.attachChild(buttonStart);

		menuScene.setTouchAreaBindingOnActionDownEnabled(true);

		// Desc
		float endOfheader = CAMERA_HEIGHT * 0.05f + cmHeight;
		float sisaSpace = CAMERA_HEIGHT - (endOfheader + buttonHeight);
		float startOnBGTextBox = endOfheader + (sisaSpace * 0.5f - textDescHeight
				* 0.5f);
		Sprite textBoxBg = new Sprite((CAMERA_WIDTH - cmWidth) * 0.5f,
				startOnBGTextBox, menuTextDescRegion,
				getVertexBufferObjectManager());
		textBoxBg.setSize(textDescWidth, textDescHeight);
		textBoxBg.registerEntityModifier(new MoveModifier(1, textBoxBg.getX(),
				textBoxBg.getX(), textBoxBg.getY(), textBoxBg.getY()
						- lengthAnimation, EaseStrongInOut.getInstance()));
		menuScene.attachChild(textBoxBg);

		Text textBox = new Text(
				(CAMERA_WIDTH - cmWidth) * 0.5f + 10,
				10 + startOnBGTextBox
						,
				mDesc,
				desc_text,
				new TextOptions(AutoWrap.WORDS, (textDescWidth - 20),
						HorizontalAlign.CENTER), getVertexBufferObjectManager());

		textBox.registerEntityModifier(new MoveModifier(1, textBox.getX(),
				textBox.getX(), textBox.getY(), textBox.getY() - lengthAnimation,
				EaseStrongInOut.getInstance()));

		if (!isSmallScreen) {
			menuScene.attachChild(textBox);
		}

		// //////////////////////////////////////////////////////////////////
		// /////////////// Animations Continue... /////////////////////////
		// ///////////////////////////////////////////////////////////////////

		// line body
		float xy = buttonHeight * 0.04292929f;
		buttonWidth = buttonWidth * 0.099f;
		buttonHeight = 0.7386778f * CAMERA_HEIGHT;
		// linestart is where the line body ends after the slide: 0.1H plus the head height minus
		// the overlap. At 480 x 800 that is 80 + 192 - 8.24 = 263.76.
		float linestart = 0.1f * CAMERA_HEIGHT + buttonStart.getHeight() - xy;
		// buttonStart is the field, just set to the head, so the body starts under the head's
		// current position rather than its final one.
		buttonStart = new ButtonSprite((CAMERA_WIDTH - buttonWidth) * 0.5f,
				buttonStart.getY() + buttonStart.getHeight() - xy,
				mTextureLineBodyRegion, getVertexBufferObjectManager());
		buttonStart.setSize(buttonWidth, buttonHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1,
				buttonStart.getX(), buttonStart.getX(), buttonStart.getY(),
				buttonStart.getY() - lengthAnimation, EaseStrongInOut
						.getInstance()));
		menuScene.attachChild(buttonStart);

		float hightLine = (CAMERA_HEIGHT - linestart);
		float ld1, ld2, ld3;
		// The three dots sit at the quarter points between linestart and the bottom edge: 397.8,
		// 531.9 and 665.9 at 480 x 800.
		ld1 = linestart + hightLine * 0.25f;
		ld2 = linestart + hightLine * 0.5f;
		ld3 = linestart + hightLine * 0.75f;

		// The dots are square and 1.2 times the line width.
		buttonWidth = buttonWidth * 1.2f;
		buttonHeight = buttonWidth;

		// Draw 3 dots on the line
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT,
				mTextureLineDotRegion, getVertexBufferObjectManager());

		// Set Size for buttonStart Sprite
		this.buttonStart.setSize(buttonWidth, buttonHeight);
		// Move dot 1
		MoveModifier moveLine1 = new MoveModifier(1, buttonStart.getX(),
				buttonStart.getX(), buttonStart.getY() + lengthAnimation, ld1,
				EaseStrongInOut.getInstance());
		// Each dot rises from lengthAnimation below the bottom edge to its quarter point, arriving
		// together with the line. The field ends up pointing at dot 3, and the next scenes read
		// its height.
		buttonStart.registerEntityModifier(moveLine1);

		menuScene.attachChild(buttonStart);

		// Move dot 2
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT,
				mTextureLineDotRegion, getVertexBufferObjectManager());
		this.buttonStart.setSize(buttonWidth, buttonHeight);
		MoveModifier moveLine2 = new MoveModifier(1, buttonStart.getX(),
				buttonStart.getX(), buttonStart.getY() + lengthAnimation, ld2,
				EaseStrongInOut.getInstance());
		buttonStart.registerEntityModifier(moveLine2);
		menuScene.attachChild(buttonStart);

		// Move dot 3
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT,
				mTextureLineDotRegion, getVertexBufferObjectManager());
		this.buttonStart.setSize(buttonWidth, buttonHeight);
		MoveModifier moveLine3 = new MoveModifier(1, buttonStart.getX(),
				buttonStart.getX(), buttonStart.getY() + lengthAnimation, ld3,
				EaseStrongInOut.getInstance());
		buttonStart.registerEntityModifier(moveLine3);
		menuScene.attachChild(buttonStart);


		// Anim switches to the static difficulty menu after the one-second slide. scenePosition
		// stays 1, so that menu fades its background in and slides its labels in from the left.
		menuScene.registerUpdateHandler(Anim);
		return menuScene;
	}
	/**
	 * Transition after a level is chosen: the difficulty menu, built at rest, moves up by one
	 * screen height while the instruction screen for the chosen level rises from the bottom. Its
	 * labels still react during the slide, and tapping one rebuilds this scene for the new level.
	 * AnimFinishMenuDifficultAnim then replaces it with the countdown scene, which draws the same
	 * instructions at rest.
	 */
	public Scene onFinishMenuDifficultAnimation() {
		
		// Position 2: a back press now returns to the static difficulty menu.
		scenePosition = 2;
		float xy=.4f;
		float scaleW = CAMERA_WIDTH*xy;
		float scaleH= scaleW;
		Sprite bg;
		bg = new Sprite(0, 0, menuBgTexture2,
				getVertexBufferObjectManager());
		bg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		Scene scene = new Scene();
		scene.attachChild(bg);

		// The head starts at 0.1H, exactly where onLoadMenuDifficult drew it.
		buttonStart = new ButtonSprite((CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT*0.1f,
				mTextureLineHeadRegion,
				getVertexBufferObjectManager());
		
		
		
		buttonStart.setSize(scaleW,scaleH);
		scene.registerTouchArea(buttonStart);
		scene.attachChild(buttonStart);
		
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				buttonStart.getY(), buttonStart.getY()-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		// overlap of the line body with the bottom of the line head
		xy = 0.04292929f;
		float tempScaleW = scaleW*xy;
		scaleW = scaleW*0.099f;
		scaleH=0.7386778f*CAMERA_HEIGHT;
		// Same linestart formula as the other menus, with tempScaleW as the overlap.
		float linestart=CAMERA_HEIGHT*0.1f + buttonStart.getHeight()-tempScaleW;
		buttonStart = new ButtonSprite((CAMERA_WIDTH - scaleW) * 0.5f,buttonStart.getY()+buttonStart.getHeight()-tempScaleW,
				mTextureLineBodyRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		// The body moves to the absolute y -CAMERA_HEIGHT, while the head, dots and labels each
		// move up by exactly one screen height.
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				buttonStart.getY(), -CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		float hightLine=CAMERA_HEIGHT-linestart;
		float pos1=linestart+(hightLine*0.250f);
		float pos2=linestart+(hightLine*0.50f);
		float pos3=linestart+(hightLine*0.75f);
		scaleW=scaleW*1.2f;
		scaleH=scaleW;
		buttonStart = new ButtonSprite((CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		// Each dot starts at its quarter point and ends one screen height higher.
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos1, pos1-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		buttonStart = new ButtonSprite((CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos2, pos2-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		 buttonStart = new ButtonSprite((CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos3, pos3-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		// An off-screen Text used only for measuring: its width right-aligns the label 25 px left
		// of the centre line.
		Text textTemp=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_easy, getVertexBufferObjectManager());
		
		float xPaint=(CAMERA_WIDTH*0.5f) - (textTemp.getWidth()+25);
		// buttonStart now refers to dot 3, so the labels are centred vertically on a dot-sized
		// row.
		float yPaint=(pos1)+((buttonStart.getHeight() -textTemp.getHeight())*0.5f);
		// each level label and its description select the same difficulty
		Text text_button = new Text(xPaint, yPaint, menuFontBig, level_easy,getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 2;
						level = 1;

						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		
		 xPaint=(CAMERA_WIDTH*0.5f) + (25);
		 // The descriptions start 25 px right of centre and use menuFontSmall's line height for
		 // vertical centring.
		 yPaint=(pos1)+((buttonStart.getHeight() -menuFontSmall.getLineHeight())*0.5f);
		// Created at x -CAMERA_WIDTH; the MoveModifier sets x to xPaint when it starts.
		text_button = new Text(-CAMERA_WIDTH, yPaint, menuFontSmall, easy_desc,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 2;
						level = 1;

						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		
		 textTemp=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_medium, getVertexBufferObjectManager());
		
		 xPaint=(CAMERA_WIDTH*0.5f) - (textTemp.getWidth()+25);
		 yPaint=(pos2)+((buttonStart.getHeight() -textTemp.getHeight())*0.5f);
		text_button = new Text(xPaint, yPaint, menuFontBig, level_medium,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 4;
						level = 2;

						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		
		 xPaint=(CAMERA_WIDTH*0.5f) + (25);
		 yPaint=(pos2)+((buttonStart.getHeight() -menuFontSmall.getLineHeight())*0.5f);
		 text_button = new Text(xPaint, yPaint, menuFontSmall, medium_desc,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 4;
						level = 2;

						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		
		 textTemp=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_hard, getVertexBufferObjectManager());
		
		  xPaint=(CAMERA_WIDTH*0.5f) - (textTemp.getWidth()+25);
		 yPaint=(pos3)+((buttonStart.getHeight() -textTemp.getHeight())*0.5f);
		text_button = new Text(xPaint, yPaint, menuFontBig, level_hard,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 6;
						level = 3;

						sliding.play();
						// Choosing hard, whether by label, description or ads line, fetches and
						// shows the full-screen ad before the scene changes.
						FlurryAds.fetchAd(AlcoCheck.this,
								"Alcocheck Video", mBanner,
								FlurryAdSize.FULLSCREEN);
						// display ad
						FlurryAds.displayAd(AlcoCheck.this,
								"Alcocheck Video",mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		
		xPaint=(CAMERA_WIDTH*0.5f) + (25);
		yPaint=(pos3)+((buttonStart.getHeight() -menuFontSmall.getLineHeight())*0.5f);
		text_button = new Text(xPaint,yPaint, menuFontSmall, hard_desc,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 6;
						level = 3;

						sliding.play();
						FlurryAds.fetchAd(AlcoCheck.this,
								"Alcocheck Video", mBanner,
								FlurryAdSize.FULLSCREEN);
						// display ad
						FlurryAds.displayAd(AlcoCheck.this,
								"Alcocheck Video",mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		// The ads line sits directly under the hard description, in the smaller ssFont.
		yPaint+=text_button.getHeight();
		 text_button = new Text(xPaint,yPaint, ssFont, ads,
				getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 6;
						level = 3;

						sliding.play();
						FlurryAds.fetchAd(AlcoCheck.this,
								"Alcocheck Video", mBanner,
								FlurryAdSize.FULLSCREEN);
						// display ad
						FlurryAds.displayAd(AlcoCheck.this,
								"Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
					default:
						break;
				}
				return true;
			}
		};
		text_button.setColor(Color.WHITE);
		scene.registerTouchArea(text_button);
		text_button.registerEntityModifier(new MoveModifier(
				1.0f,xPaint, xPaint,
				yPaint, yPaint-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(text_button);
		// timer is reset to 60 for the "60s" label that rises into the top-left corner.
		timer = 60f;
		// timerText is reassigned to the starting label later in this method, so the field ends up
		// referring to that label. This first Text stays attached to the scene.
		timerText = new Text(10, 10, mFont,(int)timer+"s", getVertexBufferObjectManager());

		timerText.setPosition(10, 10);

		timerText.setColor(Color.WHITE);
		timerText.registerEntityModifier(new MoveModifier(
				1.0f,10, 10,
				CAMERA_HEIGHT,
				10,
				EaseStrongInOut.getInstance()));

		scene.attachChild(timerText);
		
		// The guide lines rise from the bottom: each MoveModifier moves the line's start point
		// from y CAMERA_HEIGHT to its own y, which is 0 for lineH and H/2 for lineW.
		lineH = new Line(CAMERA_WIDTH*0.50f, 0,CAMERA_WIDTH*0.50f, CAMERA_HEIGHT, getVertexBufferObjectManager());
		lineH.setColor(1,1,1);
		
		lineH.registerEntityModifier(new MoveModifier(
				1.0f,lineH.getX1(), lineH.getX1(),
				CAMERA_HEIGHT,
				lineH.getY1(),
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(lineH);
		
		 lineW = new Line(0, CAMERA_HEIGHT*0.50f,CAMERA_WIDTH, CAMERA_HEIGHT*0.50f, getVertexBufferObjectManager());
		lineW.setColor(1,1,1);
		lineW.registerEntityModifier(new MoveModifier(
				1.0f,lineW.getX1(), lineW.getX1(),
				CAMERA_HEIGHT,
				lineW.getY1(),
				EaseStrongInOut.getInstance()));

		scene.attachChild(lineW);
		
		 // The ball is shown at rest in the centre, with its top-left at ((W - scale)/2, (H -
		 // scale)/2). At 480 x 800 that is (206.4, 366.4), with a diameter of 67.2.
		 scale = CAMERA_WIDTH * 0.14f;
		 ball = new Sprite(
				(CAMERA_WIDTH - scale) * 0.5f,
				(CAMERA_HEIGHT - scale)* 0.5f
				, mCircleBallGameRegion, getVertexBufferObjectManager());
		ball.setSize(scale, scale);
		ball.setUserData(body);
		ball.registerEntityModifier(new MoveModifier(
				1.0f,ball.getX(), ball.getX(),
				CAMERA_HEIGHT,
				ball.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(ball);

		Sprite keep = new Sprite(
				CAMERA_WIDTH * 0.5f,
				CAMERA_HEIGHT * 0.5f , mTextureKeepRegion,
				getVertexBufferObjectManager());
		keep.setSize(keepW, keepH);
		// The keep-centered bubble's right edge lies on the vertical centre line, and its bottom
		// is half a ball height above the horizontal one, so it sits just above and left of the
		// ball.
		keep.setPosition(CAMERA_WIDTH * 0.5f-keep.getWidth(),
				(CAMERA_HEIGHT * 0.5f)-(keep.getHeight()+(ball.getHeight()*0.5f)));
		keep.registerEntityModifier(new MoveModifier(
				1.0f,keep.getX(), keep.getX(),
				CAMERA_HEIGHT,
				keep.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(keep);
		
		Sprite drunk = new Sprite(
				CAMERA_WIDTH ,
				CAMERA_HEIGHT, mTextureDrunkRegion,
				getVertexBufferObjectManager());
		drunk.setSize(drunkW, drunkH);
		// The drunk bubble sits 10 px from the bottom-left corner; the sober bubble below sits 10
		// px from the bottom-right.
		drunk.setPosition(10,
				  CAMERA_HEIGHT-drunk.getHeight()-10);
		drunk.registerEntityModifier(new MoveModifier(
				1.0f,drunk.getX(), drunk.getX(),
				CAMERA_HEIGHT,
				drunk.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(drunk);
		
		Text text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), sFont, drunkString,
				getVertexBufferObjectManager());
		// The label is centred horizontally in the bubble and vertically within the bubble's top
		// 70%.
		text.setPosition(drunk.getX()+(((drunk.getWidth()-text.getWidth()))*0.5f),drunk.getY()+(((drunk.getHeight()*0.70f)-text.getHeight())*0.5f));
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		Sprite sober = new Sprite(
				CAMERA_WIDTH ,
				CAMERA_HEIGHT, mTextureSobRegion,
				getVertexBufferObjectManager());
		sober.setSize(sobW, sobH);
		sober.setPosition(CAMERA_WIDTH-sobW-10,
				  CAMERA_HEIGHT-sober.getHeight()-10);
		sober.registerEntityModifier(new MoveModifier(
				1.0f,sober.getX(), sober.getX(),
				CAMERA_HEIGHT,
				sober.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(sober);
		
		 text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), sFont, soberString,
				getVertexBufferObjectManager());
		text.setPosition(sober.getX()+(((sober.getWidth()-text.getWidth()))*0.5f),sober.getY()+(((sober.getHeight()*0.70f)-text.getHeight())*0.5f));
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		 // The score bar area spans the full width along the bottom edge.
		 scaleW = CAMERA_WIDTH;
		 scaleH=scaleW*BAR_AREA_SCALE_H;
		Sprite barArea = new Sprite(
				(CAMERA_WIDTH * 0.5f),
				(CAMERA_HEIGHT*0.5f)
				,barAreaRegion, getVertexBufferObjectManager());
		barArea.setPosition((CAMERA_WIDTH - scaleW) * 0.5f, CAMERA_HEIGHT-scaleH);
		barArea.registerEntityModifier(new MoveModifier(
				1.0f,barArea.getX(), barArea.getX(),
				CAMERA_HEIGHT,
				barArea.getY(),
				EaseStrongInOut.getInstance()));
		barArea.setSize(scaleW, scaleH);
		scene.attachChild(barArea);
		text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), menuFontBig, keep_it,
				getVertexBufferObjectManager());

		// Two lines share the bubble's top 80%: keep_it is placed so that both lines together are
		// centred there, and centered goes right below it.
		text.setPosition(keep.getX()+(((keep.getWidth()-text.getWidth()))*0.5f),keep.getY()+(((keep.getHeight()*0.8f)-2*text.getHeight())*0.5f));
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		Text textC = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), menuFontBig, centered,
				getVertexBufferObjectManager());

		textC.setPosition(keep.getX()+(((keep.getWidth()-textC.getWidth()))*0.5f),(text.getY())+text.getHeight());
		textC.setColor(Color.WHITE);
		textC.registerEntityModifier(new MoveModifier(
				1.0f,textC.getX(), textC.getX(),
				CAMERA_HEIGHT,
				textC.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(textC);
		
		
		timerText = new Text(10, 10, mFont,starting, getVertexBufferObjectManager());

		// Right-aligned 10 px from the edge. The "in" line below is centred under it using half of
		// each width.
		timerText.setPosition(CAMERA_WIDTH-(timerText.getWidth()+(10)), 10);

		timerText.setColor(Color.WHITE);
		timerText.registerEntityModifier(new MoveModifier(
				1.0f,timerText.getX(), timerText.getX(),
				CAMERA_HEIGHT,
				timerText.getY(),
				EaseStrongInOut.getInstance()));

		scene.attachChild(timerText);
		
		float xDraw = timerText.getWidth()*0.5f;
		 text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), mFont, intitiktitik,
				getVertexBufferObjectManager());

		// x = W - 10 - (starting width / 2 + own width / 2) centres this line under the starting
		// label; y is one line height below the top margin.
		text.setPosition(CAMERA_WIDTH-((10)+(xDraw+(text.getWidth()*0.5f))), 10+text.getHeightScaled());
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		// Tap hint: a box icon 0.15 of the width, 10 px from the left and 20 px plus the sober
		// bubble's height above the bottom. Its label is centred vertically beside it.
		float wTouch=CAMERA_WIDTH*0.15f;
		float hTouch=CAMERA_WIDTH*0.15f;
		xDraw=10;
		float yDraw=((CAMERA_HEIGHT-(20+hTouch+sober.getHeight())));
		Sprite box = new Sprite(
				xDraw,
				yDraw, mTextureBoxRegion,
				getVertexBufferObjectManager());
		box.setSize(wTouch, hTouch);
		box.registerEntityModifier(new MoveModifier(
				1.0f,box.getX(), box.getX(),
				CAMERA_HEIGHT,
				box.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(box);
		
		
		 Text tapText = new Text(((box.getWidth()+(xDraw)+10)), yDraw+(hTouch*0.50f), mTapFont, tap,
				new TextOptions(HorizontalAlign.LEFT),getVertexBufferObjectManager());

		tapText.setPosition((box.getWidth()+(xDraw)+10),(hTouch*0.50f)+yDraw-(tapText.getHeight()*0.50f));
		tapText.registerEntityModifier(new MoveModifier(
				1.0f,tapText.getX(), tapText.getX(),
				CAMERA_HEIGHT,
				tapText.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(tapText);
		
		// The diamond hint appears only on medium and hard, matching onStartAlcoTest, which
		// creates a diamond only when level is not 1.
		if(level!=1) {
		Sprite diamond = new Sprite(
				(CAMERA_WIDTH *0.5f)+xDraw, (yDraw), mTextureDiamondRegion,
				getVertexBufferObjectManager());
		diamond.setSize(wTouch, hTouch);
		diamond.registerEntityModifier(new MoveModifier(
				1.0f,diamond.getX(), diamond.getX(),
				CAMERA_HEIGHT,
				diamond.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(diamond);
		
		
		text = new Text((CAMERA_WIDTH*0.35f), (CAMERA_HEIGHT * 0.25f)+(CAMERA_WIDTH * 0.05f), mFont, donot,
				new TextOptions(HorizontalAlign.LEFT),getVertexBufferObjectManager());

		// The two diamond lines straddle the icon's vertical centre: donot ends one tap-label
		// height above it, and tapthese starts at it.
		text.setPosition((CAMERA_WIDTH * 0.5f)+((diamond.getWidth()+(xDraw)+10)),((hTouch*0.50f)+yDraw)-tapText.getHeight());
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		
		text = new Text((CAMERA_WIDTH*0.35f), (CAMERA_HEIGHT * 0.25f)+(CAMERA_WIDTH * 0.05f), mFont, tapthese,
				new TextOptions(HorizontalAlign.LEFT),getVertexBufferObjectManager());

		text.setPosition((CAMERA_WIDTH * 0.5f)+((diamond.getWidth()+(xDraw)+10)),((hTouch*0.50f)+yDraw));
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		}
		
		
		// After the one-second slide, AnimFinishMenuDifficultAnim replaces this scene with
		// onStart321Go.
		scene.registerUpdateHandler(AnimFinishMenuDifficultAnim);
		
		return scene;
	}

	// ===========================================================
	public Scene onFinishMenuDifficultAnimationReverse() {
		// Read before scenePosition is overwritten. A value of 3 means the back key came from the
		// running test, so the ball and instruction pieces are not attached and only the menu
		// slides in; the guide lines are attached either way.
		boolean flagFromGameboard = scenePosition == 3;

		float buttonWidth = CAMERA_WIDTH * 0.40f;
		final float buttonHeight = buttonWidth;
		scenePosition = 2;

		Sprite background = new Sprite(0, 0, menuBgTexture2,
				getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		final Scene scene = new Scene();
		scene.attachChild(background);

		final float posY = CAMERA_HEIGHT * 0.1f;
		final float startPosX = (CAMERA_WIDTH - buttonWidth) * 0.5f;
		// Every menu piece starts one screen height above its resting place and slides down into
		// it, the reverse of onFinishMenuDifficultAnimation.
		final float startPosY = posY - CAMERA_HEIGHT;
		buttonStart = new ButtonSprite(startPosX, startPosY,
				this.mTextureLineHeadRegion, getVertexBufferObjectManager());

		buttonStart.setSize(buttonWidth, buttonHeight);
		scene.registerTouchArea(buttonStart);
		scene.attachChild(buttonStart);
		buttonStart.registerEntityModifier(new MoveModifier(1, startPosX,
				startPosX, startPosY, posY, EaseStrongInOut.getInstance()));

		scene.setTouchAreaBindingOnActionDownEnabled(true);
		/* LINE */
		float margin = (buttonHeight * 0.04292929f);
		final float lineWidth = buttonWidth * 0.099f;
		final float lineHeight = CAMERA_HEIGHT * 0.7386778f;

		// lineStart and lineEnd hold the same value, the body's resting top: 263.76 at 480 x 800.
		final float lineStart = posY + buttonStart.getHeight() - margin;
		final float lineEnd = buttonStart.getHeight() + posY - margin;

		buttonStart = new ButtonSprite((CAMERA_WIDTH - lineWidth) * 0.5f,
				-CAMERA_HEIGHT, this.mTextureLineBodyRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(lineWidth, lineHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1, buttonStart
				.getX(), buttonStart.getX(), lineEnd - CAMERA_HEIGHT, lineEnd,
				EaseStrongInOut.getInstance()));

		scene.attachChild(buttonStart);
		/* LINE */
		/* DOT */
		float hightLine = CAMERA_HEIGHT - lineStart;
		float dot1 = lineStart + (hightLine * 0.25f);
		float dot2 = lineStart + (hightLine * 0.50f);
		float dot3 = lineStart + (hightLine * 0.75f);

		final float diffDot = lineWidth * 1.20f;

		buttonStart = new ButtonSprite((CAMERA_WIDTH - diffDot) * 0.5f,
				CAMERA_HEIGHT, this.mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(diffDot, diffDot);
		buttonStart.registerEntityModifier(new MoveModifier(1, buttonStart
				.getX(), buttonStart.getX(), dot1 - CAMERA_HEIGHT, dot1,
				EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);

		buttonStart = new ButtonSprite((CAMERA_WIDTH - diffDot) * 0.5f,
				CAMERA_HEIGHT, this.mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(diffDot, diffDot);
		buttonStart.registerEntityModifier(new MoveModifier(1, buttonStart
				.getX(), buttonStart.getX(), dot2 - CAMERA_HEIGHT, dot2,
				EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);

		buttonStart = new ButtonSprite((CAMERA_WIDTH - diffDot) * 0.5f,
				CAMERA_HEIGHT, this.mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(diffDot, diffDot);
		buttonStart.registerEntityModifier(new MoveModifier(1, buttonStart
				.getX(), buttonStart.getX(), dot3 - CAMERA_HEIGHT, dot3,
				EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);

		/* DOT */
		Text temp = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_easy,
				getVertexBufferObjectManager());

		final float pos1X = (CAMERA_WIDTH * 0.5f) - (temp.getWidth() + 25);
		// buttonStart is dot 3 here too, so the rows are centred on the dot height.
		final float pos1EndY = dot1
				+ ((buttonStart.getHeight() - temp.getHeight()) * 0.5f);
		final float pos1StartY = pos1EndY - CAMERA_HEIGHT;

		Text TextMenuEasy = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT,
				menuFontBig, level_easy, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 2;
					level = 1;
					sliding.play();
					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuEasy.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuEasy);
		TextMenuEasy.registerEntityModifier(new MoveModifier(1, pos1X, pos1X,
				pos1StartY, pos1EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuEasy);

		final float pos2X = (CAMERA_WIDTH * 0.5f) + 25;
		final float pos2EndY = dot1
				+ ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		final float pos2StartY = pos2EndY - CAMERA_HEIGHT;

		TextMenuEasy = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, menuFontSmall,
				easy_desc, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 2;
					level = 1;
					sliding.play();
					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuEasy.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuEasy);
		TextMenuEasy.registerEntityModifier(new MoveModifier(1, pos2X, pos2X,
				pos2StartY, pos2EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuEasy);

		temp = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_medium,
				getVertexBufferObjectManager());

		final float pos3X = (CAMERA_WIDTH * 0.5f) - (temp.getWidth() + 25);
		final float pos3EndY = dot2
				+ ((buttonStart.getHeight() - temp.getHeight()) * 0.5f);
		final float pos3StartY = pos3EndY - CAMERA_HEIGHT;

		Text TextMenuMedium = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT,
				menuFontBig, level_medium, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 4;
					level = 2;
					sliding.play();
					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuMedium.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuMedium);
		TextMenuMedium.registerEntityModifier(new MoveModifier(1, pos3X, pos3X,
				pos3StartY, pos3EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuMedium);

		final float pos4X = (CAMERA_WIDTH * 0.5f) + 25;
		final float pos4EndY = dot2
				+ ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		final float pos4StartY = pos4EndY - CAMERA_HEIGHT;

		TextMenuMedium = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, menuFontSmall,
				medium_desc, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 4;
					level = 2;
					sliding.play();
					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuMedium.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuMedium);
		TextMenuMedium.registerEntityModifier(new MoveModifier(1, pos4X, pos4X,
				pos4StartY, pos4EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuMedium);

		temp = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_hard,
				getVertexBufferObjectManager());

		final float pos5X = (CAMERA_WIDTH * 0.5f) - (temp.getWidth() + 25);
		final float pos5EndY = dot3
				+ ((buttonStart.getHeight() - temp.getHeight()) * 0.5f);
		final float pos5StartY = pos5EndY - CAMERA_HEIGHT;

		Text TextMenuHard = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT,
				menuFontBig, level_hard, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 6;
					level = 3;
					sliding.play();
					FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video",
							mBanner, FlurryAdSize.FULLSCREEN);
					FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video",
							mBanner);

					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuHard.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuHard);
		TextMenuHard.registerEntityModifier(new MoveModifier(1, pos5X, pos5X,
				pos5StartY, pos5EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuHard);

		final float pos6X = (CAMERA_WIDTH * 0.5f) + 25;
		final float pos6EndY = dot3
				+ ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		final float pos6StartY = pos6EndY - CAMERA_HEIGHT;

		TextMenuHard = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, menuFontSmall,
				hard_desc, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 6;
					level = 3;
					sliding.play();
					FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video",
							mBanner, FlurryAdSize.FULLSCREEN);
					FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video",
							mBanner);

					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuHard.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuHard);
		TextMenuHard.registerEntityModifier(new MoveModifier(1, pos6X, pos6X,
				pos6StartY, pos6EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuHard);
		/* Video ad */
		final float pos7X = (CAMERA_WIDTH * 0.5f) + 25;
		final float pos7EndY = pos6EndY + TextMenuHard.getHeight();
		final float pos7StartY = pos7EndY - CAMERA_HEIGHT;

		Text TextMenuAds = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, ssFont,
				ads, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					velocity = 6;
					level = 3;
					sliding.play();
					FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video",
							mBanner, FlurryAdSize.FULLSCREEN);
					FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video",
							mBanner);

					mEngine.setScene(onFinishMenuDifficultAnimation());
				}
					break;
				}
				return true;
			}
		};

		TextMenuAds.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuAds);
		TextMenuAds.registerEntityModifier(new MoveModifier(1, pos7X, pos7X,
				pos7StartY, pos7EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuAds);
		/* Video ad */

		timer = 60;
		timerText = new Text(10, 10, this.mFont, (int) timer + "s",
				getVertexBufferObjectManager());
		timerText.setPosition(10, 10);
		timerText.setColor(Color.WHITE);

		// The instruction pieces move the other way, from their resting place down to y
		// CAMERA_HEIGHT, and leave through the bottom.
		timerText.registerEntityModifier(new MoveModifier(1, 10, 10,
				10, CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		// Attached only when coming from the countdown, position 4, because the countdown scene
		// was showing these pieces.
		if (!flagFromGameboard)
			scene.attachChild(timerText);

		lineH = new Line(CAMERA_WIDTH * 0.5f, 0, CAMERA_WIDTH * 0.5f,
				CAMERA_HEIGHT, getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
		lineH.registerEntityModifier(new MoveModifier(1, lineH.getX1(), lineH
				.getX1(), lineH.getY1(), CAMERA_HEIGHT, EaseStrongInOut
				.getInstance()));
		scene.attachChild(lineH);

		lineW = new Line(0, CAMERA_HEIGHT * 0.5f, CAMERA_WIDTH, CAMERA_HEIGHT
				* 0.5f, getVertexBufferObjectManager());
		lineW.setColor(1, 1, 1);
		lineW.registerEntityModifier(new MoveModifier(1, lineW.getX1(), lineW
				.getX1(), lineW.getY1(), CAMERA_HEIGHT, EaseStrongInOut
				.getInstance()));
		scene.attachChild(lineW);

		scale = CAMERA_WIDTH * 0.14f;
		ball = new Sprite((CAMERA_WIDTH - scale) * 0.5f,
				(CAMERA_HEIGHT - scale) * 0.5f, this.mCircleBallGameRegion,
				getVertexBufferObjectManager());
		ball.setSize(scale, scale);
		ball.setUserData(body);
		ball.registerEntityModifier(new MoveModifier(1, ball.getX(), ball
				.getX(), ball.getY(), CAMERA_HEIGHT, EaseStrongInOut
				.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(ball);

		Sprite keepText = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f,
				this.mTextureKeepRegion, getVertexBufferObjectManager());
		keepText.setSize(keepW, keepH);
		keepText.setPosition(CAMERA_WIDTH * 0.5f - keepText.getWidth(),
				(CAMERA_HEIGHT * 0.5f)
						- (keepText.getHeight() + (ball.getHeight() * 0.5f)));

		keepText.registerEntityModifier(new MoveModifier(1, keepText.getX(),
				keepText.getX(), keepText.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(keepText);

		Sprite drunkText = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT,
				this.mTextureDrunkRegion, getVertexBufferObjectManager());
		drunkText.setSize(drunkW, drunkH);
		drunkText.setPosition(10, CAMERA_HEIGHT - drunkText.getHeight() - 10);

		drunkText.registerEntityModifier(new MoveModifier(1, drunkText.getX(),
				drunkText.getX(), drunkText.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(drunkText);

		Text drunkTextString = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, sFont,
				drunkString, getVertexBufferObjectManager());
		drunkTextString.setPosition(drunkText.getX()
				+ ((drunkText.getWidth() - drunkTextString.getWidth()) * 0.5f),
				drunkText.getY()
						+ (((drunkText.getHeight() * 0.7f) - drunkTextString
								.getHeight()) * 0.5f));
		drunkTextString.setColor(Color.WHITE);

		drunkTextString.registerEntityModifier(new MoveModifier(1,
				drunkTextString.getX(), drunkTextString.getX(), drunkTextString
						.getY(), CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(drunkTextString);

		Sprite soberText = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT,
				this.mTextureSobRegion, getVertexBufferObjectManager());
		soberText.setSize(sobW, sobH);
		soberText.setPosition(CAMERA_WIDTH - sobW - 10, CAMERA_HEIGHT
				- soberText.getHeight() - 10);

		soberText.registerEntityModifier(new MoveModifier(1, soberText.getX(),
				soberText.getX(), soberText.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(soberText);

		Text soberTextString = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, sFont,
				soberString, getVertexBufferObjectManager());
		soberTextString
				.setPosition(soberText.getX()
						+ ((soberText.getWidth() - soberTextString.getWidth()) * 0.5f),
						soberText.getY()
								+ (((soberText.getHeight() * 0.7f) - soberTextString
										.getHeight()) * 0.5f));
		soberTextString.setColor(Color.WHITE);

		soberTextString.registerEntityModifier(new MoveModifier(1,
				soberTextString.getX(), soberTextString.getX(), soberTextString
						.getY(), CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(soberTextString);

		final float barAreaWidth = CAMERA_WIDTH;
		final float barAreaHeight = barAreaWidth * BAR_AREA_SCALE_H;
		Sprite barAreaSprite = new Sprite(CAMERA_WIDTH * 0.5f,
				CAMERA_HEIGHT * 0.5f, this.barAreaRegion,
				getVertexBufferObjectManager());
		barAreaSprite.setSize(barAreaWidth, barAreaHeight);
		barAreaSprite.setPosition((CAMERA_WIDTH - barAreaWidth) * 0.5f,
				CAMERA_HEIGHT - barAreaHeight);

		barAreaSprite.registerEntityModifier(new MoveModifier(1, barAreaSprite
				.getX(), barAreaSprite.getX(), barAreaSprite.getY(),
				CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(barAreaSprite);

		Text keepString = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, menuFontBig,
				keep_it, getVertexBufferObjectManager());
		keepString.setPosition(
				keepText.getX()
						+ ((keepText.getWidth() - keepString.getWidth()) * 0.5f),
				keepText.getY()
						+ (((keepText.getHeight() * 0.8f) - (2 * keepString
								.getHeight())) * 0.5f));
		keepString.setColor(Color.WHITE);
		keepString.registerEntityModifier(new MoveModifier(1, keepString.getX(),
				keepString.getX(), keepString.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(keepString);

		Text centeredString = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT,
				menuFontBig, centered, getVertexBufferObjectManager());
		centeredString.setPosition(
				keepText.getX()
						+ ((keepText.getWidth() - centeredString.getWidth()) * 0.5f),
				keepString.getY() + keepString.getHeight());
		centeredString.setColor(Color.WHITE);
		centeredString.registerEntityModifier(new MoveModifier(1, centeredString
				.getX(), centeredString.getX(), centeredString.getY(),
				CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(centeredString);

		// timerText is reassigned here. From this point the field refers to the starting label, not
		// the countdown text attached above.
		timerText = new Text(10, 10, this.mFont, starting,
				getVertexBufferObjectManager());
		timerText.setPosition(CAMERA_WIDTH - (timerText.getWidth() + 10), 10);
		timerText.setColor(Color.WHITE);

		timerText.registerEntityModifier(new MoveModifier(1, timerText.getX(),
				timerText.getX(), timerText.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(timerText);

		float w = timerText.getWidth() * 0.5f;

		Text intitik = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, mFont,
				intitiktitik, getVertexBufferObjectManager());
		w += intitik.getWidth() * 0.5f;
		intitik.setPosition(CAMERA_WIDTH - (10 + w),
				intitik.getHeightScaled() + 10);
		intitik.setColor(Color.WHITE);
		intitik.registerEntityModifier(new MoveModifier(1, intitik.getX(),
				intitik.getX(), intitik.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(intitik);

		float boxW = CAMERA_WIDTH * 0.15f;
		float boxH = CAMERA_WIDTH * 0.15f;
		float offSet = 10;
		float boxX = offSet;
		float boxStartY = CAMERA_HEIGHT - (20 + boxH + soberText.getHeight());

		Sprite box = new Sprite(boxX, boxStartY, this.mTextureBoxRegion,
				getVertexBufferObjectManager());
		box.setSize(boxW, boxH);

		box.registerEntityModifier(new MoveModifier(1, box.getX(), box.getX(),
				box.getY(), CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(box);

		Text boxString = new Text(box.getWidth() + boxX + offSet, boxStartY
				+ (0.5f * boxH), this.mTapFont, tap, new TextOptions(
				HorizontalAlign.LEFT), getVertexBufferObjectManager());

		boxString
				.setPosition(box.getWidth() + boxX + offSet, (0.5f * boxH)
						+ boxStartY - (boxString.getHeight() * 0.5f));
		boxString.registerEntityModifier(new MoveModifier(1,
				boxString.getX(), boxString.getX(), boxString.getY(),
				CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(boxString);

		if (this.level != 1) {
			Sprite boxDiamond = new Sprite(CAMERA_WIDTH * 0.5f + boxX,
					boxStartY, this.mTextureDiamondRegion,
					getVertexBufferObjectManager());
			boxDiamond.setSize(boxW, boxH);

			boxDiamond.registerEntityModifier(new MoveModifier(1, boxDiamond
					.getX(), boxDiamond.getX(), boxDiamond.getY(),
					CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
			if (!flagFromGameboard)
				scene.attachChild(boxDiamond);

			Text boxDiamondString = new Text(CAMERA_WIDTH * 0.35f,
					(CAMERA_HEIGHT * 0.25f) + (CAMERA_WIDTH * 0.05f), mFont,
					donot, new TextOptions(HorizontalAlign.LEFT),
					getVertexBufferObjectManager());

			boxDiamondString.setPosition(CAMERA_WIDTH * 0.5f
					+ (boxDiamond.getWidth() + boxX + offSet), (0.5f * boxH)
					+ boxStartY - (boxString.getHeight()));
			boxDiamondString.registerEntityModifier(new MoveModifier(1,
					boxDiamondString.getX(), boxDiamondString.getX(),
					boxDiamondString.getY(), CAMERA_HEIGHT,
					EaseStrongInOut.getInstance()));
			if (!flagFromGameboard)
				scene.attachChild(boxDiamondString);

			Text boxDiamondString2 = new Text(CAMERA_WIDTH * 0.35f,
					(CAMERA_HEIGHT * 0.25f) + (CAMERA_WIDTH * 0.05f), mFont,
					tapthese, new TextOptions(HorizontalAlign.LEFT),
					getVertexBufferObjectManager());

			boxDiamondString2.setPosition(CAMERA_WIDTH * 0.5f
					+ (boxDiamond.getWidth() + boxX + offSet), (0.5f * boxH)
					+ boxStartY);
			boxDiamondString2.registerEntityModifier(new MoveModifier(1,
					boxDiamondString2.getX(), boxDiamondString2.getX(),
					boxDiamondString2.getY(), CAMERA_HEIGHT,
					EaseStrongInOut.getInstance()));
			if (!flagFromGameboard)
				scene.attachChild(boxDiamondString2);

		}

		// After the slide, AnimFinishMenuDifficultAnimReverse shows the static difficulty menu.
		// The position is 2 by then, so that menu skips its fade and slide.
		scene.registerUpdateHandler(AnimFinishMenuDifficultAnimReverse);
		return scene;
	}
    
    /**
     * Builds a new menu scene whose elements slide back into place
     * while the foreground background fades in.
     */
    public Scene onLoadMenuDifficultAnimationReverse() {

	float btnStartHeight;
	float heightCan;
	float widthCan;
	float linestart;
	float xy;
	float hightLine;
	float startOnBGTextBox;
	float dotY1, dotY2, dotY3;

	// btnStartHeight starts as the head size, 0.4W, and is later reused as the line width and then
	// the dot size.
	btnStartHeight = CAMERA_WIDTH * 0.4f;

	scenePosition = 1;

	Sprite menuBg = new Sprite(0F, 0F, this.menuBgTexture2,
		this.getVertexBufferObjectManager());
	menuBg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
	Scene scene = new Scene();
	scene.attachChild(menuBg);

	menuBg = new Sprite(0F, 0F, this.menuBgTexture,
		this.getVertexBufferObjectManager());
	menuBg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
	menuBg.setAlpha(0F);
	// Standard alpha blending, so the AlphaModifier's 0-to-1 change fades the picture in over one
	// second.
	menuBg.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	IEntityModifier iem = new AlphaModifier(1F, 0F, 1F);
	iem.setAutoUnregisterWhenFinished(true);
	menuBg.registerEntityModifier(iem);
	scene.attachChild(menuBg);

	widthCan = CAMERA_WIDTH - CAMERA_WIDTH * 0.10f;
	heightCan = widthCan * 0.13694268f;
	Sprite imgCan = new Sprite(-CAMERA_WIDTH, -CAMERA_HEIGHT,
		this.mTextureCanRegion, this.getVertexBufferObjectManager());
	imgCan.setSize(widthCan, heightCan);
	// The header slides down from above: it starts the slide distance above -CAMERA_HEIGHT and
	// ends at 5% of the height, from -1328 to 40 at 480 x 800. The modifier fixes its x, because
	// the sprite was created at -CAMERA_WIDTH.
	imgCan.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f, (CAMERA_WIDTH - widthCan) * 0.5f, imgCan
			.getY()
			- ((CAMERA_HEIGHT - CAMERA_HEIGHT * 0.10f - btnStartHeight)),
		(CAMERA_HEIGHT * 0.05f), EaseStrongInOut.getInstance()));
	scene.attachChild(imgCan);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT * 0.10f, this.mTextureLineHeadRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, btnStartHeight);
	scene.registerTouchArea(this.buttonStart);
	scene.attachChild(this.buttonStart);
	// The head moves from 0.1H down to H - 0.4W, the reverse of the forward slide: from 80 to 608
	// at 480 x 800.
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(), this.buttonStart
			.getY(), CAMERA_HEIGHT - btnStartHeight, EaseStrongInOut
			.getInstance()));
	scene.setTouchAreaBindingOnActionDownEnabled(true);

	widthCan = CAMERA_WIDTH - CAMERA_WIDTH * 0.1f;
	heightCan = widthCan * 0.13694268f;
	heightCan += CAMERA_HEIGHT * 0.05f;
	float endOfheader = heightCan;
	float sisaSpace = CAMERA_HEIGHT - (endOfheader + btnStartHeight);

	/* TextBox On Menu Utama */
	float buttonMenuMargin = CAMERA_HEIGHT - CAMERA_HEIGHT * 0.10f - btnStartHeight;

	// heightCan first holds the header bottom and then becomes the description box top. It uses
	// the same centring as onLoadMenuScene and the textDescHeight that method stored.
	heightCan += (0.5f * sisaSpace) - this.textDescHeight * 0.5f;
	startOnBGTextBox = heightCan;

	Sprite textBoxBg = new Sprite(-CAMERA_WIDTH, -CAMERA_HEIGHT,
		this.menuTextDescRegion, this.getVertexBufferObjectManager());
	textBoxBg.setSize(this.textDescWidth, this.textDescHeight);
	// The box and its text slide down from -CAMERA_HEIGHT minus the margin to their main menu
	// positions.
	textBoxBg.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f, (CAMERA_WIDTH - widthCan) * 0.5f, textBoxBg
			.getY()
			- buttonMenuMargin, startOnBGTextBox, EaseStrongInOut.getInstance()));
	scene.attachChild(textBoxBg);

	Text textBox = new Text(-CAMERA_WIDTH,
		-CAMERA_HEIGHT, this.mDesc, desc_text,
		new TextOptions(AutoWrap.WORDS, this.textDescWidth - 20,
			HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
	textBox.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f + 10, (CAMERA_WIDTH - widthCan) * 0.5f + 10, textBox
			.getY()
			- buttonMenuMargin, startOnBGTextBox + 10, EaseStrongInOut
			.getInstance()));
	
	if (!this.isSmallScreen) {
	    scene.attachChild(textBox);
	}

	/* LINE BACKGROUND */
	xy = btnStartHeight * 0.04292929f;
	// From here btnStartHeight is the line width and heightCan the line height.
	btnStartHeight *= 0.099f;
	heightCan = CAMERA_HEIGHT * 0.7386778f;
	linestart = CAMERA_HEIGHT * 0.1f + buttonStart.getHeight() - xy;

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, this.buttonStart.getY() + this.buttonStart.getHeight()
		- xy, this.mTextureLineBodyRegion, this
		.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	// The line body moves down by buttonMenuMargin, the same distance as the head.
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		this.buttonStart.getY(), this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut.getInstance()));
	scene.attachChild(this.buttonStart);

	/* DOT BACKGROUND */
	hightLine = CAMERA_HEIGHT - linestart;
	dotY1 = linestart + (hightLine * 0.25f);
	dotY2 = linestart + (hightLine * 0.50f);
	dotY3 = linestart + (hightLine * 0.75f);

	btnStartHeight *= 1.2f;
	heightCan = btnStartHeight;

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	
	// Each dot moves from its quarter point to buttonMenuMargin below the bottom edge, because the
	// sprite was created at y CAMERA_HEIGHT.
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY1, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));

	scene.attachChild(this.buttonStart);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY2, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));
	scene.attachChild(this.buttonStart);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);

	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY3, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));
	scene.attachChild(this.buttonStart);
	
	// AnimReverse shows the main menu once everything has arrived.
	scene.registerUpdateHandler(this.AnimReverse);
	
	return scene;
    }
	/**
	 * Static difficulty menu, reached from several places. After the forward slide (scenePosition
	 * 1) its background fades and the labels slide in from the left; from anywhere else it simply
	 * appears. It always leaves scenePosition at 1, so the back key leads to
	 * onLoadMenuDifficultReverse.
	 */
	private Scene onLoadMenuDifficult(){
		
		Scene scene = new Scene();
		Sprite sprite;
		MoveModifier mMoveModifier;
		IEntityModifier entityModifier;
		boolean flag = false;
		
		if(scenePosition==1){
			// create background object
			sprite = new Sprite(0 , 0, menuBgTexture, this.getVertexBufferObjectManager());
			sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
			// attach background
			scene.attachChild(sprite);
			
			// fade in the second background over the first one
			sprite = new Sprite(0 , 0, menuBgTexture2, this.getVertexBufferObjectManager());
			sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
			sprite.setAlpha(0);
			sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
								
			entityModifier = new AlphaModifier(1.0f, 0.0f, 1.0f);
			entityModifier.setAutoUnregisterWhenFinished(true);
			sprite.registerEntityModifier(entityModifier);
			scene.attachChild(sprite);
			
			flag = true;
		}
		else{
			// create background object
			sprite = new Sprite(0 , 0, menuBgTexture2, this.getVertexBufferObjectManager());
			sprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
			// attach background
			scene.attachChild(sprite);		
			flag = false;
		}
		scenePosition = 1;
		
		float height,width;
		float maxHeight;
		float diffHeight;
		float x,y;	
		
		// ---------- LOAD BUTTONS ---------- //	
		width = CAMERA_WIDTH * 0.4f;
		height = width;
		x = (CAMERA_WIDTH - width) * 0.5f;
		y = CAMERA_HEIGHT * 0.1f;
		
		Sprite buttonMenuDifficult = new ButtonSprite(x , y, mTextureLineHeadRegion, this.getVertexBufferObjectManager());	
		buttonMenuDifficult.setSize(width , height);
		scene.attachChild(buttonMenuDifficult);		
		
		width *= 0.099f;
		maxHeight = buttonMenuDifficult.getHeight(); // head height
		// the line body starts slightly inside the bottom of the head
		diffHeight = maxHeight + y - (height * 0.04292929f);
		height = 0.7386778f * CAMERA_HEIGHT;
		
		x = (CAMERA_WIDTH - width) * 0.5f;
		y = diffHeight;
		
		sprite = new ButtonSprite(x , y, mTextureLineBodyRegion, this.getVertexBufferObjectManager());	
		sprite.setSize(width , height);
		scene.attachChild(sprite);	
		
		// SMALL LEVEL BUTTONS
		float buttonMin = CAMERA_HEIGHT - diffHeight;
		// The dots sit at the quarter points between the body top and the bottom edge, as in the
		// animated menus.
		float dotY1 = diffHeight + buttonMin * 0.25f;
		float dotY2 = diffHeight + buttonMin * 0.5f;
		float dotY3 = diffHeight + buttonMin * 0.75f;
		width *= 1.2f;
		height = width;
		x = (CAMERA_WIDTH - width) * 0.5f;
		y = dotY1;
		
		sprite = new ButtonSprite(x , y, mTextureLineDotRegion, this.getVertexBufferObjectManager());	
		sprite.setSize(width , height);
		scene.attachChild(sprite);	
		
		y = dotY2;
		
		sprite = new ButtonSprite(x , y, mTextureLineDotRegion, this.getVertexBufferObjectManager());	
		sprite.setSize(width , height);
		scene.attachChild(sprite);	
		
		y = dotY3;
		
		sprite = new ButtonSprite(x , y, mTextureLineDotRegion, this.getVertexBufferObjectManager());	
		sprite.setSize(width , height);
		scene.attachChild(sprite);
		
		
		Text text;
		float buttonWidth;
		float buttonHeight;
		float buttonX;
		float buttonY;
		
		/****** TWO TEXT IN THE LEVEL *******/
		// -----------------------------
		text = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_easy, this.getVertexBufferObjectManager());
		
		buttonWidth = text.getWidth();
		// sprite is now dot 3, so the level names are centred on the dot height.
		buttonHeight = sprite.getHeight();
		buttonX = (CAMERA_WIDTH * 0.5f) - (buttonWidth +25);
		buttonY = dotY1 + (buttonHeight - text.getHeight())*0.5f;
		
		/* ----------- EASY LEVEL ------------- */
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontBig, level_easy, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 2;
						level = 1;
						sliding.play();
						
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);
		// Arriving from the forward slide, each label runs from x -CAMERA_WIDTH to its column in
		// one second; otherwise it is placed directly.
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);			
		
		buttonX = (CAMERA_WIDTH * 0.5f) + 25;
		// buttonStart is not rebuilt here. The description rows take their height from the field
		// as the previous scene left it, and every path into this method leaves it set to a dot
		// sprite.
		buttonY = dotY1 + (buttonStart.getHeight() - menuFontSmall.getLineHeight())*0.5f;
		
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontSmall, easy_desc, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 2;
						level = 1;
						sliding.play();						
						mEngine.setScene(onFinishMenuDifficultAnimation());
					
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);
		
		// -----------------------------
		
		text = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_medium, this.getVertexBufferObjectManager());
		
		buttonWidth = text.getWidth();
		buttonHeight = sprite.getHeight();
		buttonX = (CAMERA_WIDTH * 0.5f) - (buttonWidth +25);
		buttonY = dotY2 + (buttonHeight - text.getHeight())*0.5f;
		
		/* ----------- MEDIUM LEVEL ------------- */
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontBig, level_medium,this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 4;
						level = 2;
						sliding.play();						
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);	
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);			
		
		buttonX = (CAMERA_WIDTH * 0.5f) + 25;
		buttonY = dotY2 + (buttonStart.getHeight() - menuFontSmall.getLineHeight())*0.5f;
		
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontSmall, medium_desc, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 4;
						level = 2;
						sliding.play();						
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);	
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);
			
		// -----------------------------
		
		text = new Text(-CAMERA_WIDTH, 0, menuFontBig, level_hard, this.getVertexBufferObjectManager());
		
		buttonWidth = text.getWidth();
		buttonHeight = sprite.getHeight();
		buttonX = (CAMERA_WIDTH * 0.5f) - (buttonWidth +25);
		buttonY = dotY3 + (buttonHeight - text.getHeight())*0.5f;
		
		/* ----------- HARD LEVEL ------------- */
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontBig, level_hard,this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 6;
						level = 3;
						sliding.play();						
						
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);	
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);			
		
		buttonX = (CAMERA_WIDTH * 0.5f) + 25;
		buttonY = dotY3 + (buttonStart.getHeight() - menuFontSmall.getLineHeight())*0.5f;
		
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontSmall, hard_desc, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 6;
						level = 3;
						sliding.play();						
						
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);	
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}	
		scene.attachChild(text);
	
		// -----------------------------	
		buttonX = (CAMERA_WIDTH * 0.5f) + 25;
		// The ads line goes just under the hard description.
		buttonY = buttonY + text.getHeight();
		text = new Text(-CAMERA_WIDTH, buttonY, ssFont, ads, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						velocity = 6;
						level = 3;
						sliding.play();	
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);						
						mEngine.setScene(onFinishMenuDifficultAnimation());
						
		                break;
				}
				return true;
		    }
		};
		text.setColor(Color.WHITE);
		scene.registerTouchArea(text);	
		if(flag){
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}	
		scene.attachChild(text);		 
		
		// TOUCH
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		
		return scene;
	}

	// ===========================================================
	// Method to Create Scene
	// ===========================================================
	/**
	 * Drawing Menu Difficult Reverse Scene
	 * 
	 * @return the difficulty menu scene with its texts sliding out
	 */
	private Scene onLoadMenuDifficultReverse() {
		// Position 0 during this slide, so another back press ends the app.
		this.scenePosition = 0;
		Sprite difficultMenuBackground = new Sprite(0, 0, menuBgTexture2,getVertexBufferObjectManager());
		difficultMenuBackground.setSize(this.CAMERA_WIDTH, this.CAMERA_HEIGHT);
		Scene scene = new Scene();
		scene.attachChild(difficultMenuBackground);
		
		// Spr 1
		float h1 = this.CAMERA_WIDTH * 0.4f;		
		float x1 = (this.CAMERA_WIDTH - h1) * 0.5f;
		float y1 = this.CAMERA_HEIGHT * 0.1f;		
		Sprite spr1 = new ButtonSprite(x1, y1, mTextureLineHeadRegion, getVertexBufferObjectManager());
		float h_spr1 = h1;
		spr1.setSize(h1, h_spr1);
		scene.attachChild(spr1);
		
		// Spr 2
		float width_spr2 = h1 * 0.099f;
		float h_spr2 = 0.7386778f * this.CAMERA_HEIGHT;
		float x2 = (this.CAMERA_WIDTH - width_spr2) * 0.5f;
		// Same geometry as onLoadMenuDifficult, rebuilt with local sprites so that buttonStart is
		// left untouched.
		float y2 = y1 + spr1.getHeight() - (h_spr1 * 0.04292929f);
		Sprite spr2 = new ButtonSprite(x2, y2, mTextureLineBodyRegion, getVertexBufferObjectManager());
		spr2.setSize(width_spr2, h_spr2);
		scene.attachChild(spr2);
		
		// spr3
		float h_spr3 = this.CAMERA_HEIGHT - y2;		
		float y3 = y2 + (h_spr3 * 0.25f);
		float y4 = y2 + (h_spr3 * 0.5f);
		float y5 = y2 + (h_spr3 * 0.75f);
		
		// width and height
		float width = width_spr2 * 1.2f;
		float height = width;
		
		// spr3 object 1 
		float x3 = (this.CAMERA_WIDTH - width) * 0.5f;
		Sprite spr3 = new ButtonSprite(x3, y3, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr3.setSize(width,height);
		scene.attachChild(spr3);
		
		// spr3 object 2
		float x4 = (this.CAMERA_WIDTH - width) * 0.5f;
		Sprite spr4 = new ButtonSprite(x4, y4, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr4.setSize(width,height);
		scene.attachChild(spr4);
	
		// spr3 object 3
		float x5 = (this.CAMERA_WIDTH - width) * 0.5f;
		Sprite spr5 = new ButtonSprite(x5, y5, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr5.setSize(width,height);
		scene.attachChild(spr5);
		
		// level text
		// level easy		
		Text textTemp = new Text(-this.CAMERA_WIDTH, 0, menuFontBig, level_easy, getVertexBufferObjectManager());
		float dif = textTemp.getWidth() + 25f;
		// The level names are centred on the height of spr5, which is dot 3.
		float difTextY_ = (spr5.getHeight() - textTemp.getHeight()) * 0.5f;		
		float difTextY = y3 + difTextY_;		
		float difX = this.CAMERA_WIDTH * 0.5f - dif;
	
		final Text difEasy = new Text(-this.CAMERA_WIDTH, difTextY, menuFontBig, level_easy, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                	break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);
	 	                velocity = 2;
		 	            level = 1;
                		sliding.play();
                		mEngine.setScene(onFinishMenuDifficultAnimation());
	                    break;
                }
                return true;
			}
		};
		difEasy.setColor(Color.WHITE);
		scene.registerTouchArea(difEasy);
		// Each label moves from its column to x -CAMERA_WIDTH and leaves to the left. The head,
		// line and dots stay put for the next scene to slide away.
		final MoveModifier difEasy_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difEasy.registerEntityModifier(difEasy_mod_reverse);
		scene.attachChild(difEasy);
		
		// level easy desc
		dif = 25f;	
		difTextY_ = (buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f;		
		difTextY = y3 + difTextY_;
		difX = this.CAMERA_WIDTH * 0.5f + dif;
		
		final Text difDescEasy = new Text(-this.CAMERA_WIDTH, difTextY, menuFontSmall, easy_desc, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                    	this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);		 	                
                		velocity = 2;
		 	            level = 1;
	 	            	sliding.play();
                    	mEngine.setScene(onFinishMenuDifficultAnimation());
                    break;
                }
                return true;
			}
		};
		difDescEasy.setColor(Color.WHITE);
		scene.registerTouchArea(difDescEasy);
		final MoveModifier difEasyDesc_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difDescEasy.registerEntityModifier(difEasyDesc_mod_reverse);
		scene.attachChild(difDescEasy);
		
		// level medium
		textTemp = new Text(-this.CAMERA_WIDTH, 0, menuFontBig, level_medium, getVertexBufferObjectManager());
		dif = textTemp.getWidth() + 25f;
		difTextY_ = (spr5.getHeight() - textTemp.getHeight()) * 0.5f;		
		difTextY = y4 + difTextY_;		
		difX = this.CAMERA_WIDTH * 0.5f - dif;
	
		final Text difMedium = new Text(-this.CAMERA_WIDTH, difTextY, menuFontBig, level_medium, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                	this.setAlpha(1f);
                    velocity = 4;
		 	        level = 2;
                    sliding.play();                    
                    mEngine.setScene(onFinishMenuDifficultAnimation());
                    break;
                }
                return true;
			}
		};
		difMedium.setColor(Color.WHITE);
		scene.registerTouchArea(difMedium);
		final MoveModifier difMedium_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difMedium.registerEntityModifier(difMedium_mod_reverse);
		scene.attachChild(difMedium);
		
		// level medium desc
		dif = 25f;	
		difTextY_ = (buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f;		
		difTextY = y4 + difTextY_;
		difX = this.CAMERA_WIDTH * 0.5f + dif;
		
		final Text difDescMedium = new Text(-this.CAMERA_WIDTH, difTextY, menuFontSmall, medium_desc, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);
                		velocity = 4;
		 	            level = 2;
                		sliding.play();
                    	mEngine.setScene(onFinishMenuDifficultAnimation());
                    break;
                }
                return true;
			}
		};
		difDescMedium.setColor(Color.WHITE);
		scene.registerTouchArea(difDescMedium);
		final MoveModifier difMediumDesc_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difDescMedium.registerEntityModifier(difMediumDesc_mod_reverse);
		scene.attachChild(difDescMedium);
		
		// level hard
		textTemp = new Text(-this.CAMERA_WIDTH, 0, menuFontBig, level_hard, getVertexBufferObjectManager());
		dif = textTemp.getWidth() + 25f;
		difTextY_ = (spr5.getHeight() - textTemp.getHeight()) * 0.5f;		
		difTextY = y5 + difTextY_;		
		difX = this.CAMERA_WIDTH * 0.5f - dif;
	
		final Text difHard = new Text(-this.CAMERA_WIDTH, difTextY, menuFontBig, level_hard, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);
                		velocity = 6;
		 	            level = 3;
                		sliding.play();                    
	                	FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
	                	FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
                    	mEngine.setScene(onFinishMenuDifficultAnimation());
                    break;
                }
                return true;
			}
		};
		difHard.setColor(Color.WHITE);
		scene.registerTouchArea(difHard);
		final MoveModifier difHard_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difHard.registerEntityModifier(difHard_mod_reverse);
		scene.attachChild(difHard);
		
		// level hard desc
		dif = 25f;	
		difTextY_ = (buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f;		
		difTextY = y5 + difTextY_;
		difX = this.CAMERA_WIDTH * 0.5f + dif;
		
		final Text difDescHard = new Text(-this.CAMERA_WIDTH, difTextY, menuFontSmall, hard_desc, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);
                		velocity = 6;
		 	            level = 3;
                		sliding.play();
	                	FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
	                	FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
	                    mEngine.setScene(onFinishMenuDifficultAnimation());
                    	break;
                }
                return true;
			}
		};
		difDescHard.setColor(Color.WHITE);
		scene.registerTouchArea(difDescHard);
		final MoveModifier difHardDesc_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difDescHard.registerEntityModifier(difHardDesc_mod_reverse);
		scene.attachChild(difDescHard);
				
		// AdsText
		difTextY += difDescHard.getHeight();
		final Text adsText = new Text(-this.CAMERA_WIDTH, difTextY, ssFont, ads, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:
                		this.setAlpha(0.5f);
                		clicked.play();
                        break;
                case TouchEvent.ACTION_MOVE:
                    break;
                case TouchEvent.ACTION_UP:
                		this.setAlpha(1f);
                		velocity = 6;
		 	            level = 3;
                		sliding.play();
	                	FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
	                	FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
	                    mEngine.setScene(onFinishMenuDifficultAnimation());
                    	break;
                }
                return true;
			}
		};
		adsText.setColor(Color.WHITE);
		scene.registerTouchArea(adsText);
		// The ads line reuses difX from the hard description, its own column.
		final MoveModifier txtads_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		adsText.registerEntityModifier(txtads_mod_reverse);
		scene.attachChild(adsText);
	
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		// After one second AnimDifReverse plays the swoosh and starts the slide back to the main
		// menu.
		scene.registerUpdateHandler(AnimDifReverse);
		// Return 
		return scene;
	}

	/*
	 * Builds the game scene with its 3, 2, 1, GO! countdown and logs the
	 * chosen level to Flurry.
	 */
	private Scene onStart321Go() {
		// Flurry
		if(level == 1){
			FlurryAgent.logEvent("Level - Easy");
		}else if(level == 2){
			FlurryAgent.logEvent("Level - Medium");
		}else{
			FlurryAgent.logEvent("Level - Hard");
		}
		
		// Position 4: back goes to onFinishMenuDifficultAnimationReverse, with the instructions
		// sliding out.
		this.scenePosition = 4;
		Scene gameScene = new Scene();

		Sprite background = new Sprite(0, 0, this.menuBgTexture2,
				this.getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		gameScene.attachChild(background);

		// Same layout as the end state of onFinishMenuDifficultAnimation, drawn at rest, so the
		// scene swap shows no jump.
		timer = 60;
		timerText = new Text(10, 10, this.mFont, (int) timer + "s", this.getVertexBufferObjectManager());
		timerText.setPosition(10, 10);
		timerText.setColor(Color.WHITE);
		gameScene.attachChild(timerText);

		this.lineH = new Line(CAMERA_WIDTH * 0.5f, 0, CAMERA_WIDTH * 0.5f,
				CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
		gameScene.attachChild(lineH);

		this.lineW = new Line(0, CAMERA_HEIGHT * 0.5f, CAMERA_WIDTH,
				CAMERA_HEIGHT * 0.5f, this.getVertexBufferObjectManager());
		lineW.setColor(1, 1, 1);
		gameScene.attachChild(lineW);

		scale = CAMERA_WIDTH * 0.14f;
		ball = new Sprite((CAMERA_WIDTH - scale) * 0.5f, (CAMERA_HEIGHT - scale) * 0.5f,
				this.mCircleBallGameRegion, this.getVertexBufferObjectManager());
		ball.setSize(scale, scale);
		ball.setUserData(body);
		gameScene.attachChild(ball);
		

		Sprite textureKeep = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, this.mTextureKeepRegion,
				this.getVertexBufferObjectManager());
		textureKeep.setSize(keepW, keepH);
		textureKeep.setPosition(CAMERA_WIDTH * 0.5f - textureKeep.getWidth(), CAMERA_HEIGHT * 0.5f - (textureKeep.getHeight() + (ball.getHeight()*0.5f)));
		gameScene.attachChild(textureKeep);
		
		
		Sprite textureDrunk = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT, this.mTextureDrunkRegion,
				this.getVertexBufferObjectManager());
		textureDrunk.setSize(drunkW, drunkH);
		textureDrunk.setPosition(10, CAMERA_HEIGHT - textureDrunk.getHeight() - 10);
		gameScene.attachChild(textureDrunk);
		
		Text textDrunk = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.sFont,drunkString, this.getVertexBufferObjectManager());
		textDrunk.setPosition(textureDrunk.getX()+(textureDrunk.getWidth()-textDrunk.getWidth())*0.5f, textureDrunk.getY()+(textureDrunk.getHeight()*0.7f-textDrunk.getHeight())*0.5f);
		textDrunk.setColor(Color.WHITE);
		gameScene.attachChild(textDrunk);
		
		Sprite textureSober = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT, this.mTextureSobRegion,
				this.getVertexBufferObjectManager());
		textureSober.setSize(sobW, sobH);
		textureSober.setPosition(CAMERA_WIDTH - sobW-10, CAMERA_HEIGHT - textureSober.getHeight()-10);
		gameScene.attachChild(textureSober);
		
		Text textSober = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.sFont,soberString, this.getVertexBufferObjectManager());
		textSober.setPosition(textureSober.getX()+(textureSober.getWidth()-textSober.getWidth())*0.5f, textureSober.getY()+(textureSober.getHeight()*0.7f-textSober.getHeight())*0.5f);
		textSober.setColor(Color.WHITE);
		gameScene.attachChild(textSober);
		
		float barAreaWidth = CAMERA_WIDTH;
		// 17/900 equals BAR_AREA_SCALE_H, so the bar matches the other scenes.
		float barAreaHight = barAreaWidth*(17f/900f);
		 Sprite barArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, this.barAreaRegion,
				this.getVertexBufferObjectManager());
		 barArea.setSize(barAreaWidth, barAreaHight);
		
		 barArea.setPosition((CAMERA_WIDTH-barAreaWidth)*0.5f, CAMERA_HEIGHT-barAreaHight);
		gameScene.attachChild(barArea);
		
		Text keep_it_textok = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.menuFontBig,keep_it, this.getVertexBufferObjectManager());
		keep_it_textok
				.setPosition(textureKeep.getX()+(textureKeep.getWidth()-keep_it_textok.getWidth())*0.5f, textureKeep.getY()+(textureKeep.getHeight()*0.8f-2f*keep_it_textok.getHeight())*0.5f);
		keep_it_textok.setColor(Color.WHITE);
		gameScene.attachChild(keep_it_textok);
		//keep IT CENTERED
		Text centered_textok = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.menuFontBig,centered, this.getVertexBufferObjectManager());
		centered_textok
				.setPosition(textureKeep.getX()+(textureKeep.getWidth()-centered_textok.getWidth())*0.5f, keep_it_textok.getY()+keep_it_textok.getHeight());
		centered_textok.setColor(Color.WHITE);
		gameScene.attachChild(centered_textok);
		// STARTING!!
		timerText = new Text(10, 10, this.mFont, starting, this.getVertexBufferObjectManager());
		// This second timerText replaces the "60s" one in the field, and both stay attached.
		// onStartAlcoTest builds the Text that the game loop updates.
		timerText.setPosition(CAMERA_WIDTH -(timerText.getWidth()+10), 10);
		timerText.setColor(Color.WHITE);
		gameScene.attachChild(timerText);
		float widthPosition = timerText.getWidth()*0.5f;
		Text intitik = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.mFont, intitiktitik, this.getVertexBufferObjectManager());
		widthPosition +=intitik.getWidth()*0.5f;
		intitik.setPosition(
				CAMERA_WIDTH -( 10+widthPosition), intitik.getHeightScaled() + 10);
		intitik.setColor(Color.WHITE);
		gameScene.attachChild(intitik);

		float height = CAMERA_WIDTH*0.15f;
		float width = height;

		float positionX = 10;
		float positionY = CAMERA_HEIGHT - (height + 20 + textureSober.getHeight());

		// TAP SPRITE
		Sprite textureTap = new Sprite(positionX, positionY, this.mTextureBoxRegion,
				this.getVertexBufferObjectManager());
		textureTap.setSize(width, height);
		gameScene.attachChild(textureTap);

		Text text_textTap = new Text(textureTap.getWidth()+positionX + 10,positionY + 0.5f*height, this.mTapFont, tap,
				new TextOptions(HorizontalAlign.LEFT),
				this.getVertexBufferObjectManager());
		text_textTap.setPosition(textureTap.getWidth()+positionX + 10,positionY + 0.5f*height-text_textTap.getHeight()*0.5f);
		gameScene.attachChild(text_textTap);

		// DIAMOND SPRITE
		if (level!=1) {
			Sprite textureDiamond = new Sprite(CAMERA_WIDTH*0.5f+positionX, positionY, this.mTextureDiamondRegion,
					this.getVertexBufferObjectManager());
			textureDiamond.setSize(width, height);
			gameScene.attachChild(textureDiamond);
			
			Text text_textDiamond = new Text(CAMERA_WIDTH*0.35f,CAMERA_HEIGHT*0.25f + CAMERA_WIDTH*0.05f, this.mFont, donot,
					new TextOptions(HorizontalAlign.LEFT),
					this.getVertexBufferObjectManager());
			text_textDiamond.setPosition(CAMERA_WIDTH * 0.5f+(textureDiamond.getWidth() + positionX + 10),positionY +0.5f*height - text_textTap.getHeight());
			gameScene.attachChild(text_textDiamond);
			Text text_textDiamond2 = new Text(CAMERA_WIDTH*0.35f,CAMERA_HEIGHT*0.25f + CAMERA_WIDTH*0.05f, this.mFont, tapthese,
					new TextOptions(HorizontalAlign.LEFT),
					this.getVertexBufferObjectManager());
			text_textDiamond2.setPosition(CAMERA_WIDTH * 0.5f+(textureDiamond.getWidth() + positionX + 10),positionY + 0.5f*height);
			gameScene.attachChild(text_textDiamond2);						
		}
		
		// 3, 2, 1, GO! countdown: each text stays hidden for a delay, then fades and scales in
		final Text count3Text = new Text(0,0, font3, "3", new TextOptions(HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
		// Each digit's sequence holds alpha and scale at 0 for a delay, then fades in while
		// growing from 0.2 to full size, then fades out over 2 s. For 3 the delay is 0 and the
		// growth takes 2 s; 2 waits 2 s and 1 waits 3 s, each growing for 1 s. GO! waits 4 s,
		// grows for 1 s and stays.
		count3Text.registerEntityModifier(new SequenceEntityModifier(
											new ParallelEntityModifier(
													new AlphaModifier(0f, 0,0),
													new ScaleModifier(0f, 0, 0)
													),
											new ParallelEntityModifier(
													new AlphaModifier(2f, 0,1),
													new ScaleModifier(2f, 0.2f,1)
													),
											new AlphaModifier(2f, 1,0)
											));
		// All four texts share one spot under the "in" line; GO! is right-aligned by its own
		// width.
		count3Text.setPosition(CAMERA_WIDTH -( 10+widthPosition),
				intitik.getY() + intitik.getHeightScaled() + 10);
		
		Text count2Text = new Text(0,0, font2, "2", new TextOptions(HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
		count2Text.registerEntityModifier(new SequenceEntityModifier(
											new ParallelEntityModifier(
													new AlphaModifier(2f, 0,0),
													new ScaleModifier(2f, 0, 0)
													),
											new ParallelEntityModifier(
													new AlphaModifier(1f, 0,1),
													new ScaleModifier(1f, 0.2f,1)
													),
											new AlphaModifier(2f, 1,0)
											));
		count2Text.setPosition(CAMERA_WIDTH -( 10+widthPosition),
				intitik.getY() + intitik.getHeightScaled() + 10);
		
		Text count1Text = new Text(0,0, font1, "1", new TextOptions(HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
		count1Text.registerEntityModifier(new SequenceEntityModifier(
											new ParallelEntityModifier(
													new AlphaModifier(3f, 0,0),
													new ScaleModifier(3f, 0, 0)
													),
											new ParallelEntityModifier(
													new AlphaModifier(1f, 0,1),
													new ScaleModifier(1f, 0.2f,1)
													),
											new AlphaModifier(2f, 1,0)
											));
		count1Text.setPosition(CAMERA_WIDTH -( 10+widthPosition),
				intitik.getY() + intitik.getHeightScaled() + 10);		
												
		Text goText = new Text(0,0, fontGo, "GO!", new TextOptions(HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
		goText.registerEntityModifier(new SequenceEntityModifier(
											new ParallelEntityModifier(
													new AlphaModifier(4f, 0,0),
													new ScaleModifier(4f, 0, 0)
													),
											new ParallelEntityModifier(
													new AlphaModifier(1f, 0,1),
													new ScaleModifier(1f, 0.2f,1)
													)
											));
			
		goText.setPosition(CAMERA_WIDTH -( goText.getWidth()+10),
				intitik.getY() + intitik.getHeightScaled() + 10);	
		
	    // Go123 fires after 5 s, when GO! has fully appeared.
	    gameScene.registerUpdateHandler(Go123);

	    
		// Alpha 0 before attaching hides each text until its modifier's first update.
		count1Text.setAlpha(0);
		count2Text.setAlpha(0);
		count3Text.setAlpha(0);
		goText.setAlpha(0);
		gameScene.attachChild(count3Text);
		gameScene.attachChild(count2Text);
		gameScene.attachChild(count1Text);
		gameScene.attachChild(goText);
	
		return gameScene;
	}
	
	private Scene onStartAlcoTest(){
		
		// The music pauses during the test. The end of the timer, the back key and the main menu
		// start it again.
		if(musicbg.isPlaying())
			musicbg.pause();
		
		scenePosition = 3; //alco test
		
		// Both totals are reset here. counterTimer, timerCenter and the accelerometer push keep
		// their values from the previous test.
		poin = 0;
		score = 0;
		
		
		
		final Scene scene = new Scene();

		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		// Four 2 px static boxes along the edges form walls in the shared physics world, each with
		// density 0, and the ball bounces off them.
		final Rectangle ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 2,
				vertexBufferObjectManager);
		final Rectangle roof = new Rectangle(0, 0, CAMERA_WIDTH, 2,
				vertexBufferObjectManager);
		final Rectangle left = new Rectangle(0, 0, 2, CAMERA_HEIGHT,
				vertexBufferObjectManager);
		final Rectangle right = new Rectangle(CAMERA_WIDTH - 2, 0, 2, CAMERA_HEIGHT,
				vertexBufferObjectManager);

		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(
				0, 0.5f, 0.5f);
		PhysicsFactory.createBoxBody(mPhysicsWorld, ground, BodyDef.BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, roof, BodyDef.BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, left, BodyDef.BodyType.StaticBody,wallFixtureDef);
		PhysicsFactory.createBoxBody(mPhysicsWorld, right, BodyDef.BodyType.StaticBody,wallFixtureDef);
		scene.attachChild(ground);
		scene.attachChild(roof);
		scene.attachChild(left);
		scene.attachChild(right);
		
		// The background is added after the wall rectangles, so it is drawn over them.
		final Sprite imgBack = new Sprite(0, 0, menuBgTexture2, getVertexBufferObjectManager());		
		imgBack.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		scene.attachChild(imgBack);
		
		
		
		
		// cross must be set before getBoxYRandom, getDiamondYRandom and cekIsOnMidScreen2 run,
		// both below and in the tap handlers.
		cross= CAMERA_WIDTH * 0.22f; 
		lineH = new Line (CAMERA_WIDTH*0.5f, 0, CAMERA_WIDTH*0.5f, CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
		
		scene.attachChild (lineH);
		
		lineW = new Line (0, CAMERA_HEIGHT*0.5f, CAMERA_WIDTH, CAMERA_HEIGHT*0.5f, this.getVertexBufferObjectManager());
		lineW.setColor(1, 1, 1);
		
		scene.attachChild(lineW);
		
		//bar didalam area
	    barIWidth = CAMERA_WIDTH*BAR_INDICATOR_SCALE_W;	
		float testWidth = CAMERA_WIDTH;
		float testHight = testWidth*BAR_AREA_SCALE_H;
		
		final Sprite barArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, barAreaRegion, getVertexBufferObjectManager());
		barArea.setSize(testWidth, testHight);
		barArea.setPosition((CAMERA_WIDTH - testWidth) * 0.5f, CAMERA_HEIGHT - testHight);
		scene.attachChild(barArea);
		
		// The indicator shares the bar's height and starts with width poin, which is 0 here.
		barIHight = testHight;
		barIArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, barIndicatorRegion, getVertexBufferObjectManager());
		barIArea.setSize(poin, barIHight);		
		barIArea.setPosition((CAMERA_WIDTH - barIWidth) * 0.5f + poin, CAMERA_HEIGHT - barIHight);
		scene.attachChild(barIArea);

		scale= CAMERA_WIDTH* 0.14f;		

		ball = new Sprite((CAMERA_WIDTH -scale) * 0.5f, (CAMERA_HEIGHT-scale) * 0.5f, mCircleBallGameRegion, getVertexBufferObjectManager());
		ball.setSize(scale,scale);
		ball.setRotationCenter(scale * 0.5f, scale * 0.5f);  
		// Makes a circle body sized from the sprite. The PhysicsConnector then copies the body's
		// position and rotation onto the sprite after each physics step, so ball.getX and getY
		// follow the body.
		this.body = PhysicsFactory.createCircleBody(this.mPhysicsWorld, ball, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		this.body.setLinearVelocity(this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
		// Linear damping of 2 limits how fast the ball can roll under a steady tilt.
		this.body.setLinearDamping(2f);
		
		physics = new PhysicsConnector(ball,this.body, true, true);
		this.mPhysicsWorld.registerPhysicsConnector(physics);
		ball.setUserData(this.body);
		scene.attachChild(ball);
		// The world steps as an update handler of this scene, so physics runs only while the test
		// scene is showing.
		scene.registerUpdateHandler(this.mPhysicsWorld);
		// The contact solver uses 20 velocity iterations per step.
		mPhysicsWorld.setVelocityIterations(20);	
		
		// The hard level adds a second ball at a random spot, with lighter damping. It feels the
		// same gravity but the game loop never scores it.
		if(level==3 ){			

			scale= CAMERA_WIDTH* 0.14f;		

			ball2 = new Sprite(getXRandom(), getXRandom(), mCircleBallGameRegion, getVertexBufferObjectManager());
			ball2.setSize(scale,scale);
			ball2.setRotationCenter(scale * 0.5f, scale * 0.5f);  
			this.body2 = PhysicsFactory.createCircleBody(this.mPhysicsWorld, ball2, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
			this.body2.setLinearVelocity(this.body2.getLinearVelocity().x, this.body2.getLinearVelocity().y);
			this.body2.setLinearDamping(1f);
			
			physics2 = new PhysicsConnector(ball2,this.body2, true, true);
			this.mPhysicsWorld.registerPhysicsConnector(physics2);
			ball2.setUserData(this.body2);
			scene.attachChild(ball2);
			scene.registerUpdateHandler(this.mPhysicsWorld);
			mPhysicsWorld.setVelocityIterations(20);	
		}
		
		float sc,sc2;
	
		sc =  CAMERA_WIDTH * 0.15f;
		sc2 = CAMERA_WIDTH * 0.15f;
		
		// The box scores and moves on touch down rather than on release.
		imgBox = new ButtonSprite((CAMERA_WIDTH - sc) * 0.15f, (CAMERA_HEIGHT - sc2) * 0.9f, mTextureBoxRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					// counterTimer becomes 3 plus 3..6, so 6 to 9 after each hit, like the
					// field's first roll.
					randomNum = rand.nextInt(4) + 3;	
					counterTimer = 3+randomNum;
					
					// Level 3 hides both images for the new blink cycle and adds 20; levels 1 and
					// 2 add 10 and leave the images visible.
					if(level==3){	
						imgBox.setVisible(false);
						imgDiamond.setVisible(false);
						poin += 20;
						score += 20;
					}
					else{
						poin += 10;
						score += 10;
					}	
					// The box moves first, so getDiamondYRandom tests the diamond against the
					// box's new y.
					imgBox.setPosition(getXRandom(), getBoxYRandom(false));	
					if(level!=1)
						imgDiamond.setPosition(getXRandom(), getDiamondYRandom());
					break;
				}
				return true;
			}
		};
		
		// The size must be set before getBoxYRandom reads imgBox.getHeight.
		imgBox.setSize(sc, sc2);
		imgBox.setPosition(getXRandom(), getBoxYRandom(false));
		scene.registerTouchArea(imgBox);
		scene.attachChild(imgBox);	
		
		if(level!=1){		
		
			// The diamond is 1.42 times the box size and exists only on medium and hard. Its first
			// position is fixed near the top-left, and later taps place it at random.
			imgDiamond = new ButtonSprite((CAMERA_WIDTH - sc) * 0.15f, (CAMERA_HEIGHT - sc2) * 0.15f, mTextureDiamondRegion, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:

						randomNum = rand.nextInt(4) + 3;	
						counterTimer = 3+randomNum;
						
						if(level==3){	
							imgBox.setVisible(false);
							imgDiamond.setVisible(false);
							// Tapping the diamond costs 25 on level 3 and 15 otherwise.
							poin -= 25;
							score -= 25;
						}
						else{
							poin -= 15;
							score -= 15;
						}
						
						imgBox.setPosition(getXRandom(), getBoxYRandom(false));
						float tempX = getXRandom();
						// keep the diamond off the middle of the screen
						if(cekIsOnMidScreen2(tempX,0))
							tempX += cross;
						// At width 480, cekIsOnMidScreen2 covers x 115.2 to 292.8. A hit shifts x
						// right by cross, so 200 becomes 305.6.
						imgDiamond.setPosition(tempX, getDiamondYRandom());
						break;
					}
					return true;
				}
			};
			imgDiamond.setSize(sc*1.42f, sc2*1.42f);
			scene.registerTouchArea(imgDiamond);
			scene.attachChild(imgDiamond);		
		}
		
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		
		// Setting timer to 60 puts it inside the game loop's (0, 60] window.
		timer = 60;
		timerText = new Text(10, 10, this.mFont, (int)timer+"s", this.getVertexBufferObjectManager());
		timerText.setPosition(10, 10);
		timerText.setColor(Color.WHITE);
		scene.attachChild(timerText);
		
		// The leading spaces give the Text room for longer scores, because an AndEngine Text holds
		// at most as many characters as it was created with.
		scoreText = new Text(CAMERA_WIDTH*0.5f+15, 10, this.mFont, "               " + (int)score, this.getVertexBufferObjectManager());
		scoreText.setPosition((CAMERA_WIDTH- (scoreText.getWidth()+10)), 10);
		scoreText.setColor(Color.WHITE);
		scene.attachChild(scoreText);
		
		// The game loop runs on this scene's updates, every 0.025 s.
		scene.registerUpdateHandler(timerHandler);
		
		return scene;
	}

	/**
	 * Exports the pass image for sharing. It reads gfx/<share_passed>.jpg from the assets, draws
	 * it onto a new ARGB_4444 bitmap, and writes it as a quality-100 JPEG to
	 * AlcoCheck/<share_passed>.jpg on external storage, replacing any older copy. The share
	 * buttons build their file URI from the same folder and name.
	 */
	private void SaveResultToSDCard(boolean result){
		
		// The _de name is chosen when the localized passed label equals BESTANDEN, ignoring case.
		if(passed.equalsIgnoreCase("BESTANDEN"))
			share_passed = share_passed_de;
		else
			share_passed = share_passed_en;
		Bitmap mBitmap = getBitmapFromAsset(AlcoCheck.this, share_passed + ".jpg");
		
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		String basepath = extStorageDirectory+"/AlcoCheck/";
		File clipartdir = new File(basepath);
		// mkdirs also creates any missing parent folders; its result is not checked.
		if(!clipartdir.exists()) {
				clipartdir.mkdirs();
		}
		
		File file = new File(basepath + share_passed + ".jpg");
		if(file.exists())
			file.delete();
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			// The blank overlay takes the asset's size, so drawing the asset at (0, 0) copies all
			// of it.
			Bitmap bmOverlay = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_4444);
			Canvas canvas = new Canvas(bmOverlay);
			Paint paint = new Paint();
			paint.setColor(Color.BLACK_ARGB_PACKED_INT);
			paint.setTextSize(Utility.pixelsToSp(AlcoCheck.this,(CAMERA_HEIGHT*0.035f)));
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			canvas.drawBitmap(mBitmap, 0, 0, null);
			bmOverlay.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (out != null) out.close();
			} catch (IOException e) {
			}
		}
	}


	// Builds the result scene: pass/fail picture, score, and the try again, share and like buttons.
	private Scene onLoadResult(boolean passcore) {
		// The Flurry result event names both the outcome and the level, such as "Result - Passed -
		// Hard".
		String lev = "";
	    if(level == 1) lev =  " - Easy";
	    else if(level == 2) lev =  " - Medium";
	    else lev =  " - Hard";
	    if(passcore) FlurryAgent.logEvent("Result - Passed" + lev);
	    else FlurryAgent.logEvent("Result - Failed" + lev);
		
		scenePosition = 5; // score
		
		Sprite scenePicture = new Sprite(0, 0, this.menuBgTexture2, getVertexBufferObjectManager());
		scenePicture.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		
		//membuat scene
		Scene result = new Scene();
		result.attachChild(scenePicture);
		
		// The guide lines leave upwards, from their place to -CAMERA_HEIGHT, while the result
		// pieces rise from below.
		lineH = new Line(CAMERA_WIDTH*0.5f, 0, CAMERA_WIDTH*0.5f, CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
	    lineH.registerEntityModifier(new MoveModifier(1, lineH.getX1(), lineH.getX1(), lineH.getY1(), -CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    result.attachChild(lineH);
	    
	    lineW = new Line(0, CAMERA_HEIGHT*0.5f, CAMERA_WIDTH, CAMERA_HEIGHT*0.5f, this.getVertexBufferObjectManager());
	    lineW.setColor(1, 1, 1);
	    lineW.registerEntityModifier(new MoveModifier(1, lineW.getX1(), lineW.getX1(), lineW.getY1(), -CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    result.attachChild(lineW);
		
		scale = CAMERA_WIDTH * 0.14f;
		float PW, PH, PY = 0;
		
		// passed / failed
		PW = CAMERA_WIDTH * RESULT_FAILED_WIDTH_SC;
		// The result picture is 0.524 of the width wide and 1.4276 times that tall, 251.6 x 359.1
		// at width 480. It rises from the bottom to the top edge.
		PH = PW * RESULT_FAILED_HIGHT_SC;
		PY = 0;
		float WORDY = PH;
		String word = failed;
		Sprite passfailed;
		if(passcore) word = passed;
		
		if(passcore) {
			passfailed = new Sprite((CAMERA_WIDTH-PW)*0.5f, CAMERA_HEIGHT, mResultPassedRegion, getVertexBufferObjectManager());
			passfailed.setSize(PW, PH);
		    passfailed.registerEntityModifier(new MoveModifier(1, passfailed.getX(), passfailed.getX(), passfailed.getY(), PY, EaseStrongInOut.getInstance()));
		    result.attachChild(passfailed);
			
		} else {
			passfailed = new Sprite((CAMERA_WIDTH-PW)*0.5f, CAMERA_HEIGHT, mResultFailedRegion, getVertexBufferObjectManager());
			passfailed.setSize(PW, PH);
		    passfailed.registerEntityModifier(new MoveModifier(1, passfailed.getX(), passfailed.getX(), passfailed.getY(), PY, EaseStrongInOut.getInstance()));
		    result.attachChild(passfailed);
		};
		
		
		// The pass/fail word rises to just below the picture (WORDY starts as the picture height),
		// and the score line follows one word height lower.
		Text res = new Text(CAMERA_WIDTH*0.5f, CAMERA_HEIGHT+PH, this.xFont, word, getVertexBufferObjectManager());
		res.setPosition(passfailed.getX()+(passfailed.getWidth()-res.getWidth())*0.5f, res.getY());
		res.registerEntityModifier(new MoveModifier(1, res.getX(), res.getX(), res.getY(), WORDY, EaseStrongInOut.getInstance()));
		res.setColor(Color.WHITE);
		result.attachChild(res);
		
		WORDY += res.getHeight();
		
		// The int cast drops the fraction of score, whose sign the end of the timer has already
		// clamped.
		Text point = new Text(CAMERA_WIDTH*0.5f, CAMERA_HEIGHT+PH+res.getHeight(), this.xFont, scoreString+" : "+((int)score), getVertexBufferObjectManager());
		point.setPosition(passfailed.getX()+(passfailed.getWidth()-point.getWidth())*0.5f, point.getY());
		point.registerEntityModifier(new MoveModifier(1, point.getX(), point.getX(), point.getY(), WORDY, EaseStrongInOut.getInstance()));
		point.setColor(Color.WHITE);
		result.attachChild(point);
		
		
		// try again
		float bw, bh;
		bw = CAMERA_WIDTH * RESULT_BUTTON_WIDTH_SC;
		bh = bw * RESULT_BUTTON_HIGHT_SC;
		// The try-again bar sits 10 px above the bottom, and it and its label slide up from one
		// screen height lower. At 480 x 800 the bar is 332.4 x 69.1 at y 720.9.
		float y = CAMERA_HEIGHT-10-bh;
		
		resultTryAgain = new ButtonSprite((CAMERA_WIDTH-bw)*0.5f, y + CAMERA_HEIGHT, mResultTryRegion, getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:                       
                        setAlpha(0.5f);
                        clicked.play();
                        break;
                case TouchEvent.ACTION_UP:
                        setAlpha(1f);
                        sliding.play();
                        FlurryAgent.logEvent("Try Again");
                        // Releasing goes to onLoadResultToMenu, which slides to the difficulty
                        // menu rather than straight into a new test.
                        mEngine.setScene(onLoadResultToMenu());
                        break;
                default:
                        break;
                }
                return true;
        };
     };
        
        resultTryAgain.setSize(bw, bh);
		result.registerTouchArea(resultTryAgain);
	    resultTryAgain.registerEntityModifier(new MoveModifier(1, resultTryAgain.getX(), resultTryAgain.getX(), resultTryAgain.getY(), y, EaseStrongInOut.getInstance()));
	    result.attachChild(resultTryAgain);
		
	    // back
		Text tryAgain = new Text(-CAMERA_WIDTH, CAMERA_HEIGHT, this.mFont, back, getVertexBufferObjectManager());
		// The label sits at 20% of the spare width from the bar's left edge and is centred
		// vertically.
		tryAgain.setPosition(resultTryAgain.getX()+(resultTryAgain.getWidth()-tryAgain.getWidth())*0.2f, resultTryAgain.getY()+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f);
		tryAgain.setColor(Color.WHITE);
	    tryAgain.registerEntityModifier(new MoveModifier(1, tryAgain.getX(), tryAgain.getX(), tryAgain.getY()+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f, y+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f, EaseStrongInOut.getInstance()));
	    result.attachChild(tryAgain);
		
		
		// The share bar is one bar height plus 10 px higher, at y 641.8 at 480 x 800.
		y = CAMERA_HEIGHT-10-2*bh-10;
		
		resultShare = new ButtonSprite((CAMERA_WIDTH-bw)*0.5f, y + CAMERA_HEIGHT, mResultShareRegion, getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:                       
                        setAlpha(0.5f);
                        clicked.play();
                        break;
                case TouchEvent.ACTION_UP:
                        setAlpha(1f);
                        FlurryAgent.logEvent("Share");
                        Intent share = new Intent(Intent.ACTION_SEND); 

                        String extStore = Environment.getExternalStorageDirectory().toString() + "/AlcoCheck/";
                        String filePath; 
                        // The file name depends on poin, which still holds the finished test's
                        // value. A pass points at the image SaveResultToSDCard wrote.
                        if(poin>0) filePath = extStore + share_passed + ".jpg";
                        else filePath = extStore + "logo_apps" + "_failed" + ".jpg";

                        Uri pictureUri = Uri.parse("file:///" + filePath); 

                        share.setType("image/jpeg"); 
                        share.putExtra(Intent.EXTRA_STREAM, pictureUri); 

                        share.putExtra(Intent.EXTRA_TEXT, "AlcoCheck"); 
                        startActivity(Intent.createChooser(share, "Share your result"));

                        break;
                default:
                        break;
                }
                return true;
        };
     };
        
        resultShare.setSize(bw, bh);
		result.registerTouchArea(resultShare);
	    resultShare.registerEntityModifier(new MoveModifier(1, resultShare.getX(), resultShare.getX(), resultShare.getY(), y, EaseStrongInOut.getInstance()));
	    // The share bar and its label are attached only on a pass.
	    if(passcore) result.attachChild(resultShare);
		
	    
		Text tryS = new Text(-CAMERA_WIDTH, CAMERA_HEIGHT, this.mFont, share, getVertexBufferObjectManager());
		tryS.setPosition(resultShare.getX()+(resultShare.getWidth()-tryS.getWidth())*0.2f, resultShare.getY()+(resultShare.getHeight()-tryS.getHeight())*0.5f);
		tryS.setColor(Color.WHITE);
		tryS.registerEntityModifier(new MoveModifier(1, tryS.getX(), tryS.getX(), tryS.getY()+(resultShare.getHeight()-tryS.getHeight())*0.5f, y+(resultShare.getHeight()-tryS.getHeight())*0.5f, EaseStrongInOut.getInstance()));
		if(passcore) result.attachChild(tryS);
		
		// facebook or google+
		float x = 0;
		PW = CAMERA_WIDTH * LIKE_BUTTON_WIDTH_SC;
		PH = PW*LIKE_BUTTON_HIGHT_SC;
		// The two round buttons sit 20 px above the share bar. The left one ends 5 px left of
		// centre and the right one starts 5 px right of it; at 480 x 800 they are 88 x 54.7 at y
		// 577.1.
		PY = CAMERA_HEIGHT-10-(2*bh+PH)-20;
		
		
			likeFB = new ButtonSprite(CAMERA_WIDTH*0.5f-5-PW, PY+CAMERA_HEIGHT, likeFbRegion, getVertexBufferObjectManager()) {
		        public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		            switch(pAreaTouchEvent.getAction()) {
		            case TouchEvent.ACTION_DOWN:                       
		                    setAlpha(0.5f);
		                    clicked.play();
		                    break;
		            case TouchEvent.ACTION_UP:
		                    setAlpha(1f);
		                    likeFBPage();
		                    break;
		            default:
		                    break;
		            }
		            return true;
		    };
		 };
		    
		    likeFB.setSize(PW, PH);
			result.registerTouchArea(likeFB);
		    likeFB.registerEntityModifier(new MoveModifier(1, likeFB.getX(), likeFB.getX(), likeFB.getY(), PY, EaseStrongInOut.getInstance()));
		    if(passcore) result.attachChild(likeFB);
		 
		 x = 5;
		
		 plusGoogle = new ButtonSprite(CAMERA_WIDTH*0.5f+x, PY+CAMERA_HEIGHT, plusGRegion, getVertexBufferObjectManager()) {
		        public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		            switch(pAreaTouchEvent.getAction()) {
		            case TouchEvent.ACTION_DOWN:                       
		                    setAlpha(0.5f);
		                    clicked.play();
		                    break;
		            case TouchEvent.ACTION_UP:
		                    setAlpha(1f);
		                    plusGoogle();
		                    break;
		            default:
		                    break;
		            }
		            return true;
		    };
		 };
		    
		 plusGoogle.setSize(PW, PH);
			result.registerTouchArea(plusGoogle);
		    plusGoogle.registerEntityModifier(new MoveModifier(1, plusGoogle.getX(), plusGoogle.getX(), plusGoogle.getY(), PY, EaseStrongInOut.getInstance()));
		    if(passcore) result.attachChild(plusGoogle);
		    
		return result;
	    
	};

    
/**
 * Transition from the result back to the difficulty menu: the menu slides down from above into its
 * resting layout while the result picture, texts and buttons slide down off the bottom. After one
 * second AnimResultToMenu shows the static difficulty menu.
 */
private Scene onLoadResultToMenu(){
    	// Stays at position 5, so a back press during the slide builds this transition again.
    	scenePosition = 5;
    	
    	Sprite bgImage = new Sprite(0,  0, menuBgTexture2, this.getVertexBufferObjectManager());
		bgImage.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);

		Scene scene = new Scene();
		scene.attachChild(bgImage);
		
		float pWidth = CAMERA_WIDTH * 0.4f;
		float pHeight = pWidth;
		
		float eWidth = CAMERA_WIDTH - pWidth;
		eWidth /= 2;
		

		float yBtnNewGame = (CAMERA_HEIGHT * 0.1f);
		buttonStart = new ButtonSprite(eWidth,
				yBtnNewGame-CAMERA_HEIGHT, mTextureLineHeadRegion,
				this.getVertexBufferObjectManager());

		buttonStart.setSize(pWidth, pHeight);
		
		scene.registerTouchArea(buttonStart);
		scene.attachChild(buttonStart);
		
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yBtnNewGame-CAMERA_HEIGHT, yBtnNewGame,EaseStrongInOut.getInstance()));
		
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		
		// the line body starts slightly inside the bottom edge of the head image
		float xOverlap = pHeight * 0.04292929f;
		// yLineBody and yLineStart hold the same value, the line's resting top: 263.76 at 480 x
		// 800.
		float yLineBody = buttonStart.getHeight() + yBtnNewGame - xOverlap;
		
		pWidth *= 0.099f;
		pHeight = 0.7386778f*CAMERA_HEIGHT;
		
		float yLineStart = (CAMERA_HEIGHT * 0.1f) + buttonStart.getHeight() - xOverlap;
		
		eWidth = CAMERA_WIDTH - pWidth;
		eWidth /= 2;
		buttonStart = new ButtonSprite(eWidth,  -CAMERA_HEIGHT, mTextureLineBodyRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineBody-CAMERA_HEIGHT, yLineBody,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		float yTemplineEasy = CAMERA_HEIGHT- yLineStart;
		float yLineEasy = yLineStart + (0.25f * yTemplineEasy);
		float yLineMedium = yLineStart + (0.5f * yTemplineEasy);
		float yLineHard = yLineStart + (0.75f * yTemplineEasy);
		
		
		pWidth *= 1.2f;
		pHeight = pWidth ;
		eWidth = CAMERA_WIDTH - pWidth;
		eWidth /= 2;
		
		buttonStart = new ButtonSprite(eWidth,  CAMERA_HEIGHT, mTextureLineDotRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineEasy-CAMERA_HEIGHT, yLineEasy,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		
		buttonStart = new ButtonSprite(eWidth,  CAMERA_HEIGHT, mTextureLineDotRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineMedium-CAMERA_HEIGHT, yLineMedium,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		buttonStart = new ButtonSprite(eWidth,  CAMERA_HEIGHT, mTextureLineDotRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineHard-CAMERA_HEIGHT, yLineHard,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		
		// only used to measure the label width
		final Text textTemp = new Text(-CAMERA_WIDTH, 0
				, menuFontBig,level_easy, getVertexBufferObjectManager());
		
		
		// The labels drop from one screen height above to the same rows as in onLoadMenuDifficult.
		float pX = (CAMERA_WIDTH * 0.5f) - (textTemp.getWidth()+ 25f);
		float pY = (yLineEasy) + ((buttonStart.getHeight()-textTemp.getHeight()) * 0.5f);
		
		final Text textEasy = new Text(pX, pY, menuFontBig, level_easy, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 2;
						level = 1;
						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textEasy.setColor(Color.WHITE);
		
		scene.registerTouchArea(textEasy);
		
		textEasy.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textEasy);
		
		pX = (CAMERA_WIDTH * 0.5f) + 25f;

		pY = (yLineEasy) + ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		final Text textEasyDesc = new Text(pX, pY, menuFontSmall, easy_desc, this
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 2;
						level = 1;
						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textEasyDesc.setColor(Color.WHITE);
		scene.registerTouchArea(textEasyDesc);
		textEasyDesc.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textEasyDesc);
		
		
		final Text textTemp1 = new Text(-CAMERA_WIDTH, 0
				, menuFontBig, level_medium, getVertexBufferObjectManager());
		pX = (CAMERA_WIDTH * 0.5f) - (textTemp1.getWidth()+ 25f);
		pY = (yLineMedium) + ((buttonStart.getHeight() - textTemp1.getHeight()) * 0.5f);
		
		
		final Text textMedium = new Text(pX, pY, menuFontBig, level_medium, this
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 4;
						level = 2;
						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textMedium.setColor(Color.WHITE);
		
		scene.registerTouchArea(textMedium);
		
		textMedium.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textMedium);
		
		pX = (CAMERA_WIDTH * 0.5f) + 25f;
		pY = (yLineMedium) + ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		
		final Text textMediumDesc = new Text(pX, pY, menuFontSmall, medium_desc, this
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 4;
						level = 2;
						sliding.play();
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textMediumDesc.setColor(Color.WHITE);
		
		scene.registerTouchArea(textMediumDesc);
		
		textMediumDesc.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textMediumDesc);
		
		
		
		final Text textTemp2 = new Text(-CAMERA_WIDTH, 0
				, menuFontBig, level_hard, getVertexBufferObjectManager());
		
		pX = (CAMERA_WIDTH * 0.5f) - (textTemp2.getWidth()+ 25f);
		
		pY = (yLineHard) + ((buttonStart.getHeight() - textTemp2.getHeight()) * 0.5f);
		
		final Text textHard = new Text(pX, pY, menuFontBig, level_hard, this
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 6;
						level = 3;
						sliding.play();
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textHard.setColor(Color.WHITE);
		
		scene.registerTouchArea(textHard);
		
		textHard.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textHard);
		
		
		
		pX = (CAMERA_WIDTH * 0.5f) + 25f;
		pY = (yLineHard) + ((buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		
		final Text textHardDesc = new Text(pX, pY, menuFontSmall, hard_desc, this
				.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 6;
						level = 3;
						sliding.play();
						
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textHardDesc.setColor(Color.WHITE);
		
		scene.registerTouchArea(textHardDesc);
		
		textHardDesc.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textHardDesc);
		pY+= textHardDesc.getHeight();
		final Text textAds= new Text(pX, pY, ssFont, ads, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
					case MotionEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case MotionEvent.ACTION_UP:
						this.setAlpha(1f);
						velocity = 6;
						level = 3;
						sliding.play();
						FlurryAds.fetchAd(AlcoCheck.this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);
						FlurryAds.displayAd(AlcoCheck.this, "Alcocheck Video", mBanner);
						mEngine.setScene(onFinishMenuDifficultAnimation());
						break;
				}
			return true;
			}
		};
		textAds.setColor(Color.WHITE);
		scene.registerTouchArea(textAds);
		textAds.registerEntityModifier(new MoveModifier(1f, pX,
				pX, pY-CAMERA_HEIGHT, pY,EaseStrongInOut.getInstance()));
		
		scene.attachChild(textAds);
		
		
		//-------    RESULT  ---------//
		
		
		    	float xOffset = (CAMERA_WIDTH * RESULT_FAILED_WIDTH_SC);
		    	// Same picture geometry as onLoadResult, but here it starts at the top and leaves
		    	// downwards to CAMERA_HEIGHT.
		    	float xHeightImage = xOffset * RESULT_FAILED_HIGHT_SC;
		    	pY = xHeightImage;
		    	String resultString = failed;
		    	Text textResult ;
		    	Sprite resultImage;
	    	// poin still holds the last test's value, so the same outcome is shown as on the
	    	// result screen.
	    	if (poin > 0){
	    		resultString = passed;
    			eWidth = (CAMERA_WIDTH - xOffset) * 0.5f;
		    	resultImage = new Sprite(eWidth,0, mResultPassedRegion, this.getVertexBufferObjectManager());
		        resultImage.setSize(xOffset, xHeightImage );
		        resultImage.registerEntityModifier(new MoveModifier(1f, resultImage.getX(),
		    				resultImage.getX(), resultImage.getY(), CAMERA_HEIGHT , EaseStrongInOut.getInstance()));
		        scene.attachChild(resultImage);
		        
		        textResult = new Text((CAMERA_WIDTH * 0.5f), CAMERA_HEIGHT + xHeightImage,xFont,resultString,this.getVertexBufferObjectManager());	        
		        textResult.setPosition(resultImage.getX() + ((resultImage.getWidth() -  textResult.getWidth()) * 0.5f), textResult.getY());
		        // The text moves from just under the picture (pY) to one screen height lower.
		        textResult.registerEntityModifier(new MoveModifier(1f, textResult.getX(),
		    				textResult.getX(), pY, CAMERA_HEIGHT + pY, EaseStrongInOut.getInstance()));
		        
		        textResult.setColor(Color.WHITE);
				scene.attachChild(textResult);
				
	    	} else {
	    		eWidth = (CAMERA_WIDTH - xOffset)* 0.5f;	    		
		    	resultImage = new Sprite(eWidth,0, mResultFailedRegion, this.getVertexBufferObjectManager());
		        resultImage.setSize(xOffset, xHeightImage );
		        resultImage.registerEntityModifier(new MoveModifier(1f, resultImage.getX(),
		        			resultImage.getX(), resultImage.getY(), CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		        scene.attachChild(resultImage);
		        
		        textResult = new Text((CAMERA_WIDTH * 0.5f), CAMERA_HEIGHT + xHeightImage,xFont,resultString,this.getVertexBufferObjectManager());	        
		        textResult.setPosition(resultImage.getX() + ((resultImage.getWidth() -  textResult.getWidth()) * 0.5f), textResult.getY());
		        textResult.registerEntityModifier(new MoveModifier(1f, textResult.getX(),
		        			textResult.getX(), pY, CAMERA_HEIGHT + pY, EaseStrongInOut.getInstance()));
		        
		        textResult.setColor(Color.WHITE);
				scene.attachChild(textResult);
	    	}
	    	pY +=  textResult.getHeight();
	    	
	    	final Text textScore = new Text((CAMERA_WIDTH * 0.5f), CAMERA_HEIGHT + xHeightImage+textResult.getHeight(),xFont, scoreString+" : "+(int)score,this.getVertexBufferObjectManager());
	    	textScore.setPosition(resultImage.getX() + ((resultImage.getWidth() -  textScore.getWidth()) * 0.5f), textScore.getY());
	        
	        textScore.registerEntityModifier(new MoveModifier(1f, textScore.getX(),
	    				textScore.getX(), pY, CAMERA_HEIGHT + pY, EaseStrongInOut.getInstance()));
	        
	        textScore.setColor(Color.WHITE);
			scene.attachChild(textScore);
	    	
	    	xOffset = (CAMERA_WIDTH * RESULT_BUTTON_WIDTH_SC);
	    	xHeightImage = xOffset * RESULT_BUTTON_HIGHT_SC;
	    	
	    	eWidth = (CAMERA_WIDTH - xOffset) * 0.5f;
	    	
	    	pY = CAMERA_HEIGHT - 10 - xHeightImage ;
	    	
			// These buttons respond during the one-second slide. Try again here jumps straight to
			// the countdown, skipping the difficulty menu.
			resultTryAgain = new ButtonSprite(eWidth,
					pY, mResultTryRegion,
					this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							this.setAlpha(0.5f);
							break;
						case MotionEvent.ACTION_UP:
							this.setAlpha(1f);

							FlurryAgent.logEvent("Try Again");
							mEngine.setScene(onStart321Go());
							break;
					}
				return true;
				}
			};

			resultTryAgain.setSize(xOffset, xHeightImage);

			scene.registerTouchArea(resultTryAgain);
			
			resultTryAgain.registerEntityModifier(new MoveModifier(1f, resultTryAgain.getX(),
    				resultTryAgain.getX(), resultTryAgain.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
			
			scene.attachChild(resultTryAgain);
			
			
			final Text textTryAgain = new Text(-CAMERA_WIDTH,- CAMERA_HEIGHT, mFont, back,this.getVertexBufferObjectManager());
			textTryAgain.setPosition(resultTryAgain.getX() + ((resultTryAgain.getWidth() -  textTryAgain.getWidth()) * 0.2f), resultTryAgain.getY() + ((resultTryAgain.getHeight() -  textTryAgain.getHeight()) * 0.5f));
			
			textTryAgain.setColor(Color.WHITE);
			
			textTryAgain.registerEntityModifier(new MoveModifier(1f, textTryAgain.getX(),
    				textTryAgain.getX(), textTryAgain.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    	
	    	scene.attachChild(textTryAgain);
	    	
	    	// The share bar is one bar height plus 10 px above the try-again bar, as in
	    	// onLoadResult.
	    	float yShare = CAMERA_HEIGHT - 10 - 2f * xHeightImage - 10;
	    	
	    	
	    	resultShare = new ButtonSprite(eWidth,
					yShare, mResultShareRegion,
					this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							this.setAlpha(0.5f);
							break;
						case MotionEvent.ACTION_UP:
							this.setAlpha(1f);
							
							FlurryAgent.logEvent("Share");
							String share_logo;
							// Same file choice as the share button in onLoadResult; the subject
							// extra carries a fixed link.
							if (poin>0){
								share_logo =share_passed;
							} else {
								share_logo = "logo_apps_failed";
							}
							Intent shareIntent = new Intent( android.content.Intent.ACTION_SEND);
							String extStorageDirectory = Environment.getExternalStorageDirectory().toString() + "/AlcoCheck/";
							Uri uri = Uri.parse("file:///"+extStorageDirectory+share_logo+".jpg");
			
							shareIntent.setType("image/jpeg");
							shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
							shareIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.obmenia.alcocheck");
							// The chooser opens with the type, stream and subject set.
							startActivity(Intent.createChooser(shareIntent,"Share your result"));
			
							break;
					}
					
					return true;
				}
	    		
	    	};
	    	
	    	resultShare.setSize(xOffset, xHeightImage);
	    	if (poin > 0) scene.registerTouchArea(resultShare);
	    	resultShare.registerEntityModifier(new MoveModifier(1f, resultShare.getX(),
    				resultShare.getX(), resultShare.getY(), yShare + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    	// Share, like and +1 are created every time, but they are attached and registered as
	    	// touch areas only on a pass.
	    	if (poin > 0){
	    		scene.attachChild(resultShare);
	    	}
			
	    	final Text textShare = new Text(-CAMERA_WIDTH,- CAMERA_HEIGHT, mFont, share,this.getVertexBufferObjectManager());
			textShare.setPosition(resultShare.getX() + ((resultShare.getWidth() -  textShare.getWidth()) * 0.2f), resultShare.getY() + ((resultShare.getHeight() -  textShare.getHeight()) * 0.5f));
			
			
			textShare.setColor(Color.WHITE);
			
			// The share label slides down with its bar, to yShare + CAMERA_HEIGHT.
			textShare.registerEntityModifier(new MoveModifier(1f, textShare.getX(),
    				textShare.getX(), textShare.getY(), yShare + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
			
			if (poin > 0){
				scene.attachChild(textShare);
			}
			
			float xTotalWidth = CAMERA_WIDTH * LIKE_BUTTON_WIDTH_SC;
			
			float xHeightImageTemp = xTotalWidth * LIKE_BUTTON_HIGHT_SC;
	    	
	    	
	    	// Same position formula as in onLoadResult: 20 px above the share bar.
	    	pY = CAMERA_HEIGHT - 10 - (2f * xHeightImage + xHeightImageTemp) - 20;
			
	    	float pXTemp = xTotalWidth + 5;
	    	eWidth = (CAMERA_WIDTH * 0.5f) - pXTemp;
	    	
	    	
	    	likeFB = new ButtonSprite(eWidth,
					pY, likeFbRegion,
					this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							this.setAlpha(0.5f);
							clicked.play();
							break;
						case MotionEvent.ACTION_UP:
							this.setAlpha(1f);
							likeFBPage();
							break;
					}
				return true;
				}
			};

			likeFB.setSize(xTotalWidth , xHeightImageTemp);

			if (poin>0) scene.registerTouchArea(likeFB);
			likeFB.registerEntityModifier(new MoveModifier(1f, likeFB.getX(),
    				likeFB.getX(), likeFB.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
			if (poin>0){
				scene.attachChild(likeFB);
			}
			
			
			eWidth  = (CAMERA_WIDTH * 0.5f) + 5;			
	    	plusGoogle = new ButtonSprite(eWidth,
					pY, plusGRegion,
					this.getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
					switch (pAreaTouchEvent.getAction()) {
						case MotionEvent.ACTION_DOWN:
							this.setAlpha(0.5f);
							clicked.play();
							break;
						case MotionEvent.ACTION_UP:
							this.setAlpha(1f);
							plusGoogle();
							break;
					}
				return true;
				}
	    		
	    	};
	    	plusGoogle.setSize(xTotalWidth , xHeightImageTemp);

			
			if (poin>0) scene.registerTouchArea(plusGoogle);
			plusGoogle.registerEntityModifier(new MoveModifier(1f, plusGoogle.getX(),
    				plusGoogle.getX(), plusGoogle.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));

			if (poin>0){
				scene.attachChild(plusGoogle);
			}
			
			// After one second AnimResultToMenu replaces this scene with the static difficulty
			// menu. Position 5 is not 1, so that menu appears without the fade.
			scene.registerUpdateHandler(AnimResultToMenu);
	
	return scene;
	}

	/**
	 * Random x for the images and the second ball: half the ball texture region's width plus a
	 * random int below W minus 1.5 region widths. It uses the region's pixel size, not the
	 * sprite's screen size; with a 139 px region at width 480 the result lies between 69.5 and
	 * 340.5. nextInt needs a positive bound, so the screen must be wider than 1.5 region widths.
	 */
	private float getXRandom() {
		Random rand = new Random();
		float randomNumber = mCircleBallGameRegion.getWidth()*0.5f+rand.nextInt((int) (CAMERA_WIDTH-mCircleBallGameRegion.getWidth()*1.5f));

		return randomNumber;

	}

	/**
	 * Same draw on the y axis using the region height. When cekBallPos reports the point (0, y)
	 * inside the centre square, the value is pushed down by one ball height.
	 */
	private float getYRandom() {
		Random rand = new Random();
		float randomNumber = mCircleBallGameRegion.getHeight()*0.5f+rand.nextInt((int) (CAMERA_HEIGHT-mCircleBallGameRegion.getHeight()*1.5f));
		if ( cekBallPos(0, randomNumber)){
			randomNumber = randomNumber+ball.getHeight();
		}
		return randomNumber;

	}
	/**
	 * Random y for the box, using the box's own on-screen height. A value inside the middle band
	 * from cekIsOnMidScreen moves down by a ball height plus a box height. At 480 x 800 the band
	 * runs from 275.2 to 452.8, so 400 becomes 400 + 67.2 + 72 = 539.2.
	 */
	private float getBoxYRandom(boolean cekDiamond) {
		Random rand = new Random();
		
		float randomNumber = imgBox.getHeight()*0.5f+rand.nextInt((int) (CAMERA_HEIGHT-imgBox.getHeight()*1.5f));
		if (cekIsOnMidScreen(0, randomNumber)){
			//Shift the position past the middle band
			randomNumber = randomNumber+ball.getHeight()+imgBox.getHeight();
		}

		return randomNumber;
	}
	/**
	 * Same draw and band shift, using the diamond's height, followed by a second check. If the y
	 * falls within the box's vertical span (cekDiamondPos), it moves 1.5 ball heights away:
	 * upwards in the lower half of the screen, downwards in the upper half. The box must be placed
	 * first; at width 480 a diamond y of 450 with the box at 500 becomes 349.2.
	 */
	private float getDiamondYRandom() {
		
		Random rand = new Random();
		float randomNumber = imgDiamond.getHeight()*0.5f+rand.nextInt((int) (CAMERA_HEIGHT-imgDiamond.getHeight()*1.5f));
		if (cekIsOnMidScreen(0, randomNumber)){
			//Shift the position past the middle band
			randomNumber = randomNumber+ball.getHeight()+imgDiamond.getHeight();
		}
		if ( cekDiamondPos(imgDiamond.getX(), randomNumber)){
			if(randomNumber >= CAMERA_HEIGHT*0.5f){
				randomNumber = randomNumber-ball.getHeight()*1.5f;
			}else{
				randomNumber = randomNumber+ball.getHeight()*1.5f;
			}
		}
		
		return randomNumber;
	}

	/**
	 * Ends a test's physics: it removes the game loop handler from the engine, detaches the
	 * connectors and destroys the ball bodies, including the second ball on level 3. The back key
	 * runs it through runOnUpdateThread; the game loop calls it from its own update callback.
	 */
	private void destroyBall(){
		mEngine.unregisterUpdateHandler(this.timerHandler);
		mPhysicsWorld.unregisterPhysicsConnector(this.physics);
		mPhysicsWorld.destroyBody(this.body);
		if(level==3){
			mPhysicsWorld.unregisterPhysicsConnector(this.physics2);
			mPhysicsWorld.destroyBody(this.body2);
		}
	}
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		// Both sounds play for every key event, before the key code is checked.
		boolean cek = false;
		clicked.play();sliding.play();
		
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				// Back routing by scenePosition: 1 slides the difficulty menu out, 2 returns to
				// the static difficulty menu, 3 leaves the test, 4 leaves the countdown, 5 slides
				// from the result to the difficulty menu, and 0 ends the process.
				if(scenePosition == 1){
					mEngine.setScene(onLoadMenuDifficultReverse());
				}else if (scenePosition == 2){
					mEngine.setScene(onLoadMenuDifficult());
				}else if(scenePosition == 3){
					// Leaving the test starts the paused music again.
					if(!musicbg.isPlaying()){
						musicbg.play();
					}
					// Bodies are destroyed on the update thread, between two physics steps.
					runOnUpdateThread(new Runnable() {
						@Override
						public void run() {
							destroyBall();
						}
					});
					mEngine.setScene(onFinishMenuDifficultAnimationReverse());
				}else if(scenePosition == 4){
					mEngine.setScene(onFinishMenuDifficultAnimationReverse());
				}else if(scenePosition == 5){
					mEngine.setScene(onLoadResultToMenu());
				}else {
					// System.exit ends the process at once.
					System.exit(0);
				}
			
			cek = true;
		} else {
			// Other keys, and the back key's up event, go to the default handling.
			cek = super.onKeyDown(pKeyCode, pEvent);
		}
		return cek;
	}
	/**
	 * True when (x, y), a sprite's top-left corner, lies in a square of side scale whose corner is
	 * at half the space left after two diameters. The ball's resting corner, (W - scale)/2, sits
	 * at the middle of that square.
	 */
	protected boolean cekBallPos(float x, float y) {
		float truePosX = (CAMERA_WIDTH-scale*2)*0.5f;
		float truePosY = (CAMERA_HEIGHT-scale*2)*0.5f;
		float truePos = scale;

		if((x >= truePosX && x <= truePosX + truePos) &&
			(y >= truePosY && y <= truePosY + truePos)){
				return true;
		} 

		return false;
	}
	
	/**
	 * Accepts the ball's left edge from (W - 2 scale)/2 up to that plus scale, which puts the
	 * ball's centre within half a diameter of the vertical line. At width 480 that is 172.8 to
	 * 240, around the resting 206.4.
	 */
	protected boolean cekBallPosX(float x) {
		float truePosX = (CAMERA_WIDTH-scale*2)*0.5f;
		float truePos = scale;

		if((x >= truePosX && x <= truePosX + truePos)){
				return true;
		} 

		return false;
	}
	/**
	 * Same test on y: at height 800 the top edge must lie between 332.8 and 400, around the
	 * resting 366.4.
	 */
	protected boolean cekBallPosY(float y) {
		float truePosY = (CAMERA_HEIGHT-scale*2)*0.5f;
		float truePos = scale;

		if((y >= truePosY && y <= truePosY + truePos)){
				return true;
		} 

		return false;
	}

	/**
	 * Middle band on y, from (H - cross)/2 minus 0.15 of the width up to (H - cross)/2 plus cross;
	 * x is ignored. At 480 x 800 the band runs from 275.2 to 452.8.
	 */
	protected boolean cekIsOnMidScreen(float x, float y) {
		float midPos = (CAMERA_HEIGHT-cross)*0.5f - CAMERA_WIDTH *0.15f;
		float midWidth = (CAMERA_HEIGHT-cross)*0.5f + cross;

		if((y >= midPos && y <= midWidth)){
				return true;
		} 
		return false;
	}
	/**
	 * Same band on x, built from the width; y is ignored. At width 480 it runs from 115.2 to
	 * 292.8.
	 */
	protected boolean cekIsOnMidScreen2(float x, float y) {
		float midPos = (CAMERA_WIDTH-cross)*0.5f - CAMERA_WIDTH *0.15f;
		float midWidth = (CAMERA_WIDTH-cross)*0.5f + cross;

		if((x >= midPos && x <= midWidth)){
				return true;
		} 

		return false;
	}

	/**
	 * True when y lies between the diamond's top minus the box height and the diamond's top plus
	 * 0.15 of the width, so a box at y would share rows with the diamond.
	 */
	protected boolean cekBoxPos(float x, float y) {
		float posDiamond = imgDiamond.getY() - imgBox.getHeight();
		float truePos =  imgDiamond.getY() + CAMERA_WIDTH *0.15f;
		if((y >= posDiamond && y <= truePos)){
				return true;
		} 

		return false;
	}
	/**
	 * True when y lies between the box's top minus the diamond height and the box's top plus 0.15
	 * of the width, so a diamond at y would share rows with the box.
	 */
	protected boolean cekDiamondPos(float x, float y) {
		float posBox = imgBox.getY() - imgDiamond.getHeight();
		float truePos =  imgBox.getY() + CAMERA_WIDTH *0.15f;
		if((y >= posBox && y <= truePos)){
				return true;
		} 

		return false;
	}
	/**
	 * Decodes gfx/<strName> from the app's assets. It returns null when the file cannot be opened,
	 * and BitmapFactory returns null when the data cannot be decoded.
	 */
	public static Bitmap getBitmapFromAsset(Context context, String strName) {
	     AssetManager assetManager = context.getAssets();

	     InputStream istr;
	     Bitmap bitmap = null;
	     try {
	          istr = assetManager.open("gfx/"+strName);
	          bitmap = BitmapFactory.decodeStream(istr);
	          istr.close();
	     } catch (IOException e) {
	         
	     }

	     return bitmap;
	}

	/**
	 * Answers false for every ad space and type.
	 */
	@Override
	public boolean shouldDisplayAd(String adSpace, FlurryAdType type) {
		return false;
	}

	/**
	 * When an ad arrives for a space, it is shown at once in mBanner.
	 */
	@Override
	public void spaceDidReceiveAd(String adSpace) {
		FlurryAds.displayAd(this, adSpace, mBanner);
	}

	/**
	 * The remaining listener callbacks are left empty.
	 */
	@Override
	public void spaceDidFailToReceiveAd(String adSpace) {
	}

	@Override
	public void onRenderFailed(String adSpace) {
	}

	@Override
	public void onAdClosed(String adSpace) {
	}

	@Override
	public void onApplicationExit(String adSpace) {
	}

	@Override
	public void onAdOpened(String adSpace) {
	}

	@Override
	public void onVideoCompleted(String adSpace) {
	}

	@Override
	public void onAdClicked(String adSpace) {
	}
}
