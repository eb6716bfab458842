package com.obmenia.alcocheck;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
import java.util.Locale;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class AlcoCheck  extends BaseGameActivity implements IAccelerationListener, FlurryAdListener{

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

    final private static float RESULT_BUTTON_WIDTH_SC = 0.69259256f;
    final private static float RESULT_BUTTON_HIGHT_SC = 0.20790815f;

    final private static float RESULT_FAILED_WIDTH_SC = 0.5240741f;
    final private static float RESULT_FAILED_HIGHT_SC = 1.4275619f;

    final private static float LIKE_BUTTON_WIDTH_SC = 0.18333334f;
    final private static float LIKE_BUTTON_HIGHT_SC = 0.6212121f;

    private static final float BAR_AREA_SCALE_W = 0.8796296f;
    private static final float BAR_AREA_SCALE_H = 0.018888889f;

    private static final float BAR_INDICATOR_SCALE_W = 0.21018519f;
    private static final float BAR_INDICATOR_SCALE_H = 0.057268724f;

    private static final float WARROW = 0.47962964f;
    private static final float HARROW = 0.6583012f;
    private static final float WDRUNK = 0.41944444f;
    private static final float HDRUNK = 0.42028987f;
    private static final float WSOB = 0.41944444f;
    private static final float HSOB = 0.42028987f;

    /**
     * The arguments are density 1, elasticity 0.5 and friction 0.5, in the order PhysicsFactory
     * expects.
     */
    private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f, 0.5f);

    private Text fpsText, scoreText;

    private PhysicsWorld mPhysicsWorld;

    private float mGravityY;
    private float mGravityX;

    private Body body;
    private Body body2;


    private final Vector2 mTempVector = new Vector2();


    private Line lineW;
    private Line lineH;

    private int scenePosition;
    private int level=1;
    private int velocity=2;

    private Sprite ball;
    private Sprite ball2;
    private Sprite barIArea;
    float barIWidth;
    float barIHight;
    float density;
    float cross;
    float scale;
    float poin;
    float score;
    private String scoreString;
    private float timer;
    Random rand = new Random();
    /**
     * randomNum is in 3..6, which sets the blink cycle length. randomPosAdd is in -2..2, which
     * sets the push offset.
     */
    int randomNum = rand.nextInt(4) + 3;
    int randomPosAdd = rand.nextInt(5) - 2;
    int addAccX = 0;
    int addAccY = 0;

    private int CAMERA_WIDTH;
    private int CAMERA_HEIGHT;
    private float counterTimer;
    private PhysicsConnector physics;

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
    String loc = null;
    private String share;
    String share_passed = "logo_passed_en";
    String share_passed_en = "logo_passed_en";
    String share_passed_de = "logo_passed_de";

    FrameLayout mBanner;
    private DisplayMetrics displaymetrics;
    private float sobW;
    private float sobH;
    private float drunkW;
    private float drunkH;
    private float keepW;
    private float keepH;

    boolean isSmallScreen = false;
    float textDescWidth;
    float textDescHeight;

    float timerCenter;

    /**
     * All these screen-change timers are created repeating. They act only once because the
     * callback unregisters a handler before switching scenes.
     */
    TimerHandler Anim = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            sliding.play();
            mEngine.unregisterUpdateHandler(AlcoCheck.this.Anim);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });

    TimerHandler AnimFinishMenuDifficultAnim = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.Anim);
            mEngine.setScene(onStart321Go());
        }
    });

    TimerHandler AnimFinishMenuDifficultAnimReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimFinishMenuDifficultAnimReverse);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });

    TimerHandler AnimReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimReverse);
            mEngine.setScene(onLoadMenuScene());
        }
    });

    TimerHandler AnimDifReverse = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            sliding.play();
            mEngine.unregisterUpdateHandler(AlcoCheck.this.AnimDifReverse);
            mEngine.setScene(onLoadMenuDifficultAnimationReverse());
        }
    });

    /**
     * Waits 5 s on the countdown scene before starting the test, and fires only once because it
     * unregisters itself.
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
            // The test only runs while timer is in (0, 60]; once it drops to zero or below, every
            // later tick goes to the result branch instead.
            if (timer > 0 && timer <= 60) {
                counterTimer -= pTimerHandler.getTimerSeconds();
                timer -= pTimerHandler.getTimerSeconds();
                fpsText.setText((int) timer + "s");
                scoreText.setText("" + (int) score);
                scoreText.setPosition(CAMERA_WIDTH - (scoreText.getWidth() + 10), 10);
                float Xpos = CAMERA_WIDTH * 0.5f;
                // The blink cycle is 3 + randomNum seconds, so 6 to 9 s. Java's % keeps the sign
                // of counterTimer, so temp turns negative once counterTimer passes below zero. For
                // example, randomNum 4 gives a 7 s cycle, and counterTimer 5.5 gives temp 5.5.
                float temp = counterTimer % (3 + randomNum);
                // A negative remainder means the countdown ran out, so the cycle restarts at its
                // full length. temp for this tick stays negative and falls in the "temp < 3"
                // branch below.
                if (temp < 0) {
                    counterTimer = 3 + randomNum;
                }
                // On the hard level the guide images blink
                if (level == 3) {
                    // The images show as statsImgShow during the last 3 s of each cycle and as its
                    // opposite for the rest.
                    if (temp < 3) {
                        imgBox.setVisible(statsImgShow);
                        imgDiamond.setVisible(statsImgShow);
                    } else {
                        imgBox.setVisible(!statsImgShow);
                        imgDiamond.setVisible(!statsImgShow);
                    }
                }
                // Each axis is scored on its own every tick. Centered on easy or medium adds 0.2,
                // about 8 points per second per axis. Off center takes 0.4, about 16 per second.
                // On level 3 both amounts rise by half, to 0.3 and 0.6, so losing always costs
                // twice what holding earns.
                if (cekBallPosX(ball.getX())) {
                    if (level == 3) {
                        poin += 0.3f;
                        score += 0.3f;
                    } else {
                        poin += 0.2f;
                        score += 0.2f;
                    }
                    // The vertical line turns white while the X check passes and red when it
                    // fails. lineW does the same for Y below.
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
                    if (timerCenter > 3) {
                        // Both axes get the same offset, in -2..2. A value of 0 means no push for
                        // this round.
                        addAccX = randomPosAdd;
                        addAccY = randomPosAdd;
                    } else {
                        timerCenter += pTimerHandler.getTimerSeconds();
                    }
                } else {
                    // A new offset is drawn only after the ball leaves the center, so one centered
                    // stretch always uses a single value.
                    randomPosAdd = rand.nextInt(5) - 2;
                    timerCenter = 0;
                }
                // poin is kept within plus or minus half the screen width because it is used
                // directly as the bar width from the screen center. For example, a 1080 px screen
                // limits it to ±540. score is not limited.
                float max = CAMERA_WIDTH * 0.5f;
                if (poin < -max) {
                    poin = -max;
                } else if (poin > max) {
                    poin = max;
                }
                barIArea.setSize(poin, barIHight);
                barIArea.setPosition(Xpos, CAMERA_HEIGHT - barIHight);
            } else {
                // The result branch runs on every tick after time is up, so the music is started
                // only if it is not already playing.
                if (!musicbg.isPlaying()) {
                    musicbg.play();
                }
                // The sign of poin alone decides pass or fail. score is only forced to be at least
                // 0 on a pass and at most 0 on a fail, so the shown number always agrees with the
                // verdict.
                if (poin > 0) {
                    if (score < 0) {
                        score = 0;
                    }
                    destroyBall();
                    mEngine.setScene(onLoadResult(true));
                    // Only a passed result is saved, and that happens after the result scene is
                    // set.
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

    TimerHandler AnimResultToMenu = new TimerHandler(1.0f, true, new ITimerCallback() {
        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            mEngine.unregisterUpdateHandler(AlcoCheck.this.Anim);
            mEngine.setScene(onLoadMenuDifficult());
        }
    });


    @Override
    public EngineOptions onCreateEngineOptions() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // density is read before any sizing and comes from the same default display as the camera
        // size.
        density  = metrics.density;

        displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        mBanner = new FrameLayout(this);
        FlurryAgent.onStartSession(this,"YOUR_FLURRY_API_KEY");
        FlurryAds.fetchAd(this, "Alcocheck Video", mBanner, FlurryAdSize.FULLSCREEN);

        // The camera is the full pixel size of the screen, so one scene unit equals one pixel and
        // every size below is in pixels.
        CAMERA_WIDTH = displaymetrics.widthPixels;
        CAMERA_HEIGHT = displaymetrics.heightPixels;
        // Screens 240 px wide or narrower count as small.
        if (CAMERA_WIDTH<=240)isSmallScreen = true;

        // The description box is 90% of the screen width, with its height at 0.56875 of that
        // width. A 1080 px screen gives 972 × 552.8.
        textDescWidth = CAMERA_WIDTH-(CAMERA_WIDTH*0.1f);
        textDescHeight = textDescWidth*0.56875f;

        // Each image is sized from the screen width and then from its own width to keep its aspect
        // ratio. For example, 1080 px gives keep at about 518 × 341 and drunk or sober at about
        // 453 × 190.
        keepW = CAMERA_WIDTH*WARROW;
        keepH = keepW*HARROW;
        drunkW = CAMERA_WIDTH*0.41944444f;
        drunkH = drunkW*0.42028987f;
        sobW = CAMERA_WIDTH*0.41944444f;
        sobH = sobW*0.42028987f;

        final Camera mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        // The orientation is fixed to portrait so that the width-based scale factors keep matching
        // the screen.
        final EngineOptions engineOptions =  new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsSound(true);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        return engineOptions;
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the chosen locale after a configuration change
        if (locale != null)
        {
            // Both the configuration and the JVM default are set, so that resource lookups and
            // Locale-based formatting keep using the chosen language.
            newConfig.locale = locale;
            Locale.setDefault(locale);
            getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        }
    }




}
