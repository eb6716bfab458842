/*
 * Drives the game through Player to check two behaviours: picking a difficulty lays out that
 * level, runs the countdown and then starts the test, and the back key in each scene returns to
 * the scene before it or, on the start menu, ends the process. Every test launches a fresh game
 * and reads its private fields by reflection, so the assertions depend on names such as level,
 * velocity, scenePosition, musicbg and mPhysicsWorld. The scene positions used are 0 start menu, 1
 * difficulty menu, 2 level layout, 4 countdown, 3 running test and 5 result.
 */
package com.obmenia.alcocheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 3 and 10 of the game: choosing a level, and the back key in every scene. */
@RunWith(RobolectricTestRunner.class)
public class LevelJobsTest {

    /**
     * Tapping the entry that shows a video ad goes straight to the layout scene (2) with level 3
     * and velocity 6, logs the ad event, and must already show the "Do not" warning.
     */
    @Test
    public void choosingALevelShowsItsLayoutThenTheCountdownThenTheTest() {
        Player player = Player.launch();
        player.tap(player.sprite("line_head.png"));
        player.waitSeconds(1.1);
        player.tap(player.text("(shows a video ad)"));
        assertEquals(2, player.scenePosition());
        assertEquals(3, player.field("level"));
        assertEquals(6, player.field("velocity"));
        assertTrue(Player.flurryEvents().contains("displayAd: Alcocheck Video"));
        player.text("Do not");

        // Choosing another level on the layout screen swaps the layout in place: EASY gives level
        // 1 and velocity 2 and drops "Do not", and the next entry gives level 2 and velocity 4, so
        // velocity is twice the level in all three cases shown.
        player.tap(player.text("EASY"));
        assertEquals(1, player.field("level"));
        assertEquals(2, player.field("velocity"));
        assertFalse(player.texts().contains("Do not"));
        player.tap(player.text("Faster, diamonds"));
        assertEquals(2, player.field("level"));
        assertEquals(4, player.field("velocity"));
        // text() and sprite() throw when nothing matches, so these loops assert that every medium
        // text and image is present without any assert call.
        for (String shown : new String[] {"60s", "KEEP IT", "CENTERED", "DRUNK", "SOBER", "Starting", "in...",
            "Tap these", "Do not", "tap these"}) {
            player.text(shown);
        }
        for (String asset : new String[] {"ball.png", "bubble_keepcenter.png", "bubble_drunk.png",
            "bubble_sober.png", "bar_arena.png", "box.png", "diamond.png"}) {
            player.sprite(asset);
        }

        // After 1.1 s the countdown scene (4) holds all four countdown texts, and the level has
        // been logged as Medium.
        player.waitSeconds(1.1);
        assertEquals(4, player.scenePosition());
        assertTrue(player.texts().containsAll(java.util.Arrays.asList("3", "2", "1", "GO!")));
        assertTrue(Player.flurryEvents().contains("logEvent: Level - Medium"));
        // The music is checked on both sides of the countdown's end: still playing 5.9 s after the
        // level was chosen, stopped at 6.2 s once the running test (3) has started.
        Music music = (Music) player.field("musicbg");
        player.waitSeconds(4.8);
        assertTrue(music.isPlaying());
        player.waitSeconds(0.3);
        assertEquals(3, player.scenePosition());
        assertFalse(music.isPlaying());
        player.sprite("diamond.png");
    }

