/*
 * Plays GameScreen against a mocked game and SpriteBatch by tapping bottle buttons in window
 * pixels and stepping render by FRAME. Results are read from the static Constants.SCORE_CURRENT,
 * the screen's evilFactory and bottle fields, the mocked wrong sound in Assets, and the setScreen
 * call on the game. Each test changes the shared Levels before start() so that the screen is built
 * with those limits.
 */
package com.daltemex.sdhalloweengame.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.isA;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.daltemex.sdhalloweengame.GdxTest;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.Levels;

public class GameScreenTest extends GdxTest {
    private final SDHalloweenGame game = mock(SDHalloweenGame.class);
    private final Levels levels = new Levels(1);
    private GameScreen screen;

    private GameScreen start() {
        // The batch is set on the mocked game before the screen is built, since the screen takes
        // the game.
        game.batch = mock(SpriteBatch.class);
        screen = new GameScreen(game, levels);
        return screen;
    }

    /** Touches bottle button k (1 to 5) of an 800x480 window, then plays the given seconds. */
    private void throwAndWait(int k, float seconds) {
        // Button k's centre in world units is BUTTON_X + (k - 1) * 20 + 7, scaled from the
        // 226-wide world to 800 pixels. The y value is scaled from 136 to 480 and flipped because
        // touch y grows downward, so world y 0 becomes pixel 480.
        int x = Math.round((Constants.BUTTON_X + (k - 1) * 20 + 7) * 800 / 226f);
        int y = Math.round(480 - (Constants.BUTTON_Y + 7) * 480 / 136f);
        screen.touchDown(x, y, 0, 0);
        screen.touchUp(x, y, 0, 0);
        // With a fixed step, the run lasts round(seconds / FRAME) frames.
        for (int i = 0; i < Math.round(seconds / FRAME); i++) {
            screen.render(FRAME);
        }
    }

    @Test
    public void matchingBottlesKillAndScoreAndTheLevelsLastKillWins() {
        // With a limit of two kills, the second kill ends the level.
        levels.setNumberEvilMax(2);
        start();
        // The first evil is always number 1.
        throwAndWait(1, 2f);
        assertEquals(1, Constants.SCORE_CURRENT);
        // The next one was sent from the right at once.
        assertTrue(screen.evilFactory.getX() > 150);
        verify(game, never()).setScreen(any(), any());

        // The bottle is chosen from the live evil's number, so the test does not depend on which
        // evil came next.
        throwAndWait(screen.evilFactory.currentEvil.getNumber(), 2f);
        assertEquals(2, Constants.SCORE_CURRENT);
        ArgumentCaptor<OverScreen> over = ArgumentCaptor.forClass(OverScreen.class);
        verify(game).setScreen(over.capture(), isA(ScreenTransitionSlice.class));
        assertTrue(over.getValue().win);
    }

    @Test
    public void aWrongBottleBreaksWithItsSoundAndTheEvilWalksOn() {
        start();
        throwAndWait(2, 2f);
        assertEquals(0, Constants.SCORE_CURRENT);
        verify(Assets.getInstances().assetSound.soundWrongEvils).play(1, 1, 0);
        // Within 1 unit, the evil has kept walking from 276 at EVIL_VELOCITY for the two seconds,
        // and the wrong bottle neither stopped it nor sent it back.
        assertEquals(276 - 2 * Constants.EVIL_VELOCITY, screen.evilFactory.getX(), 1);
    }

    @Test
    public void noBottleIsThrownPastTheLevelsCount() {
        // With one bottle allowed, the first tap makes a bottle and, after it has finished, a
        // third tap must leave the field null.
        levels.setNumberBottleMax(1);
        start();
        throwAndWait(1, 0.1f);
        assertNotNull(screen.bottle);
        throwAndWait(1, 2f);
        throwAndWait(1, 0.1f);
        assertNull(screen.bottle);
    }
}
