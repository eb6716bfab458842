package com.obmenia.alcocheck;
import android.opengl.GLES20;
import com.flurry.android.FlurryAdListener;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.ease.EaseStrongInOut;

public class AlcoCheck extends BaseGameActivity implements
	IAccelerationListener, FlurryAdListener {
    
    float textDescWidth, textDescHeight;
    TimerHandler AnimReverse;
    boolean isSmallScreen = false;

    private TextureRegion mTextureCanRegion, menuBgTexture, menuBgTexture2,
	    mTextureLineBodyRegion, mTextureLineDotRegion, mTextureLineHeadRegion,
	    menuTextDescRegion;
    private Font mDesc;
    
    private Sprite buttonStart;
    private int scenePosition;
    private String desc_text;
    private int CAMERA_WIDTH, CAMERA_HEIGHT;
    
    /**
     * Builds a new menu scene whose elements slide back into place
     * while the foreground background fades in.
     */
    public Scene onLoadMenuDifficultAnimationReverse() {

	float btnStartHeight;
	float heightCan;
	float widthCan;
	float linestart;
	float xy;
	float hightLine;
	float startOnBGTextBox;
	float dotY1, dotY2, dotY3;

	// The start button is square, with its side sized from the camera width.
	btnStartHeight = CAMERA_WIDTH * 0.4f;

	// Records that the menu scene is now showing.
	scenePosition = 1;

	Sprite menuBg = new Sprite(0F, 0F, this.menuBgTexture2,
		this.getVertexBufferObjectManager());
	menuBg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
	Scene scene = new Scene();
	scene.attachChild(menuBg);

	menuBg = new Sprite(0F, 0F, this.menuBgTexture,
		this.getVertexBufferObjectManager());
	menuBg.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
	menuBg.setAlpha(0F);
	menuBg.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
	// Fades this top background in over the other one within one second. The blend function set
	// above is needed for the alpha to take effect.
	IEntityModifier iem = new AlphaModifier(1F, 0F, 1F);
	iem.setAutoUnregisterWhenFinished(true);
	menuBg.registerEntityModifier(iem);
	scene.attachChild(menuBg);

	widthCan = CAMERA_WIDTH - CAMERA_WIDTH * 0.10f;
	heightCan = widthCan * 0.13694268f;
	// Sprites are created off-screen, so only their move modifiers decide where they appear.
	Sprite imgCan = new Sprite(-CAMERA_WIDTH, -CAMERA_HEIGHT,
		this.mTextureCanRegion, this.getVertexBufferObjectManager());
	imgCan.setSize(widthCan, heightCan);
	// X is fixed at the centred position, so the can only moves vertically up to CAMERA_HEIGHT *
	// 0.05.
	imgCan.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f, (CAMERA_WIDTH - widthCan) * 0.5f, imgCan
			.getY()
			- ((CAMERA_HEIGHT - CAMERA_HEIGHT * 0.10f - btnStartHeight)),
		(CAMERA_HEIGHT * 0.05f), EaseStrongInOut.getInstance()));
	scene.attachChild(imgCan);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT * 0.10f, this.mTextureLineHeadRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, btnStartHeight);
	scene.registerTouchArea(this.buttonStart);
	scene.attachChild(this.buttonStart);
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(), this.buttonStart
			.getY(), CAMERA_HEIGHT - btnStartHeight, EaseStrongInOut
			.getInstance()));
	// Lets a touch that begins on the button keep going to it while it moves.
	scene.setTouchAreaBindingOnActionDownEnabled(true);

	widthCan = CAMERA_WIDTH - CAMERA_WIDTH * 0.1f;
	heightCan = widthCan * 0.13694268f;
	heightCan += CAMERA_HEIGHT * 0.05f;
	float endOfheader = heightCan;
	float sisaSpace = CAMERA_HEIGHT - (endOfheader + btnStartHeight);

	/* TextBox On Menu Utama */
	float buttonMenuMargin = CAMERA_HEIGHT - CAMERA_HEIGHT * 0.10f - btnStartHeight;

	// Centres the text box vertically in the space left between the header and the start button.
	// For an 800 high, 480 wide camera: header ≈ 59.2 + 40 = 99.2, and sisaSpace = 800 - 99.2 -
	// 192 ≈ 508.8.
	heightCan += (0.5f * sisaSpace) - this.textDescHeight * 0.5f;
	startOnBGTextBox = heightCan;

	Sprite textBoxBg = new Sprite(-CAMERA_WIDTH, -CAMERA_HEIGHT,
		this.menuTextDescRegion, this.getVertexBufferObjectManager());
	textBoxBg.setSize(this.textDescWidth, this.textDescHeight);
	textBoxBg.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f, (CAMERA_WIDTH - widthCan) * 0.5f, textBoxBg
			.getY()
			- buttonMenuMargin, startOnBGTextBox, EaseStrongInOut.getInstance()));
	scene.attachChild(textBoxBg);

	Text textBox = new Text(-CAMERA_WIDTH,
		-CAMERA_HEIGHT, this.mDesc, desc_text,
		new TextOptions(AutoWrap.WORDS, this.textDescWidth - 20,
			HorizontalAlign.CENTER), this.getVertexBufferObjectManager());
	textBox.registerEntityModifier(new MoveModifier(1F,
		(CAMERA_WIDTH - widthCan) * 0.5f + 10, (CAMERA_WIDTH - widthCan) * 0.5f + 10, textBox
			.getY()
			- buttonMenuMargin, startOnBGTextBox + 10, EaseStrongInOut
			.getInstance()));
	
	// On small screens only the text box background is shown, without the description text.
	if (!this.isSmallScreen) {
	    scene.attachChild(textBox);
	}

	/* LINE BACKGROUND */
	xy = btnStartHeight * 0.04292929f;
	// btnStartHeight is reused from here on as the line width: 0.099 of the start button size, for
	// example 192 * 0.099 ≈ 19 with a camera width of 480.
	btnStartHeight *= 0.099f;
	heightCan = CAMERA_HEIGHT * 0.7386778f;
	// buttonStart is still the start button here, so getHeight() is its full size, not the width
	// scaled on the line above.
	linestart = CAMERA_HEIGHT * 0.1f + buttonStart.getHeight() - xy;

	// The line body is placed from the start button's current Y and height, so it must be built
	// before buttonStart is reassigned. The start button's move modifier has not run yet at this
	// point, so its Y is still CAMERA_HEIGHT * 0.10.
	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, this.buttonStart.getY() + this.buttonStart.getHeight()
		- xy, this.mTextureLineBodyRegion, this
		.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		this.buttonStart.getY(), this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut.getInstance()));
	scene.attachChild(this.buttonStart);

	/* DOT BACKGROUND */
	hightLine = CAMERA_HEIGHT - linestart;
	// The dots split the span from linestart to the bottom of the screen into quarters.
	dotY1 = linestart + (hightLine * 0.25f);
	dotY2 = linestart + (hightLine * 0.50f);
	dotY3 = linestart + (hightLine * 0.75f);

	// Each dot is square and 1.2 times the line width.
	btnStartHeight *= 1.2f;
	heightCan = btnStartHeight;

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	
	// Each dot starts at its own quarter point of the line and moves to CAMERA_HEIGHT +
	// buttonMenuMargin, its construction Y plus the margin.
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY1, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));

	scene.attachChild(this.buttonStart);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);
	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY2, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));
	scene.attachChild(this.buttonStart);

	this.buttonStart = new ButtonSprite((CAMERA_WIDTH - btnStartHeight)
		* 0.5f, CAMERA_HEIGHT, this.mTextureLineDotRegion,
		this.getVertexBufferObjectManager());
	this.buttonStart.setSize(btnStartHeight, heightCan);

	this.buttonStart.registerEntityModifier(new MoveModifier(1F,
		this.buttonStart.getX(), this.buttonStart.getX(),
		dotY3, this.buttonStart.getY()
			+ buttonMenuMargin, EaseStrongInOut
			.getInstance()));
	scene.attachChild(this.buttonStart);
	
	// AnimReverse is registered on each new scene, so each call builds its own scene tied to the
	// same handler.
	scene.registerUpdateHandler(this.AnimReverse);
	
	return scene;
    }

}
