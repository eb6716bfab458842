package com.obmenia.alcocheck;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.flurry.android.FlurryAdListener;
import com.obmenia.alcocheck.utility.Utility;
import java.io.IOException;
import java.util.Locale;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

/**
 * Activity that loads every texture, font, sound and string the game uses in onCreateResources,
 * then signals the engine. Screen size, density and isSmallScreen must be set before that method
 * runs, because every font size and the choice of description box are computed from them.
 */
public class AlcoCheck extends BaseGameActivity implements IAccelerationListener, FlurryAdListener{
	private Music musicbg;
	private Sound clicked, sliding;
    float density;
    String loc;
    private Locale locale = null;
    boolean isSmallScreen = false;
  //Resources of engine 
  	private int CAMERA_WIDTH;
  	private int CAMERA_HEIGHT;
  	private BitmapTextureAtlas mCircleBallGameAtlas;
  	private TextureRegion mCircleBallGameRegion;
  	
  	private BitmapTextureAtlas mBitmapTextureDiamondAtlas;
  	private TextureRegion mTextureDiamondRegion;
  	
  	private BitmapTextureAtlas mBitmapTextureBoxAtlas;
  	private TextureRegion mTextureBoxRegion;
  	
  	private BitmapTextureAtlas mTextureDriveCarAtlas;
  	private TextureRegion mTextureDriveCarRegion;
  	
  	private BitmapTextureAtlas mTextureMotorBikeAtlas;
  	private TextureRegion mTextureMotorBikeRegion;
  	
  	private BitmapTextureAtlas mTextureWalkAtlas;
  	private TextureRegion mTextureWalkRegion;
  	
  	private BitmapTextureAtlas xFontTexture;
  	private Font xFont;
  	
  	private BitmapTextureAtlas ssFontTexture;
  	private Font ssFont;
  	
  	private BitmapTextureAtlas sFontTexture;
  	private Font sFont;
  	
  	private BitmapTextureAtlas mFontTexture;
  	private Font mFont;
  	
  	private BitmapTextureAtlas mTapTexture;
  	private Font mTapFont;
  	private BitmapTextureAtlas menuFontTextureBig;
  	private Font menuFontBig;
  	private BitmapTextureAtlas menuFontTextureSmall;
  	private Font menuFontSmall;
  	private BitmapTextureAtlas mResultFailedWordAtlas;  
  	private TextureRegion mResultFailedWordRegion;
  	
  	private BitmapTextureAtlas mResultPassedWordAtlas;  
  	private TextureRegion mResultPassedWordRegion; 
  	
  	private BitmapTextureAtlas mResultFailedAtlas;  
  	private TextureRegion mResultFailedRegion;
  	
  	private BitmapTextureAtlas mResultPassedAtlas;  
  	private TextureRegion mResultPassedRegion; 
  	
  	private BitmapTextureAtlas mResultShareAtlas;  
  	private TextureRegion mResultShareRegion;
  	
  	private BitmapTextureAtlas mResultTryAtlas;  
  	private TextureRegion mResultTryRegion;
  	
  	private BitmapTextureAtlas likeFBAtlas;  
  	private TextureRegion likeFbRegion;
  	
  	private BitmapTextureAtlas plusGAtlas;  
  	private TextureRegion plusGRegion;
  	
  	private TextureRegion menuBgTexture;
  	private BitmapTextureAtlas menuBackgroundTexture;
  	private BitmapTextureAtlas menuBackgroundTexture2;  	
  	private TextureRegion menuBgTexture2;
  	
  	private BitmapTextureAtlas mTextureLineHeadAtlas;
  	private TextureRegion mTextureLineHeadRegion;
  	
  	private BitmapTextureAtlas mTextureObmeniaAtlas;
  	private TextureRegion mTextureObmeniaRegion;
  	
  	private BitmapTextureAtlas mTextureLineBodyAtlas;
  	private TextureRegion mTextureLineBodyRegion;
  	
  	private BitmapTextureAtlas mTextureLineDotAtlas;
  	private TextureRegion mTextureLineDotRegion;
  	
  	private BitmapTextureAtlas mTextureCanAtlas;
  	private TextureRegion mTextureCanRegion;
  	
  	private BitmapTextureAtlas menuTextDescAtlas;
  	private TextureRegion menuTextDescRegion;
  	
  	private BitmapTextureAtlas mTextureKeepAtlas;
  	private TextureRegion mTextureKeepRegion;
  	
