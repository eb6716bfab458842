/*
 * Plays whole tests to check the running test screen, its verdict and the result screen's buttons.
 * The helpers build on Player: passedEasyTest reaches the result screen of an EASY test, and
 * shownScore reads the number from the "Score : " text. Button checks take the intents the game
 * started from Robolectric's shadow activity, one per tap in start order, and look for the saved
 * result image in the AlcoCheck folder of external storage.
 */
package com.obmenia.alcocheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.andengine.audio.music.Music;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.plus.PlusOneButton;

/** Jobs 4 to 8 of the game: the test itself, its result and the result's buttons. */
@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {

    /**
     * Parses the rest of the first text that begins "Score : ", so "Score : -5" gives -5; if no
     * such text is shown, it fails and lists the texts that are.
     */
    private static int shownScore(Player player) {
        for (String text : player.texts()) {
            if (text.startsWith("Score : ")) {
                return Integer.parseInt(text.substring("Score : ".length()));
            }
        }
        throw new AssertionError("no score in " + player.texts());
    }

    /**
     * 61 s of centring outlasts the 60 s timer, so the returned player is already on the result
     * scene.
     */
    private static Player passedEasyTest() {
        Player player = Player.launch();
        player.startTest("EASY");
        player.keepCentred(61);
        return player;
    }

    @Test
    public void tiltingMovesTheBallAndTheTestScoresIt() {
        Player player = Player.launch();
        // The camera width is read before the test starts and serves as the right edge the ball
        // should reach.
        float width = player.game.getEngine().getCamera().getWidth();
        player.startTest("EASY");
        // Right after startTest the timer reads 59s, and three seconds of centring must bring it
        // to 56s.
        Text timer = player.text("59s");
        player.keepCentred(3);
        assertEquals("56s", timer.getText().toString());
        // The score text is taken as the last child of the scene. Three seconds centred must raise
        // it above 40 and widen the indicator bar past 40 px.
        Text score = (Text) player.shown().get(player.shown().size() - 1);
        int centredScore = Integer.parseInt(score.getText().toString());
        assertTrue(centredScore > 40);
        assertTrue(player.sprite("bar_indicator.png").getWidth() > 40);

        // A box tap must add 10 to the shown score within one 0.05 s wait; the tolerance of 1
        // allows for the score still moving during that wait.
        player.tap(player.sprite("box.png"));
        player.waitSeconds(0.05);
        assertEquals(centredScore + 10, Integer.parseInt(score.getText().toString()), 1);

        // A -6 x reading held for 3 s pins the ball at the right edge, x equal to width minus ball
        // width within 3 px. The first Line child must then have no green. Two seconds later the
        // ball is still there and the score has fallen below the centred value.
        Sprite ball = player.sprite("ball.png");
        player.tilt(-6, 0);
        player.waitSeconds(3);
        assertEquals(width - ball.getWidth(), ball.getX(), 3);
        Line vertical = (Line) player.shown().stream().filter(e -> e instanceof Line).toArray()[0];
        assertEquals(0, vertical.getGreen(), 0);
        player.waitSeconds(2);
        assertEquals(width - ball.getWidth(), ball.getX(), 3);
        assertTrue(Integer.parseInt(score.getText().toString()) < centredScore);
    }

    @Test
    public void aCentredTestPassesSavesTheImageAndShowsTheButtons() {
        // Passing needs a score above 0, and the saved image is checked on disk here, separately
        // from the share intent.
        Player player = passedEasyTest();
        assertEquals(5, player.scenePosition());
        player.sprite("result_passed.png");
        player.text("PASSED");
        assertTrue(shownScore(player) > 0);
        player.sprite("try_again.png");
        player.sprite("share_result.png");
        player.sprite("flike.png");
        player.sprite("gplus.png");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "AlcoCheck/logo_passed_en.jpg").length() > 0);
        assertTrue(((Music) player.field("musicbg")).isPlaying());
        assertTrue(Player.flurryEvents().contains("logEvent: Result - Passed - Easy"));
    }

    @Test
    public void aTestTiltedOneWayFails() {
        Player player = Player.launch();
        player.startTest("MEDIUM");
        // During a MEDIUM test the music is silent; it must be playing again on the result screen.
        Music music = (Music) player.field("musicbg");
        assertFalse(music.isPlaying());
        // A y reading of 6 held for 61 s keeps the ball off centre for the whole test. The result
        // must fail with a score of at most 0 and show only the try-again button, and no AlcoCheck
        // folder may be created.
        player.tilt(0, 6);
        player.waitSeconds(61);
        player.sprite("result_failed.png");
        player.text("FAILED");
        assertTrue(shownScore(player) <= 0);
        player.sprite("try_again.png");
        assertTrue(player.sprites("share_result.png").isEmpty());
        assertTrue(player.sprites("flike.png").isEmpty());
        assertTrue(player.sprites("gplus.png").isEmpty());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "AlcoCheck").exists());
        assertTrue(music.isPlaying());
        assertTrue(Player.flurryEvents().contains("logEvent: Result - Failed - Medium"));
    }

    @Test
    public void tryAgainReturnsToTheDifficultyMenu() {
        // The try-again event is logged at the tap. The difficulty menu (1) is reached after 1.1
        // s, and its texts are read one second later.
        Player player = passedEasyTest();
        player.tap(player.sprite("try_again.png"));
        assertTrue(Player.flurryEvents().contains("logEvent: Try Again"));
        player.waitSeconds(1.1);
        assertEquals(1, player.scenePosition());
        player.waitSeconds(1);
        player.text("EASY");
        player.text("Fast, two balls");
    }

    @Test
    public void shareOffersTheSavedImage() {
        // The share tap must start a chooser titled "Share your result". It wraps an ACTION_SEND
        // of image/jpeg whose stream is the saved, non-empty image and whose text is "AlcoCheck".
        Player player = passedEasyTest();
        player.tap(player.sprite("share_result.png"));

        Intent chooser = shadowOf(player.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share your result", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).length() > 0);
        assertTrue(image.getPath().endsWith("/AlcoCheck/logo_passed_en.jpg"));
        assertEquals("AlcoCheck", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(Player.flurryEvents().contains("logEvent: Share"));

        // The second share tap comes right after try again with no wait, while the result sprites
        // are still on the scene, and it must still offer the same saved image.
        player.tap(player.sprite("try_again.png"));
        player.tap(player.sprite("share_result.png"));
        share = shadowOf(player.game).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertTrue(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM).getPath().endsWith("/AlcoCheck/logo_passed_en.jpg"));
    }

    @Test
    public void likeOpensThePageAndPlusOneOpensTheButtonForTheStorePage() {
        // The like button must open its page with ACTION_VIEW. The +1 button must start
        // PlusOneActivity, which, once built and set up from that intent, must have initialised
        // its button with the store page URL.
        Player player = passedEasyTest();
        player.tap(player.sprite("flike.png"));
        Intent like = shadowOf(player.game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, like.getAction());
        assertEquals("https://www.facebook.com/examplepage", like.getDataString());
        assertTrue(Player.flurryEvents().contains("logEvent: Menu - FacebookLike"));

        player.tap(player.sprite("gplus.png"));
        Intent plusOne = shadowOf(player.game).getNextStartedActivity();
        assertEquals(PlusOneActivity.class.getName(), plusOne.getComponent().getClassName());
        assertTrue(Player.flurryEvents().contains("logEvent: Menu - GooglePlus"));
        PlusOneActivity plusOneScreen = Robolectric.buildActivity(PlusOneActivity.class, plusOne).setup().get();
        PlusOneButton button = plusOneScreen.findViewById(R.id.plus_one_button);
        assertEquals("https://play.google.com/store/apps/details?id=com.obmenia.alcocheck", button.getUrl());
    }
}
