package com.obmenia.alcocheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAds;
import com.flurry.android.FlurryAgent;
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

public class AlcoCheck extends BaseGameActivity implements
		IAccelerationListener,FlurryAdListener {

	private int CAMERA_WIDTH;
	private int CAMERA_HEIGHT;
	private int velocity = 2, level = 1;
	private int scenePosition;
	FrameLayout mBanner;
	
	// TEXT
	private String level_easy, level_medium, level_hard, easy_desc, medium_desc,
			hard_desc, failed, passed, back, scoreString, ads;
	private String share;
	private Font mFont, ssFont;
	private Font menuFontBig;
	private Font menuFontSmall,xFont;
	
	// MENU
	private TextureRegion menuBgTexture2;
	TimerHandler AnimResultToMenu;

	// RESULT
	private TextureRegion mResultPassedRegion, mResultFailedRegion, mResultTryRegion, mResultShareRegion;
	private TextureRegion likeFbRegion, plusGRegion;
	private Sprite resultTryAgain, resultShare, likeFB, plusGoogle;
	float poin;
	float score;
	String share_passed = "logo_passed_en";

	// -------- SOUND --------- //
	private Sound clicked, sliding;

	
private Sprite buttonStart;
    
private TextureRegion mTextureLineHeadRegion;
private TextureRegion mTextureLineBodyRegion;
private TextureRegion mTextureLineDotRegion;

    
/**
 * Builds one scene that slides the result panel down and off the screen while the difficulty menu
 * slides in from above. Every entity gets a 1-second MoveModifier with EaseStrongInOut, so both
 * halves move together. It sets scenePosition to 5.
 */
private Scene onLoadResultToMenu(){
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
		
		// The head image starts one full screen height above its resting Y (yBtnNewGame -
		// CAMERA_HEIGHT) and drops by exactly CAMERA_HEIGHT. Every menu item below uses the same
		// offset, so the whole menu arrives as one block.
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yBtnNewGame-CAMERA_HEIGHT, yBtnNewGame,EaseStrongInOut.getInstance()));
		
		scene.setTouchAreaBindingOnActionDownEnabled(true);
		
		// the line body starts slightly inside the bottom edge of the head image
		float xOverlap = pHeight * 0.04292929f;
		// The body is placed relative to the head's real height after setSize. Example: with a
		// width of 720, pWidth is 288, so the head is 288 tall and xOverlap is about 12.4. With a
		// height of 1280, yBtnNewGame is 128, so the body rests at about 403.6.
		float yLineBody = (float)buttonStart.getHeight() + yBtnNewGame - xOverlap;
		
		// From here on, pWidth and pHeight describe the vertical line body and no longer the head.
		// The body is 9.9% of the head's width and about 73.9% of the screen height.
		pWidth *= 0.099f;
		pHeight = 0.7386778f*CAMERA_HEIGHT;
		
		// This gives the same value as yLineBody, computed again from CAMERA_HEIGHT * 0.1f. The
		// two expressions must stay in step, or the dots will drift off the line.
		float yLineStart = (CAMERA_HEIGHT * 0.1f) + (float)buttonStart.getHeight() - xOverlap;
		
		eWidth = CAMERA_WIDTH - pWidth;
		eWidth /= 2;
		buttonStart = new ButtonSprite(eWidth,  -CAMERA_HEIGHT, mTextureLineBodyRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineBody-CAMERA_HEIGHT, yLineBody,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		// The space from the top of the line to the bottom of the screen is split into quarters.
		// The easy, medium and hard dots sit at 1/4, 1/2 and 3/4 of it.
		float yTemplineEasy = CAMERA_HEIGHT- yLineStart;
		float yLineEasy = yLineStart + (0.25f * yTemplineEasy);
		float yLineMedium = yLineStart + (0.5f * yTemplineEasy);
		float yLineHard = yLineStart + (0.75f * yTemplineEasy);
		
		
		// The dots are square and 1.2 times the line's width, so they stay centred over the line.
		pWidth *= 1.2f;
		pHeight = pWidth ;
		eWidth = CAMERA_WIDTH - pWidth;
		eWidth /= 2;
		
		// The dots are built at y = CAMERA_HEIGHT, but the modifier immediately moves each one
		// from (target - CAMERA_HEIGHT) to its target. The constructor's Y never shows.
		buttonStart = new ButtonSprite(eWidth,  CAMERA_HEIGHT, mTextureLineDotRegion, this.getVertexBufferObjectManager());
		buttonStart.setSize(pWidth, pHeight);
		buttonStart.registerEntityModifier(new MoveModifier(1f, buttonStart.getX(),
				buttonStart.getX(), yLineEasy-CAMERA_HEIGHT, yLineEasy,EaseStrongInOut.getInstance()));
		scene.attachChild(buttonStart);
		
		
		// buttonStart is reused for each sprite, so after this block it holds the last dot
		// created. The label placement below reads buttonStart.getHeight() as the dot size, so no
		// other sprite may be assigned to it before the labels.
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
		
		
		float pX = (CAMERA_WIDTH * 0.5f) - (textTemp.getWidth()+ 25f);
		// This centres the label vertically against the dot at the same quarter mark.
		float pY = (yLineEasy) + ((float)(buttonStart.getHeight()-textTemp.getHeight()) * 0.5f);
		
		final Text textEasy = new Text(pX, pY, menuFontBig, level_easy, this.getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(final TouchEvent  pAreaTouchEvent, final float pTouchAreaLocalX,final float pTouchAreaLocalY) {
				// The label dims on ACTION_DOWN and starts the game on ACTION_UP. Returning true
				// consumes every event, including moves and cancels. Pressing easy sets velocity 2
				// and level 1.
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

		// Description lines start 25 px to the right of the centre. They are centred on the dot
		// using the small font's line height rather than the text's measured height.
		pY = (yLineEasy) + ((float)(buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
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
		pY = (yLineMedium) + ((float)(buttonStart.getHeight() - textTemp1.getHeight()) * 0.5f);
		
		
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
						// Medium sets velocity 4 and level 2. Both the label and its description
						// do the same thing.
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
		pY = (yLineMedium) + ((float)(buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		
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
		
		pY = (yLineHard) + ((float)(buttonStart.getHeight() - textTemp2.getHeight()) * 0.5f);
		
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
						// Hard sets velocity 6 and level 3. Before switching scenes it also
						// requests and shows the full-screen ad in mBanner. The description and
						// the ads line below do the same.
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
		pY = (yLineHard) + ((float)(buttonStart.getHeight() - menuFontSmall.getLineHeight()) * 0.5f);
		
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
		// The ads note sits directly under the hard description and uses the same X.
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
		
		
		    	float xOffset = (CAMERA_WIDTH * 0.5240741f);
		    	float xHeightImage = xOffset * 1.4275619f;
		    	pY = xHeightImage;
		    	String resultString = failed;
		    	Text textResult ;
		    	Sprite resultImage;
	    	// A poin above 0 counts as passed. Zero or negative shows the failed image and the
	    	// failed string.
	    	if (poin > 0){
	    		resultString = passed;
    			eWidth = (CAMERA_WIDTH - xOffset) * 0.5f;
		    	resultImage = new Sprite(eWidth,0, mResultPassedRegion, this.getVertexBufferObjectManager());
		        resultImage.setSize(xOffset, xHeightImage );
		        // The result items start where they sat on screen and move down by CAMERA_HEIGHT,
		        // so they leave through the bottom edge as the menu comes in.
		        resultImage.registerEntityModifier(new MoveModifier(1f, resultImage.getX(),
		    				resultImage.getX(), resultImage.getY(), CAMERA_HEIGHT , EaseStrongInOut.getInstance()));
		        scene.attachChild(resultImage);
		        
		        // The result text starts one screen lower than its listed position. The modifier
		        // below first sets its Y to pY, just under the image, and then moves it off
		        // screen.
		        textResult = new Text((CAMERA_WIDTH * 0.5f), CAMERA_HEIGHT + xHeightImage,xFont,resultString,this.getVertexBufferObjectManager());	        
		        textResult.setPosition(resultImage.getX() + ((resultImage.getWidth() -  textResult.getWidth()) * 0.5f), textResult.getY());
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
	    	// The score line goes directly under the result text. score is cast to int, so the
	    	// fraction is truncated, not rounded.
	    	pY +=  textResult.getHeight();
	    	
	    	final Text textScore = new Text((CAMERA_WIDTH * 0.5f), CAMERA_HEIGHT + xHeightImage+textResult.getHeight(),xFont, scoreString+" : "+(int)score,this.getVertexBufferObjectManager());
	    	textScore.setPosition(resultImage.getX() + ((resultImage.getWidth() -  textScore.getWidth()) * 0.5f), textScore.getY());
	        
	        textScore.registerEntityModifier(new MoveModifier(1f, textScore.getX(),
	    				textScore.getX(), pY, CAMERA_HEIGHT + pY, EaseStrongInOut.getInstance()));
	        
	        textScore.setColor(Color.WHITE);
			scene.attachChild(textScore);
	    	
	    	// Try-again bar: 69.3% of the screen width, with a height that keeps the image's
	    	// aspect ratio. It is anchored 10 px above the bottom edge.
	    	xOffset = (CAMERA_WIDTH * 0.69259256f);
	    	xHeightImage = xOffset * 0.20790815f;
	    	
	    	eWidth = (CAMERA_WIDTH - xOffset) * 0.5f;
	    	
	    	pY = CAMERA_HEIGHT - 10 - xHeightImage ;
	    	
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
			// The label sits 20% of the way into the free width, not centred, which leaves room
			// for the icon on the bar.
			textTryAgain.setPosition(resultTryAgain.getX() + ((resultTryAgain.getWidth() -  textTryAgain.getWidth()) * 0.2f), resultTryAgain.getY() + ((resultTryAgain.getHeight() -  textTryAgain.getHeight()) * 0.5f));
			
			textTryAgain.setColor(Color.WHITE);
			
			textTryAgain.registerEntityModifier(new MoveModifier(1f, textTryAgain.getX(),
    				textTryAgain.getX(), textTryAgain.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    	
	    	scene.attachChild(textTryAgain);
	    	
	    	// The share bar is stacked one bar height plus 10 px above the try-again bar.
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
							// The shared file name depends on the result. It is read as a .jpg
							// from an AlcoCheck folder on external storage.
							if (poin>0){
								share_logo =share_passed;
							} else {
								share_logo = "logo_apps_failed";
							}
							Intent shareIntent = new Intent( android.content.Intent.ACTION_SEND);
							String extStorageDirectory = Environment.getExternalStorageDirectory().toString() + "/AlcoCheck/";
							Uri uri = Uri.parse("file:///"+extStorageDirectory+share_logo+".jpg");
			
							shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
							shareIntent.putExtra(Intent.EXTRA_SUBJECT, "https://play.google.com/store/apps/details?id=com.obmenia.alcocheck");
							// The chooser opens with the stream and subject extras set.
							startActivity(Intent.createChooser(shareIntent,"Share your result"));
			
							break;
					}
					
					return true;
				}
	    		
	    	};
	    	
	    	resultShare.setSize(xOffset, xHeightImage);
	    	scene.registerTouchArea(resultShare);
	    	resultShare.registerEntityModifier(new MoveModifier(1f, resultShare.getX(),
    				resultShare.getX(), resultShare.getY(), yShare + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    	// Share, like and +1 are created and registered as touch areas every time, but they
	    	// are attached only on a pass. Their touch areas stay registered even when they are
	    	// not drawn.
	    	if (poin > 0){
	    		scene.attachChild(resultShare);
	    	}
			
	    	final Text textShare = new Text(-CAMERA_WIDTH,- CAMERA_HEIGHT, mFont, share,this.getVertexBufferObjectManager());
			textShare.setPosition(resultShare.getX() + ((resultShare.getWidth() -  textShare.getWidth()) * 0.2f), resultShare.getY() + ((resultShare.getHeight() -  textShare.getHeight()) * 0.5f));
			
			
			textShare.setColor(Color.WHITE);
			
			// The share label moves to pY + CAMERA_HEIGHT, where pY is still the try-again row.
			// Because of that it does not keep its offset from resultShare.
			textShare.registerEntityModifier(new MoveModifier(1f, textShare.getX(),
    				textShare.getX(), textShare.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
			
			if (poin > 0){
				scene.attachChild(textShare);
			}
			
			// The two social buttons share a size: 18.3% of the screen width, with an aspect-ratio
			// height. They sit 5 px on either side of the centre line, in a row above the share
			// bar.
			float xTotalWidth = CAMERA_WIDTH * 0.18333334f;
			
			float xHeightImageTemp = xTotalWidth * 0.6212121f;
	    	
	    	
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

			scene.registerTouchArea(likeFB);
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

			
			scene.registerTouchArea(plusGoogle);
			plusGoogle.registerEntityModifier(new MoveModifier(1f, plusGoogle.getX(),
    				plusGoogle.getX(), plusGoogle.getY(), pY + CAMERA_HEIGHT, EaseStrongInOut.getInstance()));

			if (poin>0){
				scene.attachChild(plusGoogle);
			}
			
			// AnimResultToMenu is registered on the new scene. It runs only if it was assigned
			// before this method is called.
			scene.registerUpdateHandler(AnimResultToMenu);
	
	return scene;
	}

}