    @Test
    public void backLeavesEachSceneForTheOneBefore() {
        Player player = Player.launch();
        Sound clicked = (Sound) player.field("clicked");
        Sound sliding = (Sound) player.field("sliding");
        player.tap(player.sprite("line_head.png"));
        player.waitSeconds(1.1);
        // Play counts are taken after the menu transition, so only the back press is measured; it
        // must play exactly one click and one slide sound.
        int clicks = clicked.getPlayCount();
        int swooshes = sliding.getPlayCount();
        player.back();
        assertEquals(clicks + 1, clicked.getPlayCount());
        assertEquals(swooshes + 1, sliding.getPlayCount());
        // Back from the difficulty menu reaches the start menu (0) after 2.2 s, and that scene
        // must show the home message string.
        player.waitSeconds(2.2);
        assertEquals(0, player.scenePosition());
        player.text(player.game.getString(R.string.home_message));

        player.tap(player.sprite("line_head.png"));
        player.waitSeconds(1.1);
        player.tap(player.text("EASY"));
        // Back on the layout screen sets the position to 1 at once, but the menu texts appear only
        // after the 1.1 s transition.
        player.back();
        assertEquals(1, player.scenePosition());
        player.waitSeconds(1.1);
        player.text("Fast, two balls");

        player.tap(player.text("EASY"));
        player.waitSeconds(1.1);
        assertEquals(4, player.scenePosition());
        // Back during the countdown goes first to the layout scene (2) and, 1.1 s later, to the
        // difficulty menu (1).
        player.back();
        assertEquals(2, player.scenePosition());
        player.waitSeconds(1.1);
        assertEquals(1, player.scenePosition());

        player.tap(player.text("EASY"));
        // 6.2 s after choosing EASY the test is running (3); back from it must restart the
        // background music before the menu returns.
        player.waitSeconds(6.2);
        assertEquals(3, player.scenePosition());
        player.back();
        assertTrue(((Music) player.field("musicbg")).isPlaying());
        player.waitSeconds(1.1);
        assertEquals(1, player.scenePosition());

        player.tap(player.text("EASY"));
        player.waitSeconds(6.2);
        Sprite ball = player.sprite("ball.png");
        float startX = ball.getX();
        // A -6 x reading must carry the ball more than 20 px right within a second; the 60 s wait
        // that follows lets the test end on the result scene (5), and back from there leads to the
        // difficulty menu.
        player.tilt(-6, 0);
        player.waitSeconds(1);
        assertTrue(ball.getX() > startX + 20);
        player.waitSeconds(60);
        assertEquals(5, player.scenePosition());
        player.back();
        player.waitSeconds(1.1);
        assertEquals(1, player.scenePosition());
        player.text("EASY");
    }

    /**
     * A HARD test has two balls. After back and a 0.1 s wait, the physics world, read through
     * PhysicsWorld's private world and connectors fields, must hold only static bodies and no
     * connectors.
     */
    @Test
    public void backInAHardTestTakesBothBallsOutOfTheWorld() throws Exception {
        Player player = Player.launch();
        player.startTest("HARD");
        assertEquals(2, player.sprites("ball.png").size());
        player.back();
        player.waitSeconds(0.1);
        Object physicsWorld = player.field("mPhysicsWorld");
        Field world = PhysicsWorld.class.getDeclaredField("world");
        world.setAccessible(true);
        Array<Body> bodies = new Array<>();
        ((World) world.get(physicsWorld)).getBodies(bodies);
        for (Body body : bodies) {
            assertEquals(BodyDef.BodyType.StaticBody, body.getType());
        }
        Field connectors = PhysicsWorld.class.getDeclaredField("connectors");
        connectors.setAccessible(true);
        assertTrue(((List<?>) connectors.get(physicsWorld)).isEmpty());
    }

    /** Run in a JVM of its own by the test below, since the game ends its process. */
    @RunWith(RobolectricTestRunner.class)
    public static class BackOnTheStartMenu {
        /**
         * Pressing back on the start menu has to end the process before fail() is reached; this
         * test can only pass by never returning.
         */
        @Test
        public void exits() {
            Player.launch().back();
            fail("the game is still running");
        }
    }

    @Test
    public void backOnTheStartMenuExits() throws Exception {
        // Runs BackOnTheStartMenu in a child JVM with the current java binary and class path,
        // pre-instrumented jars turned off, and all output discarded. Exit code 0 is required, and
        // JUnitCore's main exits with 1 if the nested test's fail() runs.
        Process game = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator
                + "java", "-cp", System.getProperty("java.class.path"), "-Drobolectric.usePreinstrumentedJars=false",
                "org.junit.runner.JUnitCore", BackOnTheStartMenu.class.getName()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, game.waitFor());
    }
}
