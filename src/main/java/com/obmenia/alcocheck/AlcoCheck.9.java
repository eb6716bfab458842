package com.obmenia.alcocheck;
import com.badlogic.gdx.physics.box2d.Body;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAgent;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class AlcoCheck extends BaseGameActivity implements
		IAccelerationListener, FlurryAdListener{

	// ===========================================================
	// Fields
	// ===========================================================

	// Text & Font
	private Text fpsText;
	private Font mFont, mTapFont, menuFontBig, sFont, fontGo, font1,font2,font3;
	private String tap, donot, tapthese,drunkString,soberString,starting,intitiktitik, keep_it,centered;
	// Size
	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;

	// To track which scene is active; 4 is the game scene.
	private int scenePosition;

	private int level = 1;
	
	// TextureRegions
	private TextureRegion menuBgTexture2,mTextureBoxRegion,mTextureDrunkRegion,
	mTextureSobRegion,mTextureKeepRegion,barAreaRegion,mTextureDiamondRegion,mCircleBallGameRegion;

	private float timer;

	// Physics
	private Body body;

	// Scene
	private Sprite ball;
	private Line lineH, lineW;
	
	float scale;

	private float drunkH,drunkW,sobH,sobW,keepH,keepW;
	  TimerHandler Go123;    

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
		
		// Set before building so other code treats the game scene as active.
		this.scenePosition = 4;
		Scene gameScene = new Scene();

		Sprite background = new Sprite(0, 0, this.menuBgTexture2,
				this.getVertexBufferObjectManager());
		background.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		gameScene.attachChild(background);

		// The countdown timer starts at 60 seconds and shows as "60s".
		timer = 60;
		fpsText = new Text(10, 10, this.mFont, (int) timer + "s", this.getVertexBufferObjectManager());
		fpsText.setPosition(10, 10);
		fpsText.setColor(Color.WHITE);
		gameScene.attachChild(fpsText);

		this.lineH = new Line(CAMERA_WIDTH * 0.5f, 0, CAMERA_WIDTH * 0.5f,
				CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
		gameScene.attachChild(lineH);

		this.lineW = new Line(0, CAMERA_HEIGHT * 0.5f, CAMERA_WIDTH,
				CAMERA_HEIGHT * 0.5f, this.getVertexBufferObjectManager());
		lineW.setColor(1, 1, 1);
		gameScene.attachChild(lineW);

		// The ball side is 14% of the camera width, for example 67.2 px at width 480. The start
		// position centres it on the crossing of the two lines.
		scale = CAMERA_WIDTH * 0.14f;
		ball = new Sprite((CAMERA_WIDTH - scale) * 0.5f, (CAMERA_HEIGHT - scale) * 0.5f,
				this.mCircleBallGameRegion, this.getVertexBufferObjectManager());
		ball.setSize(scale, scale);
		ball.setUserData(body);
		gameScene.attachChild(ball);
		

		Sprite textureKeep = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, this.mTextureKeepRegion,
				this.getVertexBufferObjectManager());
		textureKeep.setSize(keepW, keepH);
		// The keep texture ends at the vertical centre line, and its bottom edge sits half a ball
		// height above the horizontal centre, so the ball at rest does not cover it.
		textureKeep.setPosition(CAMERA_WIDTH * 0.5f - textureKeep.getWidth(), CAMERA_HEIGHT * 0.5f - (textureKeep.getHeight() + (ball.getHeight()*0.5f)));
		gameScene.attachChild(textureKeep);
		
		
		Sprite textureDrunk = new Sprite(CAMERA_WIDTH, CAMERA_HEIGHT, this.mTextureDrunkRegion,
				this.getVertexBufferObjectManager());
		textureDrunk.setSize(drunkW, drunkH);
		textureDrunk.setPosition(10, CAMERA_HEIGHT - textureDrunk.getHeight() - 10);
		gameScene.attachChild(textureDrunk);
		
		// Created off-screen first because its own width and height are only known after
		// construction; they are needed to centre it on the drunk texture.
		Text textDrunk = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.sFont,drunkString, this.getVertexBufferObjectManager());
		// Centred horizontally on the texture, and vertically within its top 70%. For example, a
		// 100 px tall texture centres the text in its upper 70 px.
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
		// The bar keeps a 900:17 aspect at full screen width. For example, width 900 gives height
		// 17, and width 480 gives about 9.07.
		float barAreaHight = barAreaWidth*(17f/900f);
		 Sprite barArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, this.barAreaRegion,
				this.getVertexBufferObjectManager());
		 barArea.setSize(barAreaWidth, barAreaHight);
		
		 // Pinned to the bottom edge; with full width, the x offset is always 0.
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
		fpsText = new Text(10, 10, this.mFont, starting, this.getVertexBufferObjectManager());
		fpsText.setPosition(CAMERA_WIDTH -(fpsText.getWidth()+10), 10);
		fpsText.setColor(Color.WHITE);
		gameScene.attachChild(fpsText);
		// widthPosition is half the "starting" width plus half the dots width. Placing the dots at
		// CAMERA_WIDTH - 10 - widthPosition puts their centre under the centre of the
		// right-aligned "starting" label. The digits reuse this x, so their left edge lines up
		// with the dots.
		float widthPosition = fpsText.getWidth()*0.5f;
		Text intitik = new Text(-CAMERA_WIDTH, -CAMERA_HEIGHT, this.mFont, intitiktitik, this.getVertexBufferObjectManager());
		widthPosition +=intitik.getWidth()*0.5f;
		intitik.setPosition(
				CAMERA_WIDTH -( 10+widthPosition), intitik.getHeightScaled() + 10);
		intitik.setColor(Color.WHITE);
		gameScene.attachChild(intitik);

		float height = CAMERA_WIDTH*0.15f;
		float width = height;

		float positionX = 10;
		// The tap row sits 20 px above the sober texture, which is itself 10 px above the bottom.
		// The icon side is 15% of the camera width.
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
			// "donot" is drawn one tap-text height above the icon's vertical middle and "tapthese"
			// starts at that middle, so the two lines read as a pair beside the diamond.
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
		// Timeline from scene start: "3" fades and scales in over 0–2 s and fades out over 2–4 s.
		// "2" waits 2 s, comes in over 2–3 s and fades out over 3–5 s. "1" waits 3 s, comes in
		// over 3–4 s and fades out over 4–6 s. "GO!" waits 4 s, comes in over 4–5 s and stays.
		// Neighbouring digits therefore overlap while one fades out and the next fades in.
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
			
		// Unlike the digits, GO! is right-aligned to the screen edge by its own width rather than
		// placed at widthPosition.
		goText.setPosition(CAMERA_WIDTH -( goText.getWidth()+10),
				intitik.getY() + intitik.getHeightScaled() + 10);	
		
	    gameScene.registerUpdateHandler(Go123);

	    
		// Alpha is zeroed up front so no digit is drawn fully opaque before its modifier's first
		// update applies the hidden delay phase.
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
	
}