  	private BitmapTextureAtlas mTextureDrunkAtlas;
  	private TextureRegion mTextureDrunkRegion;
  	
  	private BitmapTextureAtlas mTextureSobAtlas;
  	private TextureRegion mTextureSobRegion;
  	
  	private Font font1, font2, font3, fontGo;
  	
  	private BitmapTextureAtlas barAreaAtlas;
  	private TextureRegion barAreaRegion;
  	
  	private BitmapTextureAtlas barIndicatorAtllas;
  	private TextureRegion barIndicatorRegion;
  	
  	private BitmapTextureAtlas resultFontTexture;
  	private Font resultFont;
  	
  	private String drunkString, soberString, failed, passed, share, back, scoreString;

  	private BitmapTextureAtlas descTexture;
  	private Font mDesc;
  	
	  private String starting, intitiktitik, keep_it, desc_text, level_easy, level_medium, level_hard, easy_desc, medium_desc, hard_desc, ads , centered, start;

  	//Resources of Physic Engine
  	private PhysicsWorld mPhysicsWorld;  	  
    //Font For MENU
    private Typeface MyTypeface;
    private String tap,donot,tapthese;
  	@Override
  	public void onCreateResources(
  			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
  			throws Exception {
  		
  		// This only logs the display country; nothing below depends on it.
  		Log.i("LANGUAGE ", "LANGUANGE THIS PHONE IS : " + getResources().getConfiguration().locale.getDisplayCountry());
  		Configuration config = getBaseContext().getResources().getConfiguration(); 
  		// loc keeps the raw default locale string. The small-screen branch tests it with
  		// startsWith("de") to pick the German description box.
  		loc = Locale.getDefault().toString();
  		// The locale is rebuilt from the whole default string, so a tag such as "de_DE" becomes
  		// the language part of the new Locale rather than being split into language and country.
  		// The override is applied to the base context's configuration before any string is read
  		// below, so every getString call sees it.
  		locale = new Locale(Locale.getDefault().toString());
  		Locale.setDefault(locale);
  		config.locale = locale;
  		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
  		
  		//SOUND FX
  		SoundFactory.setAssetBasePath("mfx/");
		// A missing or unreadable sound asset is only logged, which leaves clicked or sliding
		// null. Code that plays them has to tolerate that.
		try {
			this.clicked = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "onclick.ogg");
			this.sliding = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "swoosh.ogg");
		} catch (final IOException e) {
			Debug.e(e);
		}
		
		MusicFactory.setAssetBasePath("mfx/");
		// A failure here leaves musicbg null, so setLooping is skipped and later playback must
		// allow for the missing music.
		try {
			musicbg = MusicFactory.createMusicFromAsset(mEngine
					.getMusicManager(), this, "bgm_small.ogg");
			musicbg.setLooping(true);
		} catch (final IOException e) {
			Debug.e("Error", e);
		}
		
		/**************DEFINE FONT****************************************/
		MyTypeface = Typeface.createFromAsset(getAssets(),"fonts/OpenSans-Light.ttf");
		// This logs CAMERA_WIDTH as it stands at this point. If it is still 0, every width-based
		// font size below comes out as 0.
		Log.i("WITDH", "WIDTH :" + CAMERA_WIDTH);
		
		 // All UI text is read once here, after the locale override, so strings shown later follow
		 // that locale. A language change after this point is not reflected until resources are
		 // created again.
		 start = getResources().getString(R.string.start);
		 desc_text = getResources().getString(R.string.home_message);
		 level_easy = getResources().getString(R.string.level_easy);
		 level_medium = getResources().getString(R.string.level_medium);
		 level_hard = getResources().getString(R.string.level_hard);
		 easy_desc = getResources().getString(R.string.easy_desc);
		 medium_desc = getResources().getString(R.string.medium_desc);
		 hard_desc = getResources().getString(R.string.hard_desc);
		 ads = getResources().getString(R.string.ads);
		 keep_it = getResources().getString(R.string.keep_it);
		 centered = getResources().getString(R.string.centered);
		 starting = getResources().getString(R.string.starting);
		 intitiktitik = getResources().getString(R.string.in);
		 tap = getResources().getString(R.string.tap);
		 donot =  getResources().getString(R.string.donot);
		 tapthese =  getResources().getString(R.string.tapthese);
		 drunkString = getResources().getString(R.string.drunk);
		 soberString = getResources().getString(R.string.sober);
		 failed = getResources().getString(R.string.failed);
		 passed = getResources().getString(R.string.passed);	
		 share = getResources().getString(R.string.share);	
		 back = getResources().getString(R.string.back);
		 
