/*
 * Tests three kinds of run objects: the scrolling ground, the factory that sends evils and
 * respawns them, and one-shot animations. Each test steps objects with update calls of FRAME
 * seconds, taken from GdxTest. It checks the results through a mocked SpriteBatch whose draw
 * arguments are recorded with captors or matched exactly. The respawn helper reaches into the
 * factory's currentEvil field, so it depends on the factory replacing that object on update.
 */
package com.daltemex.sdhalloweengame.objects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.daltemex.sdhalloweengame.GdxTest;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Levels;

public class RunObjectsTest extends GdxTest {
    /**
     * The world width given to every constructor; a respawned evil is expected at GAME_WIDTH + 10,
     * that is 236.
     */
    private static final int GAME_WIDTH = 226;

    @Test
    public void groundLayersLeapfrogWithoutAGap() {
        GroundFactory ground = new GroundFactory(GAME_WIDTH, 136);
        SpriteBatch batch = mock(SpriteBatch.class);
        // Sixty checks, each after sixty more frames, so the layers are tested at many scroll
        // offsets, including after they wrap.
        for (int s = 0; s < 60; s++) {
            for (int i = 0; i < 60; i++) {
                ground.update(FRAME);
            }
            // Only this render's draws should be counted, so draws from earlier iterations are
            // cleared; times(4) then expects two tiles for each of two layers.
            clearInvocations(batch);
            ground.render(batch);
            ArgumentCaptor<Float> x = ArgumentCaptor.forClass(Float.class);
            ArgumentCaptor<Float> width = ArgumentCaptor.forClass(Float.class);
            verify(batch, times(4)).draw(any(TextureRegion.class), x.capture(), anyFloat(), width.capture(), anyFloat());
            // Captured values are in draw order, so indices 0 and 1 are taken as one layer and 2
            // and 3 as the other. For example, with the left tile at -50 and width 226, the other
            // tile must start at or before 176 and end at or past 226.
            for (int layer = 0; layer < 4; layer += 2) {
                float first = Math.min(x.getAllValues().get(layer), x.getAllValues().get(layer + 1));
                float second = Math.max(x.getAllValues().get(layer), x.getAllValues().get(layer + 1));
                // The first tile's width is used for both tiles of the layer.
                float w = width.getAllValues().get(layer);
                assertTrue(first <= 0 && second <= first + w && second + w >= GAME_WIDTH);
            }
        }
    }

    /**
     * Kills the current evil 100 times; update(0) must bring a live one back at exactly 236
     * without moving it. Every number seen is collected, and callers expect the set to equal the
     * level's pool.
     */
    private static Set<Integer> respawnNumbers(EvilFactory factory) {
        Set<Integer> numbers = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            factory.currentEvil.setStateDie();
            factory.update(0);
            assertFalse(factory.currentEvil.isStateDie());
            assertEquals(GAME_WIDTH + 10, factory.getX(), 0);
            numbers.add(factory.currentEvil.getNumber());
        }
        return numbers;
    }

    @Test
    public void evilFactoryRespawnsAnEvilThatDiedOrLeftFromTheLevelPool() {
        Levels levels = new Levels(1);
        EvilFactory factory = new EvilFactory(null, levels, GAME_WIDTH, 136);
        assertEquals(Set.of(1, 2), respawnNumbers(factory));
        // It walks at the level's speed until its tail passes x = 0, then comes back.
        factory.update(4f);
        // Four seconds at 70 units per second moves it 280, from 236 to -44.
        assertEquals(GAME_WIDTH + 10 - 4 * 70, factory.getX(), 0.01);
        // Another half second would put it at -79, but it is back at 236.
        factory.update(0.5f);
        assertEquals(GAME_WIDTH + 10, factory.getX(), 0);

        // The pool only changes after setDataArrayEvil is called; at level 7 it must hold 1 to 5.
        levels.setNumberLevel(7);
        factory.setDataArrayEvil();
        assertEquals(Set.of(1, 2, 3, 4, 5), respawnNumbers(factory));
    }

    /**
     * Updates past the animation's full duration by one frame, then expects its last key frame
     * drawn at (0, 0) with the given size. The objects are built at (0, 0) to match.
     */
    private static void rendersLastFrame(BaseObject object, Animation<?> oneShot, float width, float height) {
        SpriteBatch batch = mock(SpriteBatch.class);
        object.update(oneShot.getAnimationDuration() + FRAME);
        object.render(batch);
        Object[] frames = oneShot.getKeyFrames();
        verify(batch).draw((TextureRegion) frames[frames.length - 1], 0f, 0f, width, height);
    }

    @Test
    public void oneShotAnimationsEndOnTheirLastFrameThenGo() {
        ScoobyDoo scoobyDoo = new ScoobyDoo(0, 0);
        scoobyDoo.setStateScoobyDoo(ScoobyDoo.StateScoobyDoo.DOWN);
        // ScoobyDoo's DOWN animation is drawn at 55 by 30; once it ends, the object must be in the
        // go state.
        rendersLastFrame(scoobyDoo, Assets.getInstances().assetScoobydoo.animScoobydooDown, 55, 30);
        assertTrue(scoobyDoo.isStateGo());
        Roger roger = new Roger(null, new Levels(1), 0, 0, GAME_WIDTH, 136);
        roger.setStateRoger(Roger.StateRoger.DOWN);
        rendersLastFrame(roger, Assets.getInstances().assetRoger.animRogerDown, 30, 50);
        // Roger runs two one-shots in turn, down and then throw, and is in the go state only after
        // the throw finishes.
        roger.setStateRoger(Roger.StateRoger.THROW_BOTTLE);
        rendersLastFrame(roger, Assets.getInstances().assetRoger.animRogerThrow, 30, 50);
        assertTrue(roger.isStateGo());
    }
}
