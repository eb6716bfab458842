package com.obmenia.alcocheck;

import android.widget.FrameLayout;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseStrongInOut;

public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener {
	// ===========================================================
	// Variable
	// ===========================================================
	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;
	private int scenePosition;

	// Ads container
	FrameLayout mBanner;
	
	// Difficult
	private String level_easy;
	private String easy_desc;
	private String level_medium;
	private String medium_desc;
	private String level_hard;
	private String hard_desc;
	private String ads;
	private TextureRegion menuBgTexture2;
	private Sprite buttonStart;
	private TextureRegion mTextureLineHeadRegion;
	private TextureRegion mTextureLineBodyRegion; 
	private TextureRegion mTextureLineDotRegion;
	private Font ssFont;
	private Font menuFontBig;
	private Font menuFontSmall;
	private Sound clicked;
	private Sound sliding;

	private int level =1;
	private int velocity = 2;
		
	// Timer
	TimerHandler AnimDifReverse;

	// ===========================================================
	// Method to Create Scene
	// ===========================================================
	/**
	 * Drawing Menu Difficult Reverse Scene
	 * 
	 * @return the difficulty menu scene with its texts sliding out
	 */
	private Scene onLoadMenuDifficultReverse() {
		// scenePosition 0 marks the difficulty menu as the current scene.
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
		// The 0.7386778 factor ties the body's height to the screen height, not to the head width,
		// so the line keeps its vertical reach on any aspect ratio.
		float h_spr2 = 0.7386778f * this.CAMERA_HEIGHT;
		float x2 = (this.CAMERA_WIDTH - width_spr2) * 0.5f;
		// Starts the body 4.29% of the head's height above the head's bottom edge so the two
		// overlap and no gap shows between them.
		float y2 = y1 + spr1.getHeight() - (h_spr1 * 0.04292929f);
		Sprite spr2 = new ButtonSprite(x2, y2, mTextureLineBodyRegion, getVertexBufferObjectManager());
		spr2.setSize(width_spr2, h_spr2);
		scene.attachChild(spr2);
		
		// spr3
		float h_spr3 = this.CAMERA_HEIGHT - y2;		
		// The three dots sit at a quarter, half and three quarters of the space from the body's
		// top to the bottom of the screen.
		float y3 = y2 + (h_spr3 * 0.25f);
		float y4 = y2 + (h_spr3 * 0.5f);
		float y5 = y2 + (h_spr3 * 0.75f);
		
		// width and height
		float width = width_spr2 * 1.2f;
		float height = width;
		
		// spr3 object 1 
		float x3 = (this.CAMERA_WIDTH - width) * 0.5f;
		float y_3 = y3;
		Sprite spr3 = new ButtonSprite(x3, y_3, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr3.setSize(width,height);
		scene.attachChild(spr3);
		
		// spr3 object 2
		float x4 = (this.CAMERA_WIDTH - width) * 0.5f;
		float y_4 = y4;
		Sprite spr4 = new ButtonSprite(x4, y_4, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr4.setSize(width,height);
		scene.attachChild(spr4);
	
		// spr3 object 3
		float x5 = (this.CAMERA_WIDTH - width) * 0.5f;
		float y_5 = y5;		
		Sprite spr5 = new ButtonSprite(x5, y_5, mTextureLineDotRegion, getVertexBufferObjectManager());
		spr5.setSize(width,height);
		scene.attachChild(spr5);
		
		// level text
		// level easy		
		Text textTemp = new Text(-this.CAMERA_WIDTH, 0, menuFontBig, level_easy, getVertexBufferObjectManager());
		// A throwaway Text is built only to measure the label's width and height; it is never
		// attached to the scene.
		float dif = textTemp.getWidth() + 25f;
		// Centres the label vertically on its dot, using the dot's height (spr5 has the same size
		// as every dot).
		float difTextY_ = (spr5.getHeight() - textTemp.getHeight()) * 0.5f;		
		float difTextY = y3 + difTextY_;		
		// Right-aligns the label so it ends 25 px left of the screen centre, whatever the string's
		// width. With an 800 px camera and a 150 px wide label, difX is 400 - 175 = 225.
		float difX = this.CAMERA_WIDTH * 0.5f - dif;
	
		// Touching the label or its description makes the same choice: ACTION_DOWN dims it and
		// plays the click, ACTION_UP restores alpha, stores velocity and level and moves to the
		// next scene. Easy sets velocity 2 and level 1.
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
                		// The scene switch comes last, so velocity and level are already set when
                		// onFinishMenuDifficultAnimation builds the next scene.
                		mEngine.setScene(onFinishMenuDifficultAnimation());
	                    break;
                }
                return true;
			}
		};
		difEasy.setColor(Color.WHITE);
		scene.registerTouchArea(difEasy);
		// The text is placed at -CAMERA_WIDTH and the modifier runs over 1 second from difX back
		// to -CAMERA_WIDTH on a fixed y, so this scene plays the slide-out of the menu and every
		// item starts from its resting place.
		final MoveModifier difEasy_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		difEasy.registerEntityModifier(difEasy_mod_reverse);
		scene.attachChild(difEasy);
		
		// level easy desc
		dif = 25f;	
		// Descriptions are centred using buttonStart's height and the small font's line height
		// rather than the dot's height, so buttonStart has to be created before this method runs.
		difTextY_ = (buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f;		
		difTextY = y3 + difTextY_;
		// Descriptions start 25 px right of the centre, mirroring the labels that end 25 px left
		// of it.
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
                    // Medium sets velocity 4 and level 2.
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
                		// Hard sets velocity 6 and level 3 and is the only choice that fetches and
                		// shows the full-screen ad in mBanner before the scene changes.
                		velocity = 6;
		 	            level = 3;
                		sliding.play();                    
	                	// fetchAd and displayAd use the same ad space name and container;
	                	// displayAd comes after fetchAd, and the scene switch follows either way.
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
		difTextY += difDescHard.getHeight()*1;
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
                // Tapping the ads line behaves exactly like choosing hard: same velocity, level
                // and ad calls.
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
		final MoveModifier txtads_mod_reverse = new MoveModifier(1,difX, -this.CAMERA_WIDTH,difTextY,difTextY, EaseStrongInOut.getInstance());
		adsText.registerEntityModifier(txtads_mod_reverse);
		scene.attachChild(adsText);
	
		// With binding on ACTION_DOWN, the Text that got the down event keeps getting the move and
		// up events even if the finger drifts off it, so the alpha set on down is restored on up.
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		// AnimDifReverse is registered on this scene, so it only runs while this scene is active;
		// it has to be set before this method is called.
		scene.registerUpdateHandler(AnimDifReverse);
		// Return 
		return scene;
	}
}