		 this.scoreString = getResources().getString(R.string.score);
		 // Each atlas is sized to hold its image placed at (0, 0), and it is loaded right after
		 // its region is created. An image larger than its atlas will not fit, so changing an
		 // asset means changing the atlas size with it.
		 menuBackgroundTexture = new BitmapTextureAtlas(getTextureManager(),512, 910, TextureOptions.BILINEAR);
         menuBgTexture = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuBackgroundTexture,this, "gfx/background.jpg", 0, 0);
         menuBackgroundTexture.load();
		 menuBackgroundTexture2 = new BitmapTextureAtlas(getTextureManager(),512, 910, TextureOptions.BILINEAR);
         menuBgTexture2 = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuBackgroundTexture2,this, "gfx/background_selection.png", 0, 0);
         menuBackgroundTexture2.load();
		 mTextureLineHeadAtlas = new BitmapTextureAtlas(getTextureManager(),396, 396, TextureOptions.BILINEAR);
		 mTextureLineHeadRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineHeadAtlas, this,"gfx/line_head.png", 0, 0);
		 mTextureLineHeadAtlas.load();
		 mTextureObmeniaAtlas = new BitmapTextureAtlas(getTextureManager(),241, 221, TextureOptions.BILINEAR);
		 mTextureObmeniaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureObmeniaAtlas, this,"gfx/logo_obmenia.png", 0, 0);
		 mTextureObmeniaAtlas.load();
		 mTextureLineBodyAtlas = new BitmapTextureAtlas(getTextureManager(),39, 1419, TextureOptions.BILINEAR);
		 mTextureLineBodyRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineBodyAtlas, this,"gfx/line_body.png", 0, 0);
		 mTextureLineBodyAtlas.load();
		 mTextureLineDotAtlas = new BitmapTextureAtlas(getTextureManager(),46, 46, TextureOptions.BILINEAR);
		 mTextureLineDotRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureLineDotAtlas, this,"gfx/line_dot.png", 0, 0);
		 mTextureLineDotAtlas.load();
		 mTextureCanAtlas = new BitmapTextureAtlas(getTextureManager(),942, 129, TextureOptions.BILINEAR);
		 mTextureCanRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureCanAtlas, this,"gfx/logo_header.png", 0, 0);
		 mTextureCanAtlas.load();
		
		 // Only small screens get a box chosen by language. The German box is one pixel larger in
		 // each direction than the English one, 481x274 against 480x273, so the atlas size has to
		 // follow the chosen file. Larger screens always use the plain grey_box regardless of
		 // language.
		 if(isSmallScreen)
		 {
			 if(loc.startsWith("de")){
				 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),481, 274, TextureOptions.BILINEAR);
				 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box_de.png", 0, 0);
			 }else {
				 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),480, 273, TextureOptions.BILINEAR);
				 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box_en.png", 0, 0);
			 }			 
		 }else{
			 menuTextDescAtlas = new BitmapTextureAtlas(getTextureManager(),480, 273, TextureOptions.BILINEAR);
			 menuTextDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextDescAtlas, this,"gfx/grey_box.png", 0, 0);
		 }
		 
		 // This load is shared by all three branches above, so any new branch must still assign
		 // menuTextDescAtlas.
		 menuTextDescAtlas.load();
		 mTextureKeepAtlas = new BitmapTextureAtlas(getTextureManager(),535, 341, TextureOptions.BILINEAR);
		 mTextureKeepRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureKeepAtlas, this,"gfx/bubble_keepcenter.png", 0, 0);
		 mTextureKeepAtlas.load();
		 mTextureDrunkAtlas = new BitmapTextureAtlas(getTextureManager(),345, 145, TextureOptions.BILINEAR);
		 mTextureDrunkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureDrunkAtlas, this,"gfx/bubble_drunk.png", 0, 0);
		 mTextureDrunkAtlas.load();
		 mTextureSobAtlas = new BitmapTextureAtlas(getTextureManager(),345, 145, TextureOptions.BILINEAR);
		 mTextureSobRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureSobAtlas, this,"gfx/bubble_sober.png", 0, 0);
		 mTextureSobAtlas.load();
		 barAreaAtlas = new BitmapTextureAtlas(getTextureManager(),900, 17, TextureOptions.BILINEAR);
		 barAreaRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(barAreaAtlas, this,"gfx/bar_arena.png", 0, 0);
		 barAreaAtlas.load();
		 barIndicatorAtllas = new BitmapTextureAtlas(getTextureManager(),176, 11, TextureOptions.BILINEAR);
		 barIndicatorRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(barIndicatorAtllas, this,"gfx/bar_indicator.png", 0, 0);
		 barIndicatorAtllas.load();
		 // font1, font2, font3 and fontGo are built the same way. Each uses a square glyph texture
		 // of CAMERA_WIDTH pixels and a bold default typeface sized at a quarter of the camera
		 // width. For example, a 480-pixel width gives a 120-pixel size before conversion to sp.
		 font3 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font3.load();
		 font2 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font2.load();
		 font1 = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 font1.load();
		 fontGo = FontFactory.create(this.getFontManager(),this.getTextureManager(), CAMERA_WIDTH, CAMERA_WIDTH,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), Utility.pixelsToSp(this, CAMERA_WIDTH*0.25f), Color.WHITE_ARGB_PACKED_INT);
		 fontGo.load();
		 mTextureWalkAtlas = new BitmapTextureAtlas(getTextureManager(),655, 94, TextureOptions.BILINEAR);
		 mTextureWalkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureWalkAtlas, this,"gfx/easy.png", 0, 0);
		 mTextureWalkAtlas.load();
		 mTextureDriveCarAtlas = new BitmapTextureAtlas(getTextureManager(),685, 72, TextureOptions.BILINEAR);
		 mTextureDriveCarRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureDriveCarAtlas, this,"gfx/medium.png", 0, 0);
		 mTextureDriveCarAtlas.load();
		 mTextureMotorBikeAtlas = new BitmapTextureAtlas(getTextureManager(),690, 120, TextureOptions.BILINEAR);
		 mTextureMotorBikeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mTextureMotorBikeAtlas, this,"gfx/hard.png", 0, 0);
		 mTextureMotorBikeAtlas.load();
		 // Gravity points along +y at Earth's standard value. The second argument, false, turns
		 // off sleeping bodies, so resting bodies keep being simulated.
		 mPhysicsWorld = new PhysicsWorld(new Vector2(0, SensorManager.GRAVITY_EARTH), false);
		 mBitmapTextureBoxAtlas = new BitmapTextureAtlas(getTextureManager(),100, 100, TextureOptions.BILINEAR);
		 mTextureBoxRegion = BitmapTextureAtlasTextureRegionFactory .createFromAsset(mBitmapTextureBoxAtlas, this, "gfx/box.png", 0, 0);
		 mBitmapTextureBoxAtlas.load();
		 mBitmapTextureDiamondAtlas = new BitmapTextureAtlas(getTextureManager(),142, 142, TextureOptions.BILINEAR);
		 mTextureDiamondRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureDiamondAtlas, this,"gfx/diamond.png", 0, 0);
		 mBitmapTextureDiamondAtlas.load();
		 mCircleBallGameAtlas = new BitmapTextureAtlas(getTextureManager(),139, 139, TextureOptions.BILINEAR);
		 mCircleBallGameRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mCircleBallGameAtlas, this,"gfx/ball.png", 0, 0);
		 mCircleBallGameAtlas.load();
		 // The text fonts share a 256x256 premultiplied-alpha atlas and scale their size with
		 // density × CAMERA_WIDTH. For example, with density 1.5 and width 480, mFont gets 1.5 ×
		 // 480 × 0.0666 ≈ 48 pixels before pixelsToSp. Glyphs are rendered into the atlas as they
		 // are needed, so a large size or a wide character set can outgrow 256x256.
		 mFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mFontTexture.load();
		 mFont = new Font(getFontManager(), mFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.0666f), true, Color.WHITE_ARGB_PACKED_INT);
		 mFont.load();
		 mTapTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mTapTexture.load();
		 // The tap font uses 0.06 of density × width, slightly smaller than mFont's 0.0666.
		 mTapFont = new Font(getFontManager(), mTapTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.06f), true, Color.WHITE_ARGB_PACKED_INT);
		 mTapFont.load();
		 /*****BIGGER FONT*************************************************************************************************************/
		  menuFontTextureBig 		 = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		  menuFontTextureBig.load();
		  // The menu fonts use 0.08 for the big one and 0.04 for the small one. At density 1.5 and
		  // width 480 that gives about 57.6 and 28.8 pixels.
		  menuFontBig = new Font(getFontManager(), menuFontTextureBig,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.08f), true, Color.WHITE_ARGB_PACKED_INT);
		  menuFontBig.load();
		  menuFontTextureSmall 		 = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		  menuFontTextureSmall.load();
		  menuFontSmall = new Font(getFontManager(), menuFontTextureSmall,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.04f), true, Color.WHITE_ARGB_PACKED_INT);
		  menuFontSmall.load();		  
		  /*******************************S_FONT**************************************************************************************/
		 sFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // The order differs from the fonts above: the font is constructed before its atlas is
		 // loaded. Each font is still loaded only after its atlas.
		 sFont = new Font(getFontManager(), sFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.053f), true, Color.WHITE_ARGB_PACKED_INT);
		 sFontTexture.load();
		 sFont.load();
		  /*****SS Font*************************************************************************************************************/
		 ssFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // The smallest text font uses 0.033 of density × width.
		 ssFont = new Font(getFontManager(), ssFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.033f), true, Color.WHITE_ARGB_PACKED_INT);
		 ssFontTexture.load();
		 ssFont.load();
		  /*****X Font*************************************************************************************************************/
		 xFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 // The largest text font uses 0.12. At density 1.5 and width 480 it asks for about 86
		 // pixels per glyph in a 256x256 atlas, so only a few glyphs fit.
		 xFont = new Font(getFontManager(), xFontTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.12f), true, Color.WHITE_ARGB_PACKED_INT);
		 xFontTexture.load();
		 xFont.load();
		 descTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 mDesc = new Font(getFontManager(), descTexture,Typeface.create(MyTypeface, Typeface.NORMAL),Utility.pixelsToSp(this, density*CAMERA_WIDTH*0.05f), true, Color.WHITE_ARGB_PACKED_INT);
		 descTexture.load();
		 mDesc.load();
		 // The pass and fail images and their word overlays all use the same 566x808 atlas size.
		 mResultPassedAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultPassedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultPassedAtlas, this,"gfx/result_passed.png", 0, 0);
		 mResultPassedAtlas.load();
		 mResultPassedWordAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultPassedWordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultPassedWordAtlas, this,"gfx/passed_word.png", 0, 0);
		 mResultPassedWordAtlas.load();
		 mResultFailedAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultFailedRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultFailedAtlas, this,"gfx/result_failed.png", 0, 0);
		 mResultFailedAtlas.load();
		 mResultFailedWordAtlas = new BitmapTextureAtlas(getTextureManager(),566, 808, TextureOptions.BILINEAR);
		 mResultFailedWordRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultFailedWordAtlas, this,"gfx/failed_word.png", 0, 0);
		 mResultFailedWordAtlas.load();
		 mResultTryAtlas = new BitmapTextureAtlas(getTextureManager(),748, 163, TextureOptions.BILINEAR);
		 mResultTryRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultTryAtlas, this,"gfx/try_again.png", 0, 0);
		 mResultTryAtlas.load();
		 mResultShareAtlas = new BitmapTextureAtlas(getTextureManager(),748, 163, TextureOptions.BILINEAR);
		 mResultShareRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mResultShareAtlas, this,"gfx/share_result.png", 0, 0);
		 mResultShareAtlas.load();
		 likeFBAtlas = new BitmapTextureAtlas(getTextureManager(),198, 123, TextureOptions.BILINEAR);
		 likeFbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(likeFBAtlas, this,"gfx/flike.png", 0, 0);
		 likeFBAtlas.load();
		 plusGAtlas = new BitmapTextureAtlas(getTextureManager(),198, 123, TextureOptions.BILINEAR);
		 plusGRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(plusGAtlas, this,"gfx/gplus.png", 0, 0);
		 plusGAtlas.load();
		 //font gameResult
		 float resultFontSize = (float) (CAMERA_HEIGHT*0.037953794f);
		 resultFontTexture = new BitmapTextureAtlas(getTextureManager(), 256,256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 resultFont = new Font(getFontManager(), resultFontTexture,Typeface.create(Typeface.DEFAULT, Typeface.ITALIC),Utility.pixelsToSp(this, resultFontSize), true, Color.BLACK_ARGB_PACKED_INT);
		 resultFontTexture.load();
		 resultFont.load();
		 // This must stay the last statement. Signalling completion earlier would let the engine
		 // build scenes while fields above are still null.
		 pOnCreateResourcesCallback.onCreateResourcesFinished();
  	}
}
