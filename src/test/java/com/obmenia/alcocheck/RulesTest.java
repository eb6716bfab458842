/*
 * Checks the numeric rules behind play while Player drives the game, reading AlcoCheck's private
 * score, timer and poin fields. Per-tick scoring is measured as the change in score divided by the
 * ticks the timer counted down. Line colours show which axis is off centre. The verdict test
 * compares two runs that differ only in when the ball was off centre. Randomness is pinned by
 * replacing the game's rand field with a Random whose nextInt returns a fixed end of its range,
 * which makes the blink and push timings repeatable.
 */
package com.obmenia.alcocheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the game's jobs rest on: scoring, the verdict, targets, the blink cycle and the push. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** The score the test's timer adds on each of its 25 ms ticks, measured over the given play. */
    private static float scorePerTick(Player player, Runnable play) {
        // The tick count comes from how far the timer fell at 0.025 per tick. A fall of 1.0 over
        // one second is 40 ticks, so a score gain of 16 in that time is 0.4 per tick.
        float score = (Float) player.field("score");
        float timer = (Float) player.field("timer");
        play.run();
        int ticks = Math.round(((Float) player.field("timer") - timer) / -0.025f);
        return ((Float) player.field("score") - score) / ticks;
    }

    private static List<Line> lines(Player player) {
        List<Line> lines = new ArrayList<>();
        for (IEntity entity : player.shown()) {
            if (entity instanceof Line) {
                lines.add((Line) entity);
            }
        }
        return lines;
    }

    private static boolean red(Line line) {
        // Only pure full red counts; any other colour, including a partly red one, is not red.
        return line.getRed() == 1 && line.getGreen() == 0 && line.getBlue() == 0;
    }

    private static void useRandom(Player player, Random random) throws ReflectiveOperationException {
        // Swaps the game's rand field for the given Random; each test calls it before startTest.
        Field rand = AlcoCheck.class.getDeclaredField("rand");
        rand.setAccessible(true);
        rand.set(player.game, random);
    }

    /** Taps the diamond until it no longer covers the box, so that a tap on the box reaches the box. */
    private static void uncoverTheBox(Player player) {
        Sprite box = player.sprite("box.png");
        Sprite diamond = player.sprite("diamond.png");
        // The condition is a rectangle overlap test on both axes. The loop ends only once tapping
        // the diamond has moved it clear of the box.
        while (box.getX() < diamond.getX() + diamond.getWidth() && diamond.getX() < box.getX() + box.getWidth()
                && box.getY() < diamond.getY() + diamond.getHeight() && diamond.getY() < box.getY() + box.getHeight()) {
            player.tap(diamond);
        }
    }

    private static String resultOf(Player player) {
        // On the result scene the first two texts are the verdict and the score, giving strings
        // such as "PASSED Score : 0".
        return player.texts().get(0) + " " + player.texts().get(1);
    }

    @Test
    public void eachTickScoresEachAxisByLevelAndColoursItsLine() {
        // EASY centred scores 0.4 per tick with neither line red. Held at x -6 it scores -0.2 per
        // tick, and only the first line turns red.
        Player easy = Player.launch();
        easy.startTest("EASY");
        assertEquals(0.4f, scorePerTick(easy, () -> easy.keepCentred(1)), 0.001);
        assertFalse(red(lines(easy).get(0)) || red(lines(easy).get(1)));
        easy.tilt(-6, 0);
        easy.waitSeconds(1);
        assertEquals(-0.2f, scorePerTick(easy, () -> easy.waitSeconds(1)), 0.001);
        assertTrue(red(lines(easy).get(0)));
        assertFalse(red(lines(easy).get(1)));

        // HARD centred scores 0.6 per tick. Off centre on both axes it scores -1.2 per tick, both
        // lines are red, and both balls sit in the top right corner, within two ball widths of the
        // right edge and a ball height of the top.
        Player hard = Player.launch();
        hard.startTest("HARD");
        float width = hard.game.getEngine().getCamera().getWidth();
        assertEquals(0.6f, scorePerTick(hard, () -> hard.keepCentred(1)), 0.001);
        hard.tilt(-6, -6);
        hard.waitSeconds(1);
        assertEquals(-1.2f, scorePerTick(hard, () -> hard.waitSeconds(1)), 0.001);
        assertTrue(red(lines(hard).get(0)) && red(lines(hard).get(1)));
        for (Sprite ball : hard.sprites("ball.png")) {
            assertTrue(ball.getX() > width - 2 * ball.getWidth() - 3 && ball.getY() < ball.getHeight() + 5);
        }
        assertEquals(2, hard.sprites("ball.png").size());
        // After five more seconds off centre, the indicator bar's width and poin both equal
        // -width/2 exactly, while score has fallen more than 100 below that. So the bar and poin
        // are held at that bound, but score is not.
        hard.waitSeconds(5);
        assertEquals(-width / 2, hard.sprite("bar_indicator.png").getWidth(), 0.001);
        assertEquals(-width / 2, (Float) hard.field("poin"), 0.001);
        assertTrue((Float) hard.field("score") < -width / 2 - 100);
    }

    @Test
    public void theSignOfThePointsDecidesAndTheShownScoreAgreesWithIt() {
        // Each run lasts 61 s, past the 60 s timer. The comeback spends 25 s off centre and then
        // 36 s centred and must pass; the collapse spends 48 s centred and then 13 s off centre
        // and must fail. Both must show "Score : 0".
        Player comeback = Player.launch();
        comeback.startTest("EASY");
        comeback.tilt(-6, -6);
        comeback.waitSeconds(25);
        comeback.keepCentred(36);
        assertEquals("PASSED Score : 0", resultOf(comeback));

        Player collapse = Player.launch();
        collapse.startTest("EASY");
        collapse.keepCentred(48);
        collapse.tilt(-6, -6);
        collapse.waitSeconds(13);
        assertEquals("FAILED Score : 0", resultOf(collapse));
    }

    @Test
    public void targetsScoreByLevelAndHardHidesThemOnAHit() {
        Player medium = Player.launch();
        // Taps happen with no wait between them, so no tick scoring interferes. In MEDIUM a box
        // hit adds 10 and a diamond hit then takes 15, leaving score - 5, and the box stays
        // visible after its hit.
        medium.startTest("MEDIUM");
        uncoverTheBox(medium);
        float score = (Float) medium.field("score");
        medium.tap(medium.sprite("box.png"));
        assertEquals(score + 10, (Float) medium.field("score"), 0.001);
        medium.tap(medium.sprite("diamond.png"));
        assertEquals(score - 5, (Float) medium.field("score"), 0.001);
        assertTrue(medium.sprite("box.png").isVisible());

        Player hard = Player.launch();
        // HARD targets blink, so centring in 0.05 s steps waits until each one is visible. A box
        // hit adds 20 and a diamond hit takes 25, and each hit hides both targets. The last scene
        // child is the shown score, which must match score within 2.5 after one 0.05 s wait.
        hard.startTest("HARD");
        Sprite box = hard.sprite("box.png");
        Sprite diamond = hard.sprite("diamond.png");
        uncoverTheBox(hard);
        while (!box.isVisible()) {
            hard.keepCentred(0.05);
        }
        Text shownScore = (Text) hard.shown().get(hard.shown().size() - 1);
        score = (Float) hard.field("score");
        hard.tap(box);
        assertFalse(box.isVisible() || diamond.isVisible());
        assertEquals(score + 20, (Float) hard.field("score"), 0.001);
        while (!diamond.isVisible()) {
            hard.keepCentred(0.05);
        }
        score = (Float) hard.field("score");
        hard.tap(diamond);
        assertFalse(box.isVisible() || diamond.isVisible());
        assertEquals(score - 25, (Float) hard.field("score"), 0.001);
        hard.waitSeconds(0.05);
        assertEquals((Float) hard.field("score"), Integer.parseInt(shownScore.getText().toString()), 2.5);
    }

    @Test
    public void theBoxNeverLandsOnTheMiddleLine() {
        // Each of the 200 alternating box and diamond taps must leave the box wholly on one side
        // of the camera's horizontal middle, never across it.
        Player player = Player.launch();
        player.startTest("MEDIUM");
        float middle = player.game.getEngine().getCamera().getHeight() / 2;
        Sprite box = player.sprite("box.png");
        for (int hit = 0; hit < 200; hit++) {
            player.tap(hit % 2 == 0 ? box : player.sprite("diamond.png"));
            assertTrue(box.getY() > middle || box.getY() + box.getHeight() < middle);
        }
    }

    @Test
    public void hardTargetsBlinkOnASixToNineSecondCycle() throws ReflectiveOperationException {
        Player player = Player.launch();
        // nextInt always returns its largest value, bound - 1, so every random draw takes the top
        // of its range.
        useRandom(player, new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        });
        player.startTest("HARD");
        Sprite box = player.sprite("box.png");
        List<Double> hidden = new ArrayList<>();
        List<Double> shown = new ArrayList<>();
        boolean visible = box.isVisible();
        double since = 0;
        boolean hit = false;
        // Steps through 55 s in 0.05 s steps, timing each hidden and shown spell of the box. One
        // hit on a visible box after 20 s is mixed into the cycle.
        for (double time = 0; time < 55; time += 0.05) {
            if (visible && !hit && time > 20) {
                player.tap(box);
                hit = true;
            }
            player.keepCentred(0.05);
            if (box.isVisible() != visible) {
                (visible ? shown : hidden).add(time - since);
                visible = box.isVisible();
                since = time;
            }
        }
        // The first hidden spell is skipped because it is timed from the loop's start. Later
        // hidden spells must last 3 to 6 s, with at least one reaching 6 s. Shown spells must last
        // at most 3 s, with at least three full 3 s ones, so one cycle of hidden plus shown lasts
        // 6 to 9 s.
        for (double length : hidden.subList(1, hidden.size())) {
            assertTrue(hidden.toString(), length > 2.9 && length < 6.1);
        }
        assertTrue(hidden.toString(), hidden.stream().anyMatch(length -> length > 5.9));
        for (double length : shown) {
            assertTrue(shown.toString(), length < 3.1);
        }
        assertTrue(shown.toString(), shown.stream().filter(length -> length > 2.9).count() >= 3);
    }

    @Test
    public void theBallIsPushedOnceAfterMoreThanThreeSecondsCentred() throws ReflectiveOperationException {
        Player player = Player.launch();
        // drawLargest makes the Random return its largest value until the ball is centred, and 0
        // after that.
        boolean[] drawLargest = {true};
        useRandom(player, new Random() {
            @Override
            public int nextInt(int bound) {
                return drawLargest[0] ? bound - 1 : 0;
            }
        });
        player.startTest("EASY");
        Sprite ball = player.sprite("ball.png");
        // A short x tilt and then 2 s of centring bring the ball near centre. The next 18 flat
        // readings (0.9 s, 2.9 s centred in all) must leave it within 3 px. The following 60
        // readings (3 s more) must push it right by more than 3 px and down by more than that.
        player.tilt(-4, 0);
        player.waitSeconds(0.5);
        player.keepCentred(2);
        drawLargest[0] = false;
        float x = ball.getX();
        float y = ball.getY();
        for (int reading = 0; reading < 18; reading++) {
            player.tilt(0, 0);
            player.waitSeconds(0.05);
        }
        assertEquals(x, ball.getX(), 3);
        assertEquals(y, ball.getY(), 3);
        for (int reading = 0; reading < 60; reading++) {
            player.tilt(0, 0);
            player.waitSeconds(0.05);
        }
        float dx = ball.getX() - x;
        float dy = ball.getY() - y;
        assertTrue(dx + " " + dy, dx > 3 && dy > dx);
    }
}
