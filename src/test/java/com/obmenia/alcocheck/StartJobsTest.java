/*
 * Robolectric tests that launch the game through the test helper Player and check the start menu:
 * its sprites and layout, the music, the Flurry events, the tap that opens the difficulty menu,
 * the maker's link, pausing and closing with the activity, a German locale and small screens. Each
 * test starts its own game with Player.launch(), and Config qualifiers set the locale and screen
 * size. The expected event strings are the lines the Flurry stubs write to Android's log. Timed
 * steps move the game on with player.waitSeconds, so those checks depend on the scene's timers.
 */
package com.obmenia.alcocheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 1, 2, 9, 11 and 12 of the game: the start menu and what surrounds it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Test
    public void startShowsTheStartMenuWithMusicAndLogsIt() {
        Player player = Player.launch();
        float width = player.game.getEngine().getCamera().getWidth();
        float height = player.game.getEngine().getCamera().getHeight();

        assertEquals(0, player.scenePosition());
        // A tolerance of 0 demands that the background be exactly as wide as the camera.
        assertEquals(width, player.sprite("background.jpg").getWidth(), 0);
        player.sprite("logo_header.png");
        player.sprite("grey_box.png");
        player.sprite("logo_obmenia.png");
        Sprite lineHead = player.sprite("line_head.png");
        // The line head's bottom edge (y plus height) must meet the camera's bottom, within 0.01
        // for float rounding, so y grows downward.
        assertEquals(height, lineHead.getY() + lineHead.getHeight(), 0.01);
        player.text(player.game.getString(R.string.home_message));
        assertTrue(((Music) player.field("musicbg")).isPlaying());
        // The strings follow the stubs' log format: the event name after "logEvent: ", and the ad
        // space and size after "fetchAd: ".
        assertTrue(Player.flurryEvents().contains("onStartSession"));
        assertTrue(Player.flurryEvents().contains("fetchAd: Alcocheck Video FULLSCREEN"));
        assertTrue(Player.flurryEvents().contains("logEvent: Menu - Start"));
    }

    @Test
    public void tappingTheLineHeadLeadsToTheDifficultyMenu() {
        Player player = Player.launch();
        float middle = player.game.getEngine().getCamera().getWidth() / 2;
        Sprite lineHead = player.sprite("line_head.png");
        Sound clicked = (Sound) player.field("clicked");
        Sound sliding = (Sound) player.field("sliding");

        // Pressing alone dims the line head to half alpha and plays the click once; the slide
        // sound and the scene change wait for the release.
        player.press(lineHead);
        assertEquals(0.5f, lineHead.getAlpha(), 0);
        assertEquals(1, clicked.getPlayCount());
        player.release(lineHead);
        assertEquals(1, sliding.getPlayCount());
        assertEquals(1, player.scenePosition());
        player.sprite("line_body.png");
        // The menu builds over time: no EASY text at 0.5 s, three dots by 1.1 s (0.5 + 0.6), and
        // all texts by 2.1 s.
        player.waitSeconds(0.5);
        assertFalse(player.texts().contains("EASY"));

        player.waitSeconds(0.6);
        assertEquals(3, player.sprites("line_dot.png").size());
        player.waitSeconds(1);
        Text hard = player.text("HARD");
        Text hardDescription = player.text("Fast, two balls");
        Text ads = player.text("(shows a video ad)");
        for (String name : new String[] {"EASY", "MEDIUM", "HARD"}) {
            // With camera width W the split is at W / 2: each name must end left of it and each
            // description must start right of it.
            assertTrue(player.text(name).getX() + player.text(name).getWidth() < middle);
        }
        for (String description : new String[] {"Slow, boxes only", "Faster, diamonds", "Fast, two balls"}) {
            assertTrue(player.text(description).getX() > middle);
        }
        // The ad note must sit below HARD's description, with 0.01 allowed for rounding, and below
        // the HARD name.
        assertTrue(ads.getY() >= hardDescription.getY() + hardDescription.getHeight() - 0.01);
        assertTrue(hard.getY() < ads.getY());
    }

    @Test
    public void theMakersLogoOpensTheMakersPage() {
        Player player = Player.launch();
        player.tap(player.sprite("logo_obmenia.png"));

        // Robolectric records started activities instead of running them, so the VIEW intent can
        // be read back here.
        Intent started = shadowOf(player.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://www.maker.example", started.getDataString());
        assertTrue(Player.flurryEvents().contains("logEvent: Menu - Obmenia"));
    }

    @Test
    public void pauseResumeAndCloseFollowTheActivity() {
        Player player = Player.launch();
        Music music = (Music) player.field("musicbg");
        SensorManager sensors = (SensorManager) player.game.getSystemService(Context.SENSOR_SERVICE);
        // The sensor listener count goes 1, 0, 1, so the game must unregister its sensor on pause
        // and register it again on resume.
        assertEquals(1, shadowOf(sensors).getListeners().size());

        player.controller.pause();
        assertFalse(music.isPlaying());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        player.controller.resume();
        assertTrue(music.isPlaying());
        assertEquals(1, shadowOf(sensors).getListeners().size());

        // The full shutdown of pause, stop and destroy must remove the video ad space and end the
        // Flurry session.
        player.controller.pause().stop().destroy();
        assertFalse(music.isPlaying());
        assertTrue(Player.flurryEvents().contains("removeAd: Alcocheck Video"));
        assertTrue(Player.flurryEvents().contains("onEndSession"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aGermanDeviceShowsGermanTextsKeepsThemAndSharesTheGermanImage() {
        Player player = Player.launch();
        player.text("Bist du nüchtern? Halte den Ball 60 Sekunden lang in der Mitte, indem du das Handy neigst. "
                + "Tippe auf die Kästchen, aber nicht auf die Rauten.");

        Configuration english = new Configuration(player.game.getResources().getConfiguration());
        english.setLocale(Locale.ENGLISH);
        // After a switch to English the strings stay German, so getString still returns the German
        // word.
        player.controller.configurationChange(english);
        assertEquals("BESTANDEN", player.game.getString(R.string.passed));

        player.startTest("LEICHT");
        // Keeping the ball centred for 61 seconds, one more than the 60 that the message asks for,
        // must pass the easy test.
        player.keepCentred(61);
        player.sprite("result_passed.png");
        player.text("BESTANDEN");
        // The passed image must be written with a _de suffix, and a length of 0 would mean that
        // the file is missing or empty.
        File saved = new File(Environment.getExternalStorageDirectory(), "AlcoCheck/logo_passed_de.jpg");
        assertTrue(saved.length() > 0);
    }

    @Test
    @Config(qualifiers = "w240dp-h320dp-mdpi")
    public void aSmallScreenShowsTheEnglishBoxWithoutText() {
        Player player = Player.launch();
        // On an mdpi screen 240 dp wide, the camera is 240 units wide, since mdpi has one pixel
        // per dp.
        assertEquals(240, player.game.getEngine().getCamera().getWidth(), 0);
        player.sprite("grey_box_en.png");
        assertFalse(player.texts().contains(player.game.getString(R.string.home_message)));
    }

    @Test
    @Config(qualifiers = "de-w240dp-h320dp-mdpi")
    public void aSmallGermanScreenShowsTheGermanBox() {
        Player player = Player.launch();
        player.sprite("grey_box_de.png");
        // On the German small screen no text is shown at all, not merely no home message.
        assertTrue(player.texts().isEmpty());
    }
}
