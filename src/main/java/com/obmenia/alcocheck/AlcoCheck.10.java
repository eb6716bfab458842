package com.obmenia.alcocheck;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.flurry.android.FlurryAdListener;
import com.obmenia.alcocheck.utility.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;

public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener {
	// ===========================================================
	// Fields
	// ===========================================================

	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;
	
	private Music musicbg;
	
	private PhysicsWorld mPhysicsWorld;
	private static final FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1.0f, 0.5f, 0.5f);	
	
	private int scenePosition;
	
	private int level =1;
	
	private TextureRegion menuBgTexture2;
	private TextureRegion mCircleBallGameRegion;
	private TextureRegion mTextureBoxRegion;
	private TextureRegion mTextureDiamondRegion;
	
	private Font mFont;
		
	private Sprite ball,ball2;
	private Text fpsText;
	
	float poin,score;
	private Text scoreText;
	
	float cross;
	private Line lineW;
	private Line lineH;
	
	float barIWidth,barIHight;
	float scale;
	
	private TextureRegion barAreaRegion;
	private TextureRegion barIndicatorRegion;
	
	private Sprite barIArea;
	private Sprite imgBox;
	private Sprite imgDiamond;
	
	Random rand =  new Random();
	int  randomNum = rand.nextInt(4) + 3;
	private float counterTimer;
	
	private Body body;
	private Body body2;

	private PhysicsConnector physics;

	private float timer;
	private String passed;
	String share_passed = "logo_passed_en";
	String share_passed_en = "logo_passed_en";
	String share_passed_de = "logo_passed_de";
	TimerHandler timerHandler;
	
	/**
	 * Builds the alco-test scene. It pauses background music, resets poin and score to 0, and
	 * needs mPhysicsWorld, the texture regions, mFont and timerHandler to be set up first. Level 1
	 * has only the box, level 2 adds the diamond, and level 3 also adds a second ball.
	 */
	private Scene onStartAlcoTest(){
		
		if(musicbg.isPlaying())
			musicbg.pause();
		
		scenePosition = 3; //alco test
		
		poin = 0;
		score = 0;
		
		
		
		final Scene scene = new Scene();

		final VertexBufferObjectManager vertexBufferObjectManager = this
				.getVertexBufferObjectManager();
		// Static walls 2 px thick on all four edges keep the dynamic balls on screen.
		final Rectangle ground = new Rectangle(0, CAMERA_HEIGHT - 2, CAMERA_WIDTH, 2,
				vertexBufferObjectManager);
		final Rectangle roof = new Rectangle(0, 0, CAMERA_WIDTH, 2,
				vertexBufferObjectManager);
		final Rectangle left = new Rectangle(0, 0, 2, CAMERA_HEIGHT,
				vertexBufferObjectManager);
		final Rectangle right = new Rectangle(CAMERA_WIDTH - 2, 0, 2, CAMERA_HEIGHT,
				vertexBufferObjectManager);

		// Density 0 suits static bodies; only friction and restitution matter for the walls.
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
		
		final Sprite imgBack = new Sprite(0, 0, menuBgTexture2, getVertexBufferObjectManager());		
		imgBack.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		scene.attachChild(imgBack);
		
		
		
		
		cross= CAMERA_WIDTH * 0.22f; 
		lineH = new Line (CAMERA_WIDTH*0.5f, 0, CAMERA_WIDTH*0.5f, CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
		
		scene.attachChild (lineH);
		
		lineW = new Line (0, CAMERA_HEIGHT*0.5f, CAMERA_WIDTH, CAMERA_HEIGHT*0.5f, this.getVertexBufferObjectManager());
		lineW.setColor(1, 1, 1);
		
		scene.attachChild(lineW);
		
		//bar didalam area
	    barIWidth = CAMERA_WIDTH*0.21018519f;	
		float testWidth = CAMERA_WIDTH;
		// The bar's height is a fixed share of the screen width, e.g. 1080 * 0.018888889 ≈ 20.4
		// px. The bar spans the full width at the bottom edge.
		float testHight = testWidth*0.018888889f;
		
		final Sprite barArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, barAreaRegion, getVertexBufferObjectManager());
		barArea.setSize(testWidth, testHight);
		barArea.setPosition((CAMERA_WIDTH - testWidth) * 0.5f, CAMERA_HEIGHT - testHight);
		scene.attachChild(barArea);
		
		barIHight = testHight;
		barIArea = new Sprite(CAMERA_WIDTH * 0.5f, CAMERA_HEIGHT * 0.5f, barIndicatorRegion, getVertexBufferObjectManager());
		// The indicator's width is the current poin, so it starts at zero width and grows with
		// each box hit.
		barIArea.setSize(poin, barIHight);		
		// poin is added to the x offset as well as used as the width, so the indicator moves as it
		// grows.
		barIArea.setPosition((CAMERA_WIDTH - barIWidth) * 0.5f + poin, CAMERA_HEIGHT - barIHight);
		scene.attachChild(barIArea);

		// The ball's side is 14% of the width, and it starts centred on the screen.
		scale= CAMERA_WIDTH* 0.14f;		

		ball = new Sprite((CAMERA_WIDTH -scale) * 0.5f, (CAMERA_HEIGHT-scale) * 0.5f, mCircleBallGameRegion, getVertexBufferObjectManager());
		ball.setSize(scale,scale);
		ball.setRotationCenter(scale * 0.5f, scale * 0.5f);  
		this.body = PhysicsFactory.createCircleBody(this.mPhysicsWorld, ball, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
		this.body.setLinearVelocity(this.body.getLinearVelocity().x, this.body.getLinearVelocity().y);
		// Linear damping of 2 slows the first ball faster than the level-3 second ball, which uses
		// 1.
		this.body.setLinearDamping(2f);
		
		// Both position and rotation are copied from the body to the sprite every step.
		physics = new PhysicsConnector(ball,this.body, true, true);
		this.mPhysicsWorld.registerPhysicsConnector(physics);
		ball.setUserData(this.body);
		scene.attachChild(ball);
		scene.registerUpdateHandler(this.mPhysicsWorld);
		mPhysicsWorld.setVelocityIterations(20);	
		
		// On level 3 a second ball spawns at a random spot. getXRandom is used for both x and y.
		if(level==3 ){			

			scale= CAMERA_WIDTH* 0.14f;		

			ball2 = new Sprite(getXRandom(), getXRandom(), mCircleBallGameRegion, getVertexBufferObjectManager());
			ball2.setSize(scale,scale);
			ball2.setRotationCenter(scale * 0.5f, scale * 0.5f);  
			this.body2 = PhysicsFactory.createCircleBody(this.mPhysicsWorld, ball2, BodyDef.BodyType.DynamicBody, FIXTURE_DEF);
			this.body2.setLinearVelocity(this.body2.getLinearVelocity().x, this.body2.getLinearVelocity().y);
			this.body2.setLinearDamping(1f);
			
			physics = new PhysicsConnector(ball2,this.body2, true, true);
			this.mPhysicsWorld.registerPhysicsConnector(physics);
			ball2.setUserData(this.body2);
			scene.attachChild(ball2);
			// This registers the same physics world with the scene a second time.
			scene.registerUpdateHandler(this.mPhysicsWorld);
			mPhysicsWorld.setVelocityIterations(20);	
		}
		
		float sc,sc2;
	
		sc =  CAMERA_WIDTH * 0.15f;
		sc2 = CAMERA_WIDTH * 0.15f;
		
		imgBox = new ButtonSprite((CAMERA_WIDTH - sc) * 0.15f, (CAMERA_HEIGHT - sc2) * 0.9f, mTextureBoxRegion, getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				switch(pAreaTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					// counterTimer becomes 3 plus 3..7, so 6 to 10 after each hit. This differs
					// from the field's first roll, which gives randomNum 3..6.
					randomNum = rand.nextInt(5) + 3;	
					counterTimer = 3+randomNum;
					
					// On level 3 a box hit hides both targets and scores 20. Other levels score
					// 10.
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
					imgBox.setPosition(getXRandom(), getBoxYRandom(false));	
					// imgDiamond exists only when level is not 1, so it is moved only then.
					if(level!=1)
						imgDiamond.setPosition(getXRandom(), getDiamondYRandom());
					break;
				}
				return true;
			}
		};
		
		imgBox.setSize(sc, sc2);
		imgBox.setPosition(getXRandom(), getBoxYRandom(false));
		scene.registerTouchArea(imgBox);
		scene.attachChild(imgBox);	
		
		if(level!=1){		
		
			// The diamond is drawn 1.42 times the box size.
			imgDiamond = new ButtonSprite((CAMERA_WIDTH - sc) * 0.15f, (CAMERA_HEIGHT - sc2) * 0.15f, mTextureDiamondRegion, getVertexBufferObjectManager()){
				@Override
				public boolean onAreaTouched(final TouchEvent pAreaTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
					switch(pAreaTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:

						randomNum = rand.nextInt(5) + 3;	
						counterTimer = 3+randomNum;
						
						// Diamond hits take points away: 25 on level 3, 15 otherwise. poin can go
						// negative.
						if(level==3){	
							imgBox.setVisible(false);
							imgDiamond.setVisible(false);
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
		
		// A touch that starts on a target stays bound to it, so the target's handler gets the rest
		// of the gesture.
		scene.setTouchAreaBindingOnActionDownEnabled(true);

		
		// The countdown starts at 60 seconds and is shown as whole seconds.
		timer = 60;
		fpsText = new Text(10, 10, this.mFont, (int)timer+"s", this.getVertexBufferObjectManager());
		fpsText.setPosition(10, 10);
		fpsText.setColor(Color.WHITE);
		scene.attachChild(fpsText);
		
		// The leading spaces make the initial string long, so the Text's buffer has room for
		// longer scores later. The text is then right-aligned with a 10 px margin.
		scoreText = new Text(CAMERA_WIDTH*0.5f+15, 10, this.mFont, "               " + (int)score, this.getVertexBufferObjectManager());
		scoreText.setPosition((CAMERA_WIDTH- (scoreText.getWidth()+10)), 10);
		scoreText.setColor(Color.WHITE);
		scene.attachChild(scoreText);
		
		// timerHandler must already exist; it is registered as is, not created here.
		scene.registerUpdateHandler(timerHandler);
		
		return scene;
	}

	private void SaveResultToSDCard(boolean result){
		
		// passed must be non-null. "BESTANDEN", in any case, picks the German share image;
		// anything else picks the English one.
		if(passed.equalsIgnoreCase("BESTANDEN"))
			share_passed = share_passed_de;
		else
			share_passed = share_passed_en;
		Bitmap mBitmap = getBitmapFromAsset(AlcoCheck.this, share_passed + ".jpg");
		
		String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
		// Images go to an AlcoCheck folder on external storage, created if absent.
		String basepath = extStorageDirectory+"/AlcoCheck/";
		File clipartdir = new File(basepath);
		if(!clipartdir.exists()) {
				clipartdir.mkdirs();
		}
		
		File file = new File(basepath + share_passed + ".jpg");
		// Any old file of the same name is removed first, so the new image replaces it.
		if(file.exists())
			file.delete();
		FileOutputStream out;
		try {
			out = new FileOutputStream(file);
			// The overlay matches the asset's size. The asset is drawn at the origin and written
			// as JPEG at quality 100.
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
			// Failures are only printed, so the caller gets no sign that the save failed.
			e.printStackTrace();
		}
	}
}
