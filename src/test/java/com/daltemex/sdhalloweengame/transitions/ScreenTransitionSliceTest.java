/*
 * Checks ScreenTransitionSlice's UP_DOWN mode by rendering at the start and end of the transition
 * onto mocked batches and matching the 16-argument SpriteBatch.draw call for chosen slices. With
 * 800-pixel-wide textures and 10 slices, each slice is 80 wide.
 */
package com.daltemex.sdhalloweengame.transitions;

import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.floatThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.daltemex.sdhalloweengame.GdxTest;

public class ScreenTransitionSliceTest extends GdxTest {

    private static void verifySlice(SpriteBatch batch, Texture next, int x, float y) {
        // The draw must use the next texture, an 80-wide slice both on screen and in the source, a
        // source x equal to the screen x, and flipY true; y is compared with == so it must match
        // exactly.
        verify(batch).draw(eq(next), eq((float) x), floatThat(v -> v == y), anyFloat(), anyFloat(), eq(80f), anyFloat(), anyFloat(),
                anyFloat(), anyFloat(), eq(x), anyInt(), eq(80), anyInt(), eq(false), eq(true));
    }

    @Test
    public void upDownSlicesStartAlternatelyBelowAndAboveAndEndInPlace() {
        Texture current = mock(Texture.class);
        Texture next = mock(Texture.class);
        when(next.getWidth()).thenReturn(800);
        when(current.getWidth()).thenReturn(800);
        when(current.getHeight()).thenReturn(480);
        ScreenTransitionSlice slice = ScreenTransitionSlice.init(1f, ScreenTransitionSlice.UP_DOWN, 10, Interpolation.pow5Out);

        SpriteBatch start = mock(SpriteBatch.class);
        slice.render(start, current, next, 0);
        // At alpha 0, slice 0 starts one screen height below (-480) and slice 1 one screen height
        // above (+480).
        verifySlice(start, next, 0, -480);
        verifySlice(start, next, 80, 480);

        SpriteBatch end = mock(SpriteBatch.class);
        slice.render(end, current, next, 1);
        verifySlice(end, next, 0, 0);
        // At alpha 1, every checked slice is at y 0; the last slice sits at 9 * 80 = 720.
        verifySlice(end, next, 720, 0);
    }
}
