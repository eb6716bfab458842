package com.obmenia.alcocheck;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import com.badlogic.gdx.physics.box2d.Body;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAds;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener {

	private int CAMERA_WIDTH ;
	private int CAMERA_HEIGHT;
	private int scenePosition;
	float cross, scale;

	private TextureRegion mCircleBallGameRegion;
		
	//Physics Engine Material
	private PhysicsWorld mPhysicsWorld;
	private PhysicsConnector physics;
	private Body body;

	//Audio Needed
	private Music musicbg;
	private Sound clicked, sliding;

    //Image Needed
	private Sprite ball, imgBox, imgDiamond;

	private float getXRandom() {
		Random rand = new Random();
		float randomNumber = mCircleBallGameRegion.getWidth()*0.5f+rand.nextInt((int) (CAMERA_WIDTH-mCircleBallGameRegion.getWidth()*1.5f));

		return randomNumber;

	}

	private float getYRandom() {
		Random rand = new Random();
		float randomNumber = mCircleBallGameRegion.getHeight()*0.5f+rand.nextInt((int) (CAMERA_HEIGHT-mCircleBallGameRegion.getHeight()*1.5f));
		if ( cekBallPos((float) 0, randomNumber)){
			randomNumber = randomNumber+ball.getHeight();
		}
		return randomNumber;

	}
	private float getBoxYRandom(boolean cekDiamond) {
		Random rand = new Random();
		
		float randomNumber = imgBox.getHeight()*0.5f+rand.nextInt((int) (CAMERA_HEIGHT-imgBox.getHeight()*1.5f));
		if (cekIsOnMidScreen(0, randomNumber)){
			//Shift the position past the middle band
			randomNumber = randomNumber+ball.getHeight()+imgBox.getHeight();
		}

		return randomNumber;
	}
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

	private void destroyBall(){
		mEngine.unregisterUpdateHandler(this.timerHandler);
		mPhysicsWorld.destroyBody(this.body);
		mPhysicsWorld.unregisterPhysicsConnector(this.physics);
	}

	TimerHandler timerHandler;
	
	@Override
	public boolean onKeyDown(final int pKeyCode, final KeyEvent pEvent) {
		boolean cek = false;
		clicked.play();sliding.play();
		
		if(pKeyCode == KeyEvent.KEYCODE_BACK && pEvent.getAction() == KeyEvent.ACTION_DOWN) {
				if(scenePosition == 1){
					mEngine.setScene(onLoadMenuDifficultReverse());
				}else if (scenePosition == 2){
					mEngine.setScene(onLoadMenuDifficult());
				}else if(scenePosition == 3){
					if(!musicbg.isPlaying()){
						musicbg.play();
					}
					destroyBall();
					mEngine.setScene(onFinishMenuDifficultAnimationReverse());
				}else if(scenePosition == 4){
					mEngine.setScene(onFinishMenuDifficultAnimationReverse());
				}else if(scenePosition == 5){
					mEngine.setScene(onLoadResultToMenu());
				}else {
					System.exit(0);
				}
			
			cek = true;
		} else {
			cek = super.onKeyDown(pKeyCode, pEvent);
		}
		return cek;
	}
	protected boolean cekBallPos(float x, float y) {
		float truePosX = (CAMERA_WIDTH-scale*2)*0.5f;
		float truePosY = (CAMERA_HEIGHT-scale*2)*0.5f;
		float truePos = (float) (scale);

		if((x >= truePosX && x <= truePosX + truePos) &&
			(y >= truePosY && y <= truePosY + truePos)){
				return true;
		} 

		return false;
	}
	
	protected boolean cekBallPosX(float x) {
		float truePosX = (CAMERA_WIDTH-scale*2)*0.5f;
		float truePos = (float) (scale);

		if((x >= truePosX && x <= truePosX + truePos)){
				return true;
		} 

		return false;
	}
	protected boolean cekBallPosY(float y) {
		float truePosY = (CAMERA_HEIGHT-scale*2)*0.5f;
		float truePos = (float) (scale);

		if((y >= truePosY && y <= truePosY + truePos)){
				return true;
		} 

		return false;
	}

	protected boolean cekIsOnMidScreen(float x, float y) {
		float midPos = (CAMERA_HEIGHT-cross)*0.5f - CAMERA_WIDTH *0.15f;
		float midWidth = (CAMERA_HEIGHT-cross)*0.5f + cross;

		if((y >= midPos && y <= midWidth)){
				return true;
		} 
		return false;
	}
	protected boolean cekIsOnMidScreen2(float x, float y) {
		float midPos = (CAMERA_WIDTH-cross)*0.5f - CAMERA_WIDTH *0.15f;
		float midWidth = (CAMERA_WIDTH-cross)*0.5f + cross;

		if((x >= midPos && x <= midWidth)){
				return true;
		} 

		return false;
	}

	protected boolean cekBoxPos(float x, float y) {
		float posDiamond = imgDiamond.getY() - imgBox.getHeight();
		float truePos =  imgDiamond.getY() + CAMERA_WIDTH *0.15f;
		if((y >= posDiamond && y <= truePos)){
				return true;
		} 

		return false;
	}
	protected boolean cekDiamondPos(float x, float y) {
		float posBox = imgBox.getY() - imgDiamond.getHeight();
		float truePos =  imgBox.getY() + CAMERA_WIDTH *0.15f;
		if((y >= posBox && y <= truePos)){
				return true;
		} 

		return false;
	}
	public static Bitmap getBitmapFromAsset(Context context, String strName) {
	     AssetManager assetManager = context.getAssets();

	     InputStream istr;
	     Bitmap bitmap = null;
	     try {
	          istr = assetManager.open("gfx/"+strName);
	          bitmap = BitmapFactory.decodeStream(istr);
	     } catch (IOException e) {
	         
	     }

	     return bitmap;
	}

	@Override
	public boolean shouldDisplayAd(String adSpace, FlurryAdType type) {
		return false;
	}

	@Override
	public void spaceDidReceiveAd(String adSpace) {
		FlurryAds.displayAd(this, adSpace, mBanner);
	}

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
	FrameLayout mBanner;
}
