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
	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;
	private TextureRegion menuBgTexture2, mCircleBallGameRegion;

	private TextureRegion mTextureKeepRegion;

	private TextureRegion mTextureDrunkRegion;

	private TextureRegion mTextureSobRegion;

	private TextureRegion mTextureBoxRegion;

	private TextureRegion mTextureDiamondRegion;

	private TextureRegion mTextureLineHeadRegion;

	private TextureRegion mTextureLineBodyRegion;

	private TextureRegion mTextureLineDotRegion;

	private Sound clicked;

	private Body body;

	private Sprite ball;
	private Sprite buttonStart;

	private Line lineW;
	private Line lineH;

	float scale;

	private int scenePosition;

	private float timer;

	private Text fpsText;

	private int level = 1;
	private int velocity = 2;

	private String intitiktitik, ads, easy_desc, medium_desc, hard_desc,
			tap, centered, keep_it, donot, tapthese, starting;

	private String drunkString, soberString;

	private float keepW, keepH, sobH, sobW, drunkW, drunkH;

	private Sound sliding;

	private Font mFont;
	private Font mTapFont;
	private Font ssFont;
	private Font menuFontBig;
	private Font menuFontSmall;
	private Font sFont;
	private String level_easy, level_medium, level_hard;
	FrameLayout mBanner;
	TimerHandler AnimFinishMenuDifficultAnim;

	private TextureRegion barAreaRegion;
	/**
	 * Builds the difficulty menu and the game layout in one scene. Menu items slide up off screen
	 * while game items slide in from below, all over the same one second, so the two sets swap in
	 * step. Each difficulty touch calls this method again, so the scene is rebuilt with the newly
	 * chosen level and velocity.
	 */
	public Scene onFinishMenuDifficultAnimation() {
		
		// Marks this scene as position 2 for code that reads scenePosition.
		scenePosition = 2;
		// The line head is 40% of the screen width and square; for a 480 px wide screen that is
		// 192 x 192.
		float xy=.4f;
		float scaleW = CAMERA_WIDTH*xy;
		float scaleH= scaleW;
		Sprite bg;
		bg = new Sprite(0, 0, menuBgTexture2,
				getVertexBufferObjectManager());
		bg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		Scene scene = new Scene();
		scene.attachChild(bg);

		// buttonStart is reused for the head, the body and the three dots, so after the last dot
		// is built it refers to that dot. The later label centring reads its height.
		buttonStart = new ButtonSprite((float) (CAMERA_WIDTH - scaleW) * 0.5f,(float) CAMERA_HEIGHT*0.1f,
				mTextureLineHeadRegion,
				getVertexBufferObjectManager());
		
		
		
		buttonStart.setSize(scaleW,scaleH);
		scene.registerTouchArea(buttonStart);
		scene.attachChild(buttonStart);
		
		// Menu pieces move from their laid-out y to y minus CAMERA_HEIGHT, sliding straight up out
		// of view.
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				buttonStart.getY(), buttonStart.getY()-CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		// Lets a touch stay bound to the area it went down on, so ACTION_UP reaches the same
		// label.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		// overlap of the line body with the bottom of the line head
		xy = 0.04292929f;
		// The body starts this far above the bottom of the head so the two overlap. With a 192 px
		// head this is about 8.24 px.
		float tempScaleW = scaleW*xy;
		// The body is 9.9% of the head width, about 19 px for a 192 px head. Its height is a fixed
		// share of the screen height.
		scaleW = scaleW*0.099f;
		scaleH=0.7386778f*CAMERA_HEIGHT;
		// linestart is where the body begins. For a 480 x 800 screen it is 80 + 192 - 8.24 =
		// 263.76.
		float linestart=(float) CAMERA_HEIGHT*0.1f + buttonStart.getHeight()-tempScaleW;
		buttonStart = new ButtonSprite((float) (CAMERA_WIDTH - scaleW) * 0.5f,buttonStart.getY()+buttonStart.getHeight()-tempScaleW,
				mTextureLineBodyRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				buttonStart.getY(), -CAMERA_HEIGHT,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		float hightLine=CAMERA_HEIGHT-linestart;
		// The three dots split the space below linestart into quarters. For 480 x 800, hightLine
		// is 536.24, so pos1 is about 397.8, pos2 about 531.9 and pos3 about 665.9.
		float pos1=linestart+(float)(hightLine*0.250f);
		float pos2=linestart+(float)(hightLine*0.50f);
		float pos3=linestart+(float)(hightLine*0.75f);
		// Dots are 20% wider than the body and square, about 22.8 px for 480 px.
		scaleW=scaleW*1.2f;
		scaleH=scaleW;
		// Dots are created at CAMERA_HEIGHT, but the modifier starts each one at pos1, pos2 or
		// pos3, so that start value decides where it first appears.
		buttonStart = new ButtonSprite((float) (CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos1, pos1-CAMERA_HEIGHT*1.0f,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		buttonStart = new ButtonSprite((float) (CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos2, pos2-CAMERA_HEIGHT*1.0f,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		 buttonStart = new ButtonSprite((float) (CAMERA_WIDTH - scaleW) * 0.5f,CAMERA_HEIGHT,
				mTextureLineDotRegion,
				getVertexBufferObjectManager());
		buttonStart.setSize(scaleW,scaleH);
		buttonStart.registerEntityModifier(new MoveModifier(
				1.0f,buttonStart.getX(), buttonStart.getX(),
				pos3, pos3-CAMERA_HEIGHT*1.0f,
				EaseStrongInOut.getInstance()));
		
		scene.attachChild(buttonStart);
		
		// This Text is built off screen only to measure the label width. The label is then
		// right-aligned so it ends 25 px left of the centre line.
		Text ss=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_easy, getVertexBufferObjectManager());
		
		float xPaint=((float)CAMERA_WIDTH*0.5f) - (ss.getWidth()+25);
		// Centres the label's height on the dot: the dot top plus half of the dot height minus the
		// text height.
		float yPaint=(pos1)+((buttonStart.getHeight() -ss.getHeight())*0.5f);
		// each level label and its description select the same difficulty
		Text text_button = new Text(xPaint, yPaint, menuFontBig, level_easy,getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pAreaTouchEvent,
										 final float pTouchAreaLocalX,
										 final float pTouchAreaLocalY) {
				switch (pAreaTouchEvent.getAction()) {

					case TouchEvent.ACTION_DOWN: {
						// Dims the label while pressed and restores full alpha on release.
						setAlpha(0.5f);
						clicked.play();
						break;
					}
					// Easy sets velocity 2 and level 1. Medium sets 4 and 2, and hard sets 6 and
					// 3. The label and the description of a level must set the same pair.
					case TouchEvent.ACTION_UP:
						setAlpha(1.0f);
						velocity = 2;
						level = 1;

						sliding.play();
						// Rebuilding the scene applies the new level. For example, the diamond
						// hint appears only when level is not 1.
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
		
		 // Descriptions start 25 px right of centre, mirroring the labels. They are centred on the
		 // dot using the small font's line height.
		 xPaint=((float)CAMERA_WIDTH*0.5f) + (25);
		 yPaint=(pos1)+((buttonStart.getHeight() -menuFontSmall.getLineHeight())*0.5f);
		// The construction x is replaced, because the modifier sets x to xPaint from its first
		// frame.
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
		
		 ss=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_medium, getVertexBufferObjectManager());
		
		 xPaint=((float)CAMERA_WIDTH*0.5f) - (ss.getWidth()+25);
		 yPaint=(pos2)+((buttonStart.getHeight() -ss.getHeight())*0.5f);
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
		
		 xPaint=((float)CAMERA_WIDTH*0.5f) + (25);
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
		
		 ss=new Text(-CAMERA_WIDTH, 0, menuFontBig, level_hard, getVertexBufferObjectManager());
		
		  xPaint=((float)CAMERA_WIDTH*0.5f) - (ss.getWidth()+25);
		 yPaint=(pos3)+((buttonStart.getHeight() -ss.getHeight())*0.5f);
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
						// The hard choice also fetches and shows a full-screen ad in mBanner
						// before the scene is rebuilt. The other levels do not.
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
		
		xPaint=((float)CAMERA_WIDTH*0.5f) + (25);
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
		// The ads note sits directly under the hard description and selects hard as well.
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
		// The countdown label shows the starting 60 seconds as a whole number.
		timer = 60f;
		// fpsText is reassigned to the starting label later in this method, so the field ends up
		// referring to that label. This first Text stays attached to the scene.
		fpsText = new Text(10, 10, mFont,(int)timer+"s", getVertexBufferObjectManager());

		fpsText.setPosition(10, 10);

		fpsText.setColor(Color.WHITE);
		// Unlike the menu items, game items move from CAMERA_HEIGHT up to their final y, sliding
		// in from below.
		fpsText.registerEntityModifier(new MoveModifier(
				1.0f,10, 10,
				CAMERA_HEIGHT,
				10,
				EaseStrongInOut.getInstance()));

		scene.attachChild(fpsText);
		
		// White guides through the screen centre, one vertical and one horizontal. The ball is
		// centred where they cross.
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
		
		 // The ball is 14% of the screen width and square, centred on both axes.
		 scale = CAMERA_WIDTH * 0.14f;
		 ball = new Sprite(
				(CAMERA_WIDTH - scale) * 0.5f,
				(CAMERA_HEIGHT - scale)* 0.5f
				, mCircleBallGameRegion, getVertexBufferObjectManager());
		ball.setSize(scale, scale);
		// Links the sprite to the Box2D body held in the field.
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
		// keep ends at the vertical centre line, with its bottom half a ball height above the
		// centre, so it sits up and to the left of the ball.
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
		// drunk sits 10 px from the bottom-left corner and sober 10 px from the bottom-right
		// corner.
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
		// Each caption is centred horizontally on its sprite and vertically within the top 70% of
		// it.
		text.setPosition(drunk.getX()+(float)(((drunk.getWidth()-text.getWidth()))*0.5f),drunk.getY()+(float)(((drunk.getHeight()*0.70f)-text.getHeight())*0.5f));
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
		text.setPosition(sober.getX()+(float)(((sober.getWidth()-text.getWidth()))*0.5f),sober.getY()+(float)(((sober.getHeight()*0.70f)-text.getHeight())*0.5f));
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		 scaleW = CAMERA_WIDTH;
		 // The bar spans the full width and is 1.89% of that in height, about 9 px at 480 px. It
		 // sits at the bottom edge.
		 scaleH=scaleW*0.018888889f;
		Sprite musicBar = new Sprite(
				(CAMERA_WIDTH * 0.5f),
				(CAMERA_HEIGHT*0.5f)
				,barAreaRegion, getVertexBufferObjectManager());
		musicBar.setPosition((CAMERA_WIDTH - scaleW) * 0.5f, CAMERA_HEIGHT-scaleH);
		musicBar.registerEntityModifier(new MoveModifier(
				1.0f,musicBar.getX(), musicBar.getX(),
				CAMERA_HEIGHT,
				musicBar.getY(),
				EaseStrongInOut.getInstance()));
		// The size is set after the modifier is built, but the position was already computed from
		// scaleH.
		musicBar.setSize(scaleW, scaleH);
		scene.attachChild(musicBar);
		text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), menuFontBig, keep_it,
				getVertexBufferObjectManager());

		// keep_it is placed so that it and the centered line below it, two text heights in all,
		// are centred in the top 80% of keep.
		text.setPosition(keep.getX()+(float)(((keep.getWidth()-text.getWidth()))*0.5f),keep.getY()+(float)(((keep.getHeight()*0.8f)-2*text.getHeight())*0.5f));
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		Text textC = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), menuFontBig, centered,
				getVertexBufferObjectManager());

		textC.setPosition(keep.getX()+(float)(((keep.getWidth()-textC.getWidth()))*0.5f),(text.getY())+text.getHeight());
		textC.setColor(Color.WHITE);
		textC.registerEntityModifier(new MoveModifier(
				1.0f,textC.getX(), textC.getX(),
				CAMERA_HEIGHT,
				textC.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(textC);
		
		
		fpsText = new Text(10, 10, mFont,starting, getVertexBufferObjectManager());

		// The starting label is right-aligned 10 px from the top-right corner.
		fpsText.setPosition(CAMERA_WIDTH-(fpsText.getWidth()+(10)), 10);

		fpsText.setColor(Color.WHITE);
		fpsText.registerEntityModifier(new MoveModifier(
				1.0f,fpsText.getX(), fpsText.getX(),
				CAMERA_HEIGHT,
				fpsText.getY(),
				EaseStrongInOut.getInstance()));

		scene.attachChild(fpsText);
		
		// Half the starting label width, used to centre intitiktitik under that label.
		float xDraw = fpsText.getWidth()*0.5f;
		 text = new Text(-(CAMERA_WIDTH), -(CAMERA_HEIGHT), mFont, intitiktitik,
				getVertexBufferObjectManager());

		// intitiktitik is centred under the starting label, one text height below its top.
		text.setPosition(CAMERA_WIDTH-((10)+(xDraw+(text.getWidth()*0.5f))), 10+text.getHeightScaled());
		text.setColor(Color.WHITE);
		text.registerEntityModifier(new MoveModifier(
				1.0f,text.getX(), text.getX(),
				CAMERA_HEIGHT,
				text.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(text);
		
		// The tap box is square at 15% of the screen width. It is placed 10 px from the left, with
		// 20 px of margins and the sober height kept clear above the bottom.
		float wTouch=CAMERA_WIDTH*0.15f;
		float hTouch=CAMERA_WIDTH*0.15f;
		xDraw=(float) 10;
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

		// The tap text is vertically centred on the box, 10 px to its right.
		tapText.setPosition((box.getWidth()+(xDraw)+10),(hTouch*0.50f)+yDraw-(tapText.getHeight()*0.50f));
		tapText.registerEntityModifier(new MoveModifier(
				1.0f,tapText.getX(), tapText.getX(),
				CAMERA_HEIGHT,
				tapText.getY(),
				EaseStrongInOut.getInstance()));
		scene.attachChild(tapText);
		
		// The diamond hint and its two text lines appear only for medium and hard. They mirror the
		// box layout starting from the screen centre.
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

		// donot sits one tap-text height above the box's middle, and tapthese starts at the
		// middle, so the two lines stack.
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
		
		
		// The handler registered here runs on this scene's updates from now on.
		scene.registerUpdateHandler(AnimFinishMenuDifficultAnim);
		
		return scene;
	}
}
