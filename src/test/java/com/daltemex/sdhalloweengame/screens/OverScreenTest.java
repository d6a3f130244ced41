/*
 * Tests OverScreen with a mocked game: saving and showing a new best score, the slide-in and
 * fade-in of its button and text, and the move to the next run. Scores go through the static
 * Constants.SCORE_CURRENT and the GamePreferences singleton, which keeps its value between the two
 * halves of the first test. Each call to over() gives the game a fresh mocked batch, so draw
 * checks only see the latest render.
 */
package com.daltemex.sdhalloweengame.screens;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isA;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import org.junit.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.daltemex.sdhalloweengame.GdxTest;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.GamePreferences;
import com.daltemex.sdhalloweengame.utils.Levels;

public class OverScreenTest extends GdxTest {
    private final SDHalloweenGame game = mock(SDHalloweenGame.class);

    private OverScreen over(int level, boolean win) {
        game.batch = mock(SpriteBatch.class);
        return new OverScreen(game, new Levels(level), win);
    }

    @Test
    public void aNewBestIsSavedAndShownAndALowerScoreKeepsIt() {
        GamePreferences.getInstance().saveScore(3);
        Constants.SCORE_CURRENT = 5;
        over(1, false).render(0);
        assertEquals(5, GamePreferences.getInstance().getScore());
        // The new-record region must be drawn when the score 5 beats the saved 3.
        verify(game.batch).draw(eq(Assets.getInstances().assetGui.regRecordNew), anyFloat(), anyFloat(), anyFloat(), anyFloat());

        Constants.SCORE_CURRENT = 2;
        over(1, false).render(0);
        assertEquals(5, GamePreferences.getInstance().getScore());
        // This verify checks the second batch only; a score of 2 leaves the best at 5 and draws no
        // record mark.
        verify(game.batch, never()).draw(eq(Assets.getInstances().assetGui.regRecordNew), anyFloat(), anyFloat(), anyFloat(), anyFloat());
    }

    @Test
    public void theButtonSlidesInAndTheTextFadesInThroughTheRegisteredAccessors() {
        OverScreen over = over(1, true);
        // At time 0 the button is at y -20 and the text is fully transparent.
        over.render(0);
        assertEquals(-20, over.button.getY(), 0);
        assertEquals(0, over.spriteText.getColor().a, 0);
        over.render(0.5f);
        float y = over.button.getY();
        float alpha = over.spriteText.getColor().a;
        assertEquals(true, y > -20 && y < 10 && alpha > 0 && alpha < 1);
        // After 1.5 seconds in total, both have reached their end values: y 10 and alpha 1.
        over.render(1);
        assertEquals(10, over.button.getY(), 0);
        assertEquals(1, over.spriteText.getColor().a, 0);
    }

    /** Lets the button slide in, touches it and returns the level that the new run plays. */
    private static int touchButton(int level, boolean win) {
        SDHalloweenGame game = mock(SDHalloweenGame.class);
        game.batch = mock(SpriteBatch.class);
        Levels levels = new Levels(level);
        OverScreen over = new OverScreen(game, levels, win);
        // One second of render runs before the touch, and the touch point assumes the button has
        // come into place.
        over.render(1);
        // x 400 is the middle of an 800-pixel window. Integer division gives 20 * 480 / 136 = 70,
        // so y is 410, about world y 20 measured from the bottom.
        over.touchDown(400, 480 - 20 * 480 / 136, 0, 0);
        verify(game).setScreen(isA(GameScreen.class), isA(ScreenTransitionSlice.class));
        return levels.getNumberLevel();
    }

    @Test
    public void winGoesToTheNextLevelUpToNineAndLossReplaysTheSameLevel() {
        // Level 3 won gives 4, level 9 won stays 9, and level 3 lost stays 3.
        assertEquals(4, touchButton(3, true));
        assertEquals(9, touchButton(9, true));
        assertEquals(3, touchButton(3, false));
    }
}
