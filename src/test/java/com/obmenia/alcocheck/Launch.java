package com.obmenia.alcocheck;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's start (README): launches AlcoCheck, lets the engine run and prints what the screen shows. The
 * property qualifiers picks the device, as Robolectric's qualifiers (for example de-rDE for a German one).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        // The qualifiers have to be set before launch, so that the activity is created on the
        // chosen device.
        if (System.getProperty("qualifiers") != null) {
            RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
        }
        Player player = Player.launch();
        // This lets three seconds of main-looper time pass before the scene is read.
        player.waitSeconds(3);
        System.out.println("AlcoCheck, scene position " + player.scenePosition() + ":");
        for (IEntity entity : player.shown()) {
            String place = String.format(" at (%.0f, %.0f) size %.0f x %.0f",
                    entity.getX(), entity.getY(), entity.getWidth(), entity.getHeight());
            // Text is tested before Sprite. Children of any other type are not printed.
            if (entity instanceof Text) {
                System.out.println("  text \"" + ((Text) entity).getText() + "\"" + place);
            } else if (entity instanceof Sprite) {
                // The cast assumes every sprite's region is a TextureRegion; any other region
                // throws here.
                System.out.println("  image " + ((TextureRegion) ((Sprite) entity).getTextureRegion()).getAssetPath() + place);
            }
        }
    }
}
