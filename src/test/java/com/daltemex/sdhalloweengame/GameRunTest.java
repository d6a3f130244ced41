/*
 * Drives the real game for simulated seconds under GdxTest's mocks and follows a losing run. No
 * OverScreen is queued in the first 10 s. One is queued with a slice transition within the next
 * 1.5 s. Input is cleared while the transition runs and handed to the OverScreen after it.
 */
package com.daltemex.sdhalloweengame;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.isA;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.daltemex.sdhalloweengame.screens.GameScreen;
import com.daltemex.sdhalloweengame.screens.OverScreen;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;

public class GameRunTest extends GdxTest {

    /**
     * Gdx.input is a Mockito mock shared by all tests, so this sees every setInputProcessor call;
     * getValue gives the last one, which may be null.
     */
    private static InputProcessor lastInput() {
        ArgumentCaptor<InputProcessor> input = ArgumentCaptor.forClass(InputProcessor.class);
        verify(Gdx.input, atLeastOnce()).setInputProcessor(input.capture());
        return input.getValue();
    }

    @Test
    public void eachEvilCostsOneLifeAndTheThirdOpensOverScreenOnceTheTransitionEnds() {
        // Under a spy, create passes the spy itself as the game to GameScreen, so setScreen calls
        // made by the screens are recorded too.
        SDHalloweenGame game = spy(new SDHalloweenGame());
        game.create();
        // The first setScreen has no transition, so one render makes the GameScreen current.
        game.render();
        assertTrue(lastInput() instanceof GameScreen);
        // At level 1 the evils reach Roger at about 2.7 s, 6.7 s and 10.9 s.
        frames(game, 10f);
        // 10 s is 600 frames of 1/60 s.
        verify(game, never()).setScreen(isA(OverScreen.class), any());
        frames(game, 1.5f);
        verify(game).setScreen(isA(OverScreen.class), isA(ScreenTransitionSlice.class));
        assertNull(lastInput());
        // Up to 60 more frames let the 1 s transition finish and hand input to the OverScreen.
        frames(game, 1f);
        assertTrue(lastInput() instanceof OverScreen);
    }
}
