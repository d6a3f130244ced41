package com.daltemex.sdhalloweengame.transitions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;

/**
 * The next screen slides in over the current one as numSlices vertical strips.
 */
public class ScreenTransitionSlice implements ScreenTransition {
    /**
     * Even strips come up from below, odd ones down from above.
     */
    public static final int UP_DOWN = 3;

    private float duration;
    private int direction;
    private int numSlices;
    private Interpolation easing;

    public static ScreenTransitionSlice init(float duration, int direction, int numSlices, Interpolation easing) {
        ScreenTransitionSlice transition = new ScreenTransitionSlice();
        transition.duration = duration;
        transition.direction = direction;
        transition.numSlices = numSlices;
        transition.easing = easing;
        return transition;
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public void render(SpriteBatch batch, Texture currentScreen, Texture nextScreen, float alpha) {
        int w = currentScreen.getWidth();
        int h = currentScreen.getHeight();
        int sliceWidth = (int) Math.ceil(w / (float) numSlices);
        // Distance a strip still has to travel: h at alpha 0, nothing at alpha 1.
        float offset = h * (1 - easing.apply(alpha));
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // Frame buffer textures are upside down, hence flipY.
        batch.draw(currentScreen, 0, 0, 0, 0, w, h, 1, 1, 0, 0, 0, w, h, false, true);
        for (int i = 0; i < numSlices; i++) {
            int x = i * sliceWidth;
            boolean up = direction == UP_DOWN && i % 2 == 0;
            float y = up ? -offset : offset;
            batch.draw(nextScreen, x, y, 0, 0, sliceWidth, h, 1, 1, 0, x, 0, sliceWidth, h, false, true);
        }
        batch.end();
    }
}
