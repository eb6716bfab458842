package com.obmenia.alcocheck;
import android.widget.FrameLayout;
import com.badlogic.gdx.physics.box2d.Body;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseStrongInOut;

public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener {
	// Variable
	// ===========================================================
	private int CAMERA_HEIGHT;
	private int CAMERA_WIDTH;
	private int scenePosition;
	private TextureRegion menuBgTexture2;
	private TextureRegion mCircleBallGameRegion;
	private TextureRegion mTextureBoxRegion;
	private TextureRegion mTextureDiamondRegion;
	private TextureRegion mTextureDrunkRegion;
	private TextureRegion mTextureKeepRegion;
	private TextureRegion mTextureLineBodyRegion;
	private TextureRegion mTextureLineDotRegion;
	private TextureRegion mTextureLineHeadRegion;
	private TextureRegion mTextureSobRegion;
	private Sound clicked, sliding;
	private Sprite buttonStart;
	private Sprite ball;
	private int level = 1, velocity = 2;
	TimerHandler AnimFinishMenuDifficultAnimReverse;
	FrameLayout mBanner;
	float scale;
	private TextureRegion barAreaRegion;
	private Line lineH, lineW;

	// * Language *
	private String hard_desc, medium_desc, easy_desc, drunkString, soberString,
			keep_it, centered, starting, ads, donot, intitiktitik, level_easy,
			level_medium, level_hard, tap, tapthese;

	private Body body;
	private float keepW, keepH, sobW, sobH, drunkW, drunkH, timer;
	private Font mFont, mTapFont, sFont, menuFontSmall, menuFontBig, ssFont;
	private Text fpsText;

	// ===========================================================
	public Scene onFinishMenuDifficultAnimationReverse() {
		// Read before scenePosition is overwritten below; a value of 3 means this menu is entered
		// from the game board, and then the game-board preview elements are not attached.
		boolean flagFromGameboard = scenePosition == 3;

		float buttonWidth = CAMERA_WIDTH * 0.40f;
		final float buttonHeight = buttonWidth;
		// Must come after flagFromGameboard is computed, otherwise the check above would always
		// see 2.
		scenePosition = 2;

		Sprite background = new Sprite(0, 0, menuBgTexture2,
				getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		final Scene scene = new Scene();
		scene.attachChild(background);

		final float posY = CAMERA_HEIGHT * 0.1f;
		final float startPosX = (CAMERA_WIDTH - buttonWidth) * 0.5f;
		// Every menu element starts one full screen height above its resting Y, and its
		// MoveModifier drops it into place over one second. For example, posY = 80 on an 800-high
		// camera gives a start of -720.
		final float startPosY = posY - CAMERA_HEIGHT;
		buttonStart = new ButtonSprite(startPosX, startPosY,
				this.mTextureLineHeadRegion, getVertexBufferObjectManager());

		buttonStart.setSize(buttonWidth, buttonHeight);
		scene.registerTouchArea(buttonStart);
		scene.attachChild(buttonStart);
		// X start and end are equal, so the head only moves vertically.
		buttonStart.registerEntityModifier(new MoveModifier(1, startPosX,
				startPosX, startPosY, posY, EaseStrongInOut.getInstance()));

		// Lets a touch that starts on a menu text keep going to that text while the finger moves.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		/* LINE */
		float margin = (buttonHeight * 0.04292929f);
		final float lineWidth = buttonWidth * 0.099f;
		final float lineHeight = CAMERA_HEIGHT * 0.7386778f;

		// lineStart and lineEnd have the same value: the bottom edge of the head, pulled up by the
		// margin so the body overlaps it slightly.
		final float lineStart = posY + buttonStart.getHeight() - margin;
		final float lineEnd = buttonStart.getHeight() + posY - margin;

		// From here on, buttonStart no longer refers to the head. After the dot block it refers to
		// the last dot, so the later buttonStart.getHeight() calls return diffDot, not
		// buttonHeight.
		buttonStart = new ButtonSprite((CAMERA_WIDTH - lineWidth) * 0.5f,
				-CAMERA_HEIGHT, this.mTextureLineBodyRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(lineWidth, lineHeight);
		// The body travels from one screen height above lineEnd down to lineEnd.
		buttonStart.registerEntityModifier(new MoveModifier(1, buttonStart
				.getX(), buttonStart.getX(), lineEnd - CAMERA_HEIGHT, lineEnd,
				EaseStrongInOut.getInstance()));

		scene.attachChild(buttonStart);
		/* LINE */
		/* DOT */
		float _l = CAMERA_HEIGHT - lineStart;
		float dot1 = lineStart + (_l * 0.25f);
		float dot2 = lineStart + (_l * 0.50f);
		float dot3 = lineStart + (_l * 0.75f);

		// Dots are 20% wider than the line body. For example, a 480-wide camera gives buttonWidth
		// 192, lineWidth about 19.0 and diffDot about 22.8.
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

		// Right-aligns the level name 25 px left of the centre line, so it ends just before the
		// dot column.
		final float pos1X = (CAMERA_WIDTH * 0.5f) - (temp.getWidth() + 25);
		// Centres the text vertically on the dot. buttonStart is the last dot here, so its height
		// equals diffDot.
		final float pos1EndY = dot1
				+ ((buttonStart.getHeight() - temp.getHeight()) * 0.5f);
		final float pos1StartY = pos1EndY - CAMERA_HEIGHT;

		// The constructor position is off screen; the MoveModifier below supplies the real X and
		// Y.
		Text TextMenuEasy = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT,
				menuFontBig, level_easy, getVertexBufferObjectManager()) {
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {
				// Dimming on press and restoring on release gives touch feedback. The choice only
				// takes effect on ACTION_UP.
				case TouchEvent.ACTION_DOWN: {
					setAlpha(0.5f);
					clicked.play();

				}
					break;
				case TouchEvent.ACTION_UP: {
					setAlpha(1f);
					// Each difficulty sets level and velocity as a pair: easy 1/2, medium 2/4,
					// hard 3/6. The name and the description texts of a row must set the same
					// pair.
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

		// Description texts start 25 px right of centre, mirroring the level names on the left.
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
					// A fullscreen ad is fetched and then displayed into mBanner before the scene
					// changes. This happens only for hard and for the ad entry.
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
		// Placed directly under the hard description. It reuses pos6EndY, so it follows any change
		// to the hard row.
		final float pos7EndY = pos6EndY + TextMenuHard.getHeight();
		final float pos7StartY = pos7EndY - CAMERA_HEIGHT;

		Text TextMenuRandom = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, ssFont,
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
					// The ad entry sets the same level and velocity as hard.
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

		TextMenuRandom.setColor(Color.WHITE);
		scene.registerTouchArea(TextMenuRandom);
		TextMenuRandom.registerEntityModifier(new MoveModifier(1, pos7X, pos7X,
				pos7StartY, pos7EndY, EaseStrongInOut.getInstance()));
		scene.attachChild(TextMenuRandom);
		/* Video ad */

		timer = 60;
		fpsText = new Text(10, 10, this.mFont, (int) timer + "s",
				getVertexBufferObjectManager());
		fpsText.setPosition(10, 10);
		fpsText.setColor(Color.WHITE);

		// All gameplay preview elements below do the reverse of the menu items: they start at
		// their resting Y and slide to CAMERA_HEIGHT, leaving through the bottom of the screen.
		fpsText.registerEntityModifier(new MoveModifier(1, 10, 10,
				10, CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		// Elements are only attached when not coming from the game board. Their objects are still
		// built because later positions, such as ball height and sober height, depend on them.
		if (!flagFromGameboard)
			scene.attachChild(fpsText);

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
		// Links the sprite to the current body field; the body may be null if none has been
		// created yet.
		ball.setUserData(body);
		ball.registerEntityModifier(new MoveModifier(1, ball.getX(), ball
				.getX(), ball.getY(), CAMERA_HEIGHT, EaseStrongInOut
				.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(ball);

		Sprite keepText = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f,
				this.mTextureKeepRegion, getVertexBufferObjectManager());
		keepText.setSize(keepW, keepH);
		// Places the keep sprite to the left of centre, with its bottom edge half a ball height
		// above the screen centre, so it clears the ball.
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
		// Centres the label horizontally on the sprite, and vertically within the top 70% of the
		// sprite's height.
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
		// The bar height is a fixed fraction of the screen width. For example, a 480-wide camera
		// gives about 9.07 px, and the bar sits flush with the bottom edge.
		final float barAreaHeight = barAreaWidth * 0.018888889f;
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
		// Centres the two lines of text (keep_it and centered) within the top 80% of the keep
		// sprite; the factor 2 reserves room for the second line.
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

		// fpsText is reassigned here. From this point the field refers to the starting label, not
		// the countdown text attached above.
		fpsText = new Text(10, 10, this.mFont, starting,
				getVertexBufferObjectManager());
		fpsText.setPosition(CAMERA_WIDTH - (fpsText.getWidth() + 10), 10);
		fpsText.setColor(Color.WHITE);

		fpsText.registerEntityModifier(new MoveModifier(1, fpsText.getX(),
				fpsText.getX(), fpsText.getY(), CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(fpsText);

		// w is half the starting label plus half the intitik label. This lines up the centres of
		// the two texts, measured from the right margin.
		float w = fpsText.getWidth() * 0.5f;

		Text intitik = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, mFont,
				intitiktitik, getVertexBufferObjectManager());
		w += intitik.getWidth() * 0.5f;
		// Places it one text height below the top margin, so it sits under the starting label.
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
		// The box sits 20 px above the sober sprite's row: 10 px for the sober sprite's bottom
		// margin and 10 px of gap.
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

		// Vertically centres the tap text on the box.
		boxString
				.setPosition(box.getWidth() + boxX + offSet, (0.5f * boxH)
						+ boxStartY - (boxString.getHeight() * 0.5f));
		boxString.registerEntityModifier(new MoveModifier(1,
				boxString.getX(), boxString.getX(), boxString.getY(),
				CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
		if (!flagFromGameboard)
			scene.attachChild(boxString);

		// The diamond hint is only built for medium and hard, and depends on the level value
		// present when this scene is built.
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

			// The two diamond texts share one X in the right half. The first sits one tap-text
			// height above the box centre and the second starts at the box centre, so together
			// they span its middle.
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

		// Registered last, so the handler runs against a fully built scene.
		scene.registerUpdateHandler(AnimFinishMenuDifficultAnimReverse);
		return scene;
	}

}
