/*
 * Declares a screen transition: its length in time, and how to draw the current and next screen
 * textures with a batch for a given alpha.
 */
package com.daltemex.sdhalloweengame.transitions;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface ScreenTransition {
    public float getDuration();
    public void render(SpriteBatch batch, Texture currentScreen, Texture nextScreen, float alpha);
}
