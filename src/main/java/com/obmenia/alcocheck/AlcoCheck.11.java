package com.obmenia.alcocheck;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import com.flurry.android.FlurryAdListener;
import com.flurry.android.FlurryAgent;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.primitive.Line;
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
	
	private Sound 		clicked, sliding;
	
	private TextureRegion 	likeFbRegion, plusGRegion, mResultPassedRegion,	
							mResultFailedRegion, mResultTryRegion, mResultShareRegion,
							menuBgTexture2;
	
	private int scenePosition;
	private Font mFont, xFont;
	private Line lineH, lineW;
	private Sprite resultTryAgain;
	private Sprite resultShare;
	private Sprite likeFB, plusGoogle;
	
	private String share, passed, failed, scoreString, back;
	String share_passed = "logo_passed_en";
	float poin;
	float score;
	
	private int CAMERA_WIDTH, CAMERA_HEIGHT;
	float scale;


	// Builds the result scene: pass/fail picture, score, and the try again, share and like buttons.
	private Scene onLoadResult(boolean passcore) {
		String lev = "";
	    // Any level other than 1 or 2 is logged as Hard.
	    if(level == 1) lev =  " - Easy";
	    else if(level == 2) lev =  " - Medium";
	    else lev =  " - Hard";
	    if(passcore) FlurryAgent.logEvent("Result - Passed" + lev);
	    else FlurryAgent.logEvent("Result - Failed" + lev);
		
		// Marks the result scene as the current screen in scenePosition.
		scenePosition = 5; // score
		
		Sprite scenePicture = new Sprite(0, 0, this.menuBgTexture2, getVertexBufferObjectManager());
		scenePicture.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		
		//membuat scene
		Scene result = new Scene();
		result.attachChild(scenePicture);
		
		// The vertical centre line slides from its top at y = 0 to y = -CAMERA_HEIGHT over one
		// second, leaving the screen upward.
		lineH = new Line(CAMERA_WIDTH*0.5f, 0, CAMERA_WIDTH*0.5f, CAMERA_HEIGHT, this.getVertexBufferObjectManager());
		lineH.setColor(1, 1, 1);
	    lineH.registerEntityModifier(new MoveModifier(1, lineH.getX1(), lineH.getX1(), lineH.getY1(), -CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    result.attachChild(lineH);
	    
	    // The horizontal centre line leaves the screen the same way, moving its start from half
	    // height to -CAMERA_HEIGHT.
	    lineW = new Line(0, CAMERA_HEIGHT*0.5f, CAMERA_WIDTH, CAMERA_HEIGHT*0.5f, this.getVertexBufferObjectManager());
	    lineW.setColor(1, 1, 1);
	    lineW.registerEntityModifier(new MoveModifier(1, lineW.getX1(), lineW.getX1(), lineW.getY1(), -CAMERA_HEIGHT, EaseStrongInOut.getInstance()));
	    result.attachChild(lineW);
		
		scale = CAMERA_WIDTH * 0.14f;
		float PW, PH, PY = 0;
		
		// passed / failed
		PW = CAMERA_WIDTH * 0.5240741f;
		// Keeps the picture's aspect ratio; on a 1080 wide camera PW is about 566 and PH about
		// 808.
		PH = PW * 1.4275619f;
		PY = 0;
		// The result word rests directly under the picture, whose top lands at PY = 0.
		float WORDY = PH;
		String word = failed;
		Sprite passfailed;
		if(passcore) word = passed;
		
		if(passcore) {
			// Centred horizontally and started at CAMERA_HEIGHT, just below the screen, then moved
			// up to PY.
			passfailed = new Sprite((CAMERA_WIDTH-PW)*0.5f, CAMERA_HEIGHT, mResultPassedRegion, getVertexBufferObjectManager());
			passfailed.setSize(PW, PH);
		    passfailed.registerEntityModifier(new MoveModifier(1, passfailed.getX(), passfailed.getX(), passfailed.getY(), PY, EaseStrongInOut.getInstance()));
		    result.attachChild(passfailed);
			
		} else {
			passfailed = new Sprite((CAMERA_WIDTH-PW)*0.5f, CAMERA_HEIGHT, mResultFailedRegion, getVertexBufferObjectManager());
			passfailed.setSize(PW, PH);
		    passfailed.registerEntityModifier(new MoveModifier(1, passfailed.getX(), passfailed.getX(), passfailed.getY(), PY, EaseStrongInOut.getInstance()));
		    result.attachChild(passfailed);
		};
		
		
		// Starts PH below the screen so it keeps its offset from the picture while both slide up.
		Text res = new Text(CAMERA_WIDTH*0.5f, CAMERA_HEIGHT+PH, this.xFont, word, getVertexBufferObjectManager());
		// Centred on the picture after the Text is created, because its width depends on the word
		// and font.
		res.setPosition(passfailed.getX()+(passfailed.getWidth()-res.getWidth())*0.5f, res.getY());
		res.registerEntityModifier(new MoveModifier(1, res.getX(), res.getX(), res.getY(), WORDY, EaseStrongInOut.getInstance()));
		res.setColor(Color.WHITE);
		result.attachChild(res);
		
		// The score line rests directly under the result word.
		WORDY += res.getHeight();
		
		// The score is truncated toward zero, so 7.9 shows as 7.
		Text point = new Text(CAMERA_WIDTH*0.5f, CAMERA_HEIGHT+PH+res.getHeight(), this.xFont, scoreString+" : "+((int)score), getVertexBufferObjectManager());
		point.setPosition(passfailed.getX()+(passfailed.getWidth()-point.getWidth())*0.5f, point.getY());
		point.registerEntityModifier(new MoveModifier(1, point.getX(), point.getX(), point.getY(), WORDY, EaseStrongInOut.getInstance()));
		point.setColor(Color.WHITE);
		result.attachChild(point);
		
		
		// try again
		float bw, bh;
		bw = CAMERA_WIDTH * 0.69259256f;
		// Keeps the button image ratio; with a 1080 wide camera bw is about 748 and bh about 156.
		bh = bw * 0.20790815f;
		// Leaves a 10 pixel margin between the try again button and the bottom edge.
		float y = CAMERA_HEIGHT-10-bh;
		
		// Starts one screen height below its resting place and slides up to y over one second,
		// like the other result elements.
		resultTryAgain = new ButtonSprite((CAMERA_WIDTH-bw)*0.5f, y + CAMERA_HEIGHT, mResultTryRegion, getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:                       
                        setAlpha(0.5f);
                        clicked.play();
                        break;
                case TouchEvent.ACTION_UP:
                        setAlpha(1f);
                        sliding.play();
                        FlurryAgent.logEvent("Try Again");
                        mEngine.setScene(onLoadResultToMenu());
                        break;
                default:
                        break;
                }
                // Returning true for every action consumes the touch, so nothing behind the button
                // also reacts.
                return true;
        };
     };
        
        resultTryAgain.setSize(bw, bh);
		result.registerTouchArea(resultTryAgain);
	    resultTryAgain.registerEntityModifier(new MoveModifier(1, resultTryAgain.getX(), resultTryAgain.getX(), resultTryAgain.getY(), y, EaseStrongInOut.getInstance()));
	    result.attachChild(resultTryAgain);
		
	    // back
		Text tryAgain = new Text(-CAMERA_WIDTH, CAMERA_HEIGHT, this.mFont, back, getVertexBufferObjectManager());
		// The label sits at a fifth of the spare width, so it leans left on the button instead of
		// being centred.
		tryAgain.setPosition(resultTryAgain.getX()+(resultTryAgain.getWidth()-tryAgain.getWidth())*0.2f, resultTryAgain.getY()+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f);
		tryAgain.setColor(Color.WHITE);
	    tryAgain.registerEntityModifier(new MoveModifier(1, tryAgain.getX(), tryAgain.getX(), tryAgain.getY()+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f, y+(resultTryAgain.getHeight()-tryAgain.getHeight())*0.5f, EaseStrongInOut.getInstance()));
	    result.attachChild(tryAgain);
		
		
		// Places the share button one button height above try again with a 10 pixel gap.
		y = CAMERA_HEIGHT-10-2*bh-10;
		
		resultShare = new ButtonSprite((CAMERA_WIDTH-bw)*0.5f, y + CAMERA_HEIGHT, mResultShareRegion, getVertexBufferObjectManager()) {
            public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
                switch(pAreaTouchEvent.getAction()) {
                case TouchEvent.ACTION_DOWN:                       
                        setAlpha(0.5f);
                        clicked.play();
                        break;
                case TouchEvent.ACTION_UP:
                        setAlpha(1f);
                        FlurryAgent.logEvent("Share");
                        // This local Intent hides the share label field inside this handler; the
                        // label text for the button is read outside it.
                        Intent share = new Intent(Intent.ACTION_SEND); 

                        String extStore = Environment.getExternalStorageDirectory().toString() + "/AlcoCheck/";
                        String filePath; 
                        // The image is picked from poin rather than from passcore, so the two can
                        // disagree; both files are expected under AlcoCheck/ in external storage.
                        if(poin>0) filePath = extStore + share_passed + ".jpg";
                        else filePath = extStore + "logo_apps" + "_failed" + ".jpg";

                        // A file URI is built straight from the path, so the receiving app must be
                        // able to read that file itself.
                        Uri pictureUri = Uri.parse("file:///" + filePath); 

                        share.setType("image/jpeg"); 
                        share.putExtra(Intent.EXTRA_STREAM, pictureUri); 

                        share.putExtra(Intent.EXTRA_TEXT, "AlcoCheck"); 
                        startActivity(Intent.createChooser(share, "Share your result"));

                        break;
                default:
                        break;
                }
                return true;
        };
     };
        
        resultShare.setSize(bw, bh);
		result.registerTouchArea(resultShare);
	    resultShare.registerEntityModifier(new MoveModifier(1, resultShare.getX(), resultShare.getX(), resultShare.getY(), y, EaseStrongInOut.getInstance()));
	    // The share button and its label are added to the scene only on a pass, although its touch
	    // area is registered either way.
	    if(passcore) result.attachChild(resultShare);
		
	    
		Text tryS = new Text(-CAMERA_WIDTH, CAMERA_HEIGHT, this.mFont, share, getVertexBufferObjectManager());
		tryS.setPosition(resultShare.getX()+(resultShare.getWidth()-tryS.getWidth())*0.2f, resultShare.getY()+(resultShare.getHeight()-tryS.getHeight())*0.5f);
		tryS.setColor(Color.WHITE);
		tryS.registerEntityModifier(new MoveModifier(1, tryS.getX(), tryS.getX(), tryS.getY()+(resultShare.getHeight()-tryS.getHeight())*0.5f, y+(resultShare.getHeight()-tryS.getHeight())*0.5f, EaseStrongInOut.getInstance()));
		if(passcore) result.attachChild(tryS);
		
		// facebook or google+
		float x = 0;
		PW = CAMERA_WIDTH * 0.18333334f;
		PH = PW*0.6212121f;
		// The like row sits above both stacked buttons; the extra 20 covers the two 10 pixel gaps.
		PY = CAMERA_HEIGHT-10-(2*bh+PH)-20;
		
		
			// The two like buttons sit side by side around the centre with 5 pixels on each side
			// of it.
			likeFB = new ButtonSprite(CAMERA_WIDTH*0.5f-5-PW, PY+CAMERA_HEIGHT, likeFbRegion, getVertexBufferObjectManager()) {
		        public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		            switch(pAreaTouchEvent.getAction()) {
		            case TouchEvent.ACTION_DOWN:                       
		                    setAlpha(0.5f);
		                    clicked.play();
		                    break;
		            case TouchEvent.ACTION_UP:
		                    setAlpha(1f);
		                    likeFBPage();
		                    break;
		            default:
		                    break;
		            }
		            return true;
		    };
		 };
		    
		    likeFB.setSize(PW, PH);
			result.registerTouchArea(likeFB);
		    likeFB.registerEntityModifier(new MoveModifier(1, likeFB.getX(), likeFB.getX(), likeFB.getY(), PY, EaseStrongInOut.getInstance()));
		    if(passcore) result.attachChild(likeFB);
		 
		 x = 5;
		
		 plusGoogle = new ButtonSprite(CAMERA_WIDTH*0.5f+x, PY+CAMERA_HEIGHT, plusGRegion, getVertexBufferObjectManager()) {
		        public boolean onAreaTouched(TouchEvent pAreaTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		            switch(pAreaTouchEvent.getAction()) {
		            case TouchEvent.ACTION_DOWN:                       
		                    setAlpha(0.5f);
		                    clicked.play();
		                    break;
		            case TouchEvent.ACTION_UP:
		                    setAlpha(1f);
		                    plusGoogle();
		                    break;
		            default:
		                    break;
		            }
		            return true;
		    };
		 };
		    
		 plusGoogle.setSize(PW, PH);
			result.registerTouchArea(plusGoogle);
		    plusGoogle.registerEntityModifier(new MoveModifier(1, plusGoogle.getX(), plusGoogle.getX(), plusGoogle.getY(), PY, EaseStrongInOut.getInstance()));
		    if(passcore) result.attachChild(plusGoogle);
		    
		return result;
	    
	};
		
	/**
	 * Starts on level 1, so results are logged as Easy until the level is changed.
	 */
	private int level = 1;
}
