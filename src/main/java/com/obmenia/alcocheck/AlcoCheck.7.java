package com.obmenia.alcocheck;
import android.opengl.GLES20;
import android.widget.FrameLayout;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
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

	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;

	// ===========================================================
	// Fields
	// ===========================================================
	private int level = 1;	
	private int velocity = 2;		
	private String ads;
	private String level_easy;
	private String level_medium;
	private String level_hard;
	private String easy_desc;
	private String medium_desc;
	private String hard_desc;	

	private Sprite buttonStart;	
	FrameLayout mBanner;
	
	
	// -------------- TEXTURE RESOURCES ---------------- //
	private TextureRegion menuBgTexture;
	private TextureRegion menuBgTexture2;		
	private TextureRegion mTextureLineBodyRegion;
	private TextureRegion mTextureLineHeadRegion;
	private TextureRegion mTextureLineDotRegion;
	
	private Font menuFontBig;
	private Font menuFontSmall;
	private Font ssFont;
	
	
	private Sound clicked;	
	private Sound sliding;	
	
	private int scenePosition;
	/**
	 * Builds the difficulty menu scene. The first call (scenePosition not yet 1) shows the second
	 * background statically and places every text at once. Every later call also fades the second
	 * background in and slides the texts in from the left. scenePosition is set to 1 on the way
	 * out, so only the very first call is static.
	 */
	private Scene onLoadMenuDifficult(){
		
		Scene scene = new Scene();
		Sprite sprite;
		MoveModifier mMoveModifier;
		IEntityModifier entityModifier;
		boolean flag = false;
		
		// flag records which case applies, so each text below knows whether to animate or be
		// placed directly.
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
			// Standard alpha blending, so the 0-to-1 alpha ramp below shows the first background
			// through while the second fades in.
			sprite.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
								
			// Fades from alpha 0 to 1 over one second. It is removed from the sprite once
			// finished.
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
		
		// With the numbers above, the body is about 19 px wide, and diffHeight is 192 + 80 - 8.24
		// ≈ 263.8.
		width *= 0.099f;
		maxHeight = buttonMenuDifficult.getHeight(); // head height
		// the line body starts slightly inside the bottom of the head
		diffHeight = maxHeight + y - (height * 0.04292929f);
		// About 590.9 px for an 800 px camera, measured from diffHeight, not from the top.
		height = 0.7386778f * CAMERA_HEIGHT;
		
		x = (CAMERA_WIDTH - width) * 0.5f;
		y = diffHeight;
		
		sprite = new ButtonSprite(x , y, mTextureLineBodyRegion, this.getVertexBufferObjectManager());	
		sprite.setSize(width , height);
		scene.attachChild(sprite);	
		
		// SMALL LEVEL BUTTONS
		float buttonMin = CAMERA_HEIGHT - diffHeight;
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
		// sprite is the last dot created, so the label is vertically centred on a dot-sized box
		// starting at its dot's y.
		buttonHeight = sprite.getHeight();
		// Labels end 25 px left of the centre line, and descriptions below start 25 px right of
		// it, so the line runs between them.
		buttonX = (CAMERA_WIDTH * 0.5f) - (buttonWidth +25);
		buttonY = dotY1 + (buttonHeight - text.getHeight())*0.5f;
		
		/* ----------- EASY LEVEL ------------- */
		text = new Text(-CAMERA_WIDTH, buttonY, menuFontBig, level_easy, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(
				final TouchEvent pAreaTouchEvent,
				final float pTouchAreaLocalX,
				final float pTouchAreaLocalY) {
				// DOWN dims the text and clicks. UP restores it, stores the chosen level and
				// speed, then switches scenes. Returning true consumes the event for both actions.
				switch (pAreaTouchEvent.getAction()) {
					case TouchEvent.ACTION_DOWN:
						this.setAlpha(0.5f);
						clicked.play();
						break;
					case TouchEvent.ACTION_UP:
						this.setAlpha(1.0f);
						
						// Easy is level 1 with velocity 2. Medium and hard use 2/4 and 3/6.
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
			// Slides horizontally over one second. Start and end y are both buttonY, so only x
			// changes.
			mMoveModifier = new MoveModifier(1.0f, -CAMERA_WIDTH, buttonX, buttonY, buttonY, EaseStrongInOut.getInstance());
			text.registerEntityModifier(mMoveModifier);
		}
		else{
			text.setPosition(buttonX, buttonY);
		}			
		scene.attachChild(text);			
		
		buttonX = (CAMERA_WIDTH * 0.5f) + 25;
		// Centring uses buttonStart's height, so buttonStart must be assigned before this method
		// runs. Otherwise this line throws.
		buttonY = dotY1 + (buttonStart.getHeight() - menuFontSmall.getLineHeight())*0.5f;
		
		// Touching the description has the same effect as touching its label.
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
						
						// Only the hard choices fetch and show the fullscreen ad into mBanner,
						// before the scene switch.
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
		// Placed one line below the hard description, using the height of that last text.
		buttonY = buttonY + text.getHeight();
		// This text also selects the hard level and shows the ad, just like the hard label.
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
}
