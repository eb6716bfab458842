package com.obmenia.alcocheck;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.badlogic.gdx.math.Vector2;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseStrongInOut;

/**
 * Menu activity: builds the start menu and its animated transition, and turns accelerometer
 * readings into physics gravity.
 */
public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener {
	// Ad container
	FrameLayout mBanner;

	// ===========================================================
	// Fields
	// ===========================================================
	private float mGravityX;
	private float mGravityY;
	private Font mDesc;
	private Sprite buttonStart;
	private Sprite buttonObmenia;
	private PhysicsWorld mPhysicsWorld;
	private final Vector2 mTempVector = new Vector2();
	private String desc_text;
	private Music musicbg;
	private Sound clicked;
	private Sound sliding;
	// Scene status
	private int scenePosition; // 0 : Menu , 1 : Difficulty
	private Sprite plusGoogle;
	// text desc size
	float textDescHeight;
	float textDescWidth;

	// Stage & screen
	private int CAMERA_HEIGHT;
	private int CAMERA_WIDTH;

	// Animations
	TimerHandler Anim;

	// Texture Regions
	private TextureRegion mTextureCanRegion;
	private TextureRegion mTextureLineHeadRegion;
	private TextureRegion mTextureLineBodyRegion;
	private TextureRegion mTextureLineDotRegion;
	private TextureRegion mTextureObmeniaRegion;
	private TextureRegion menuTextDescRegion;
	private TextureRegion menuBgTexture;

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {

		mEngine.registerUpdateHandler(new FPSLogger());
		// The menu scene is built before onPopulateScene runs, so musicbg, the textures and the
		// camera sizes must already be set up.
		pOnCreateSceneCallback.onCreateSceneFinished(onLoadMenuScene());
	}

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
		pOnPopulateSceneCallback.onPopulateSceneFinished();

	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
		// Start the music only when it is not already playing, so resuming does not restart the
		// track.
		if (musicbg.isPlaying() == false)
			musicbg.play();
		// The sensor is enabled on resume and disabled on pause, so onAccelerationChanged only
		// runs while the game is in the foreground.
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

		// The ad space name must match the one used when the ad was requested.
		FlurryAds.removeAd(this, "Alcocheck Video", mBanner);
		FlurryAgent.onEndSession(this);
	}

	// ===========================================================
	// Method
	// ===========================================================

	private int velocity = 2 ;
	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {

	}

	int addAccX = 0;
	int addAccY = 0;
	boolean isSmallScreen = false;

	@Override
	public void onAccelerationChanged(final AccelerationData pAccelerationData) {
		final float accelerationX = pAccelerationData.getX();
		final float accelerationY = pAccelerationData.getY();

		// Gravity scales with screen size, so tilt feels the same on any resolution. Example:
		// accelerationX 1, addAccX 0, width 480, velocity 2 gives 1 * 480 * 0.011 * 2 = 10.56.
		mGravityX = (accelerationX + addAccX * 0.07f)
				* ((float) CAMERA_WIDTH * 0.011f * this.velocity);
		mGravityY = (accelerationY + addAccY * 0.07f)
				* ((float) CAMERA_HEIGHT * 0.011f * this.velocity);

		// mTempVector is reused on every sensor event instead of allocating a new vector each
		// time.
		this.mTempVector.set(this.mGravityX, mGravityY);
		this.mPhysicsWorld.setGravity(this.mTempVector);
	}

	// ===========================================================
	// Scene
	// ===========================================================

	// ///////////////////////////////////////////////
	// Menu Scene
	// ///////////////////////////////////////////////
	public Scene onLoadMenuScene() {
		if (musicbg.isPlaying() == false)
			musicbg.play();
		FlurryAgent.logEvent("Menu - Start");
		scenePosition = 0;
		Sprite background;

		// Start can
		float cmWidth = CAMERA_WIDTH - CAMERA_WIDTH * 0.1f;
		// The can image keeps its aspect ratio: its height is 0.137 of its width, and its width is
		// 90% of the screen.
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

		menuScene.attachChild(imgCan);
		this.buttonStart = new ButtonSprite(
				(CAMERA_WIDTH - buttonWidth) * 0.5f, CAMERA_HEIGHT
						- buttonHeight, mTextureLineHeadRegion,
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
					// The start button swaps in the animated scene, which rebuilds the same layout
					// and slides it up.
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
					loadWebBrowser();
					break;
				}
				return true;
			}

		};

		buttonObmenia.setSize(obmeniaWidth, obmeniaHeight);
		menuScene.registerTouchArea(buttonObmenia);
		menuScene.attachChild(buttonObmenia);

		// A touch stays with the button it went down on, so ACTION_UP reaches the same button even
		// if the finger moves off it.
		menuScene.setTouchAreaBindingOnActionDownEnabled(true);

		// Measure the wrapped description to size its background
		Text textBoxTemp = new Text((CAMERA_WIDTH - (CAMERA_WIDTH - cmWidth))
				* 0.5f + 10, 0, mDesc, desc_text, new TextOptions(
				AutoWrap.WORDS, (textDescWidth - 20), HorizontalAlign.CENTER),
				getVertexBufferObjectManager());
		// On small screens the measured height is not used and textDescHeight keeps its current
		// value. The description text is also not attached on small screens.
		if (!isSmallScreen) {
			textDescHeight = textBoxTemp.getHeight() + 20;
		}

		// Desc
		float endOfheader = CAMERA_HEIGHT * 0.05f + cmHeight;
		// The description box is centred vertically between the bottom of the can header and the
		// top of the start head.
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

		if (!isSmallScreen) {
			menuScene.attachChild(textBox);
		}

		// line body
		float xy = buttonHeight * 0.04292929f;
		buttonWidth = buttonWidth * 0.099f;
		buttonHeight = 0.7386778f * CAMERA_HEIGHT;
		// This local shadows the field, so this.buttonStart still refers to the start head, and
		// the body's Y is taken from that head.
		Sprite buttonStart = new ButtonSprite((CAMERA_WIDTH - buttonWidth)
				* 0.5f, this.buttonStart.getY() + this.buttonStart.getHeight()
				- xy, mTextureLineBodyRegion, getVertexBufferObjectManager());
		buttonStart.setSize(buttonWidth, buttonHeight);
		menuScene.attachChild(buttonStart);

		return menuScene;
	}

	// Load web browser
	private void loadWebBrowser() {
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
		Intent intent = new Intent(AlcoCheck.this, PlusOneActivity.class);
		// With NO_HISTORY this activity is not kept in the back stack after the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		startActivity(intent);

	}

	// Difficult Menu with Animation
	public Scene onLoadMenuDifficultAnimation() {
		scenePosition = 1;
		// Slide distance is the screen height minus 10% and the start head's height, read from the
		// buttonStart that the menu scene built. Example: height 800, head 192 gives 800 - (80 +
		// 192) = 528.
		float menuCHeight = CAMERA_HEIGHT - (CAMERA_HEIGHT * 0.1f + buttonStart
				.getHeight());
		// Every element in this scene moves by the same distance over 1 second, so they stay
		// aligned while sliding up.
		float lengthAnimation = menuCHeight;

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
		// Top of the line body once the slide ends, used as the base for the dot positions.
		float linestart = 0.1f * CAMERA_HEIGHT + buttonStart.getHeight() - xy;
		// This reads the head sprite's Y before the animation has moved it, so the body starts
		// just under the head, overlapping by xy.
		buttonStart = new ButtonSprite((CAMERA_WIDTH - buttonWidth) * 0.5f,
				buttonStart.getY() + buttonStart.getHeight() - xy,
				mTextureLineBodyRegion, getVertexBufferObjectManager());
		buttonStart.setSize(buttonWidth, buttonHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1,
				buttonStart.getX(), buttonStart.getX(), buttonStart.getY(),
				buttonStart.getY() - lengthAnimation, EaseStrongInOut
						.getInstance()));
		menuScene.attachChild(buttonStart);

		// The dots sit at a quarter, half and three quarters of the line from linestart to the
		// bottom of the screen. Example: linestart 250, height 800 gives 387.5, 525 and 662.5.
		float hightLine = (CAMERA_HEIGHT - linestart);
		float ld1, ld2, ld3;
		ld1 = linestart + hightLine * 0.25f;
		ld2 = linestart + hightLine * 0.5f;
		ld3 = linestart + hightLine * 0.75f;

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


		// Anim is registered here without a null check, so it has to be set before this scene is
		// built.
		menuScene.registerUpdateHandler(Anim);
		return menuScene;
	}

}
