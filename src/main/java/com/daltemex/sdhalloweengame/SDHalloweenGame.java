/*
 * Runs the application. On create it loads the assets, registers the tween accessors for Sprite
 * and BaseButton, makes the SpriteBatch every screen draws with, and queues a GameScreen for level
 * 1. setScreen only queues a screen and clears input. render then does one of two things: once the
 * transition time has run out it swaps the queued screen in and hands it the input, and until then
 * it draws both screens into two frame buffers and passes their textures to the transition with
 * progress time / duration. pause and resume go to the current screen.
 */
package com.daltemex.sdhalloweengame;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Pixmap.Format;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.daltemex.sdhalloweengame.objects.BaseButton;
import com.daltemex.sdhalloweengame.screens.GameScreen;
import com.daltemex.sdhalloweengame.transitions.ScreenTransition;
import com.daltemex.sdhalloweengame.tweens.ButtonAccessors;
import com.daltemex.sdhalloweengame.tweens.SpriteAccessors;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Levels;

/**
 * Shows one screen at a time; a new screen comes in through a transition, during which both are
 * drawn into frame buffers and no screen takes input.
 */
public class SDHalloweenGame implements ApplicationListener {
    /**
     * Screens draw through this public batch; it is created in create before the first screen is
     * built.
     */
    public SpriteBatch batch;
    /**
     * nextScreen is non-null only while a switch is pending; currentScreen is null only until the
     * first switch completes.
     */
    private Screen currentScreen, nextScreen;
    private ScreenTransition screenTransition;
    /**
     * Made once, at the window size of the first transition, and reused for every later one.
     */
    private FrameBuffer currentFbo, nextFbo;
    /**
     * Seconds since the last setScreen call.
     */
    private float time;

    @Override
    public void create() {
        Assets.instance.init(new AssetManager());
        // Accessors must be registered before any Tween.to on these types, such as the ones in
        // OverScreen's constructor, so this runs before any screen is built.
        Tween.registerAccessor(Sprite.class, new SpriteAccessors());
        Tween.registerAccessor(BaseButton.class, new ButtonAccessors());
        batch = new SpriteBatch();
        // A transition has to draw the current screen, so the very first screen is set without one
        // and takes over on the first render.
        setScreen(new GameScreen(this, new Levels(1)), null);
    }

    /**
     * A null transition switches on the next frame.
     */
    public void setScreen(Screen screen, ScreenTransition screenTransition) {
        // Input is cleared at once, so neither screen gets touches until render finishes the
        // switch.
        Gdx.input.setInputProcessor(null);
        nextScreen = screen;
        this.screenTransition = screenTransition;
        // A second call while a switch is pending replaces the queued screen and restarts the
        // timing.
        time = 0;
        // show runs now, before the screen is first drawn; for GameScreen that starts its music
        // while the transition is still playing.
        screen.show();
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        if (nextScreen != null) {
            time += delta;
            // With a 1 s transition and 1/60 s frames, time reaches the duration after about 60
            // frames.
            if (screenTransition == null || time >= screenTransition.getDuration()) {
                if (currentScreen != null) {
                    // The old screen is hidden only at the swap, which comes after the new
                    // screen's show.
                    currentScreen.hide();
                }
                currentScreen = nextScreen;
                nextScreen = null;
                // The cast needs every screen passed to setScreen to be an InputProcessor as well;
                // both screens here extend InputAdapter.
                Gdx.input.setInputProcessor((InputProcessor) currentScreen);
            } else {
                int w = Gdx.graphics.getWidth();
                int h = Gdx.graphics.getHeight();
                if (currentFbo == null) {
                    currentFbo = new FrameBuffer(Format.RGB888, w, h, false);
                    nextFbo = new FrameBuffer(Format.RGB888, w, h, false);
                }
                currentFbo.begin();
                // Both screens' render methods also advance their state, so the old game keeps
                // moving during the transition.
                currentScreen.render(delta);
                currentFbo.end();
                nextFbo.begin();
                nextScreen.render(delta);
                nextFbo.end();
                // The screens leave their own camera projection on the shared batch; this resets
                // it to pixel units so the frame buffer textures map one to one onto the window.
                batch.getProjectionMatrix().setToOrtho2D(0, 0, w, h);
                // Progress runs from 0 toward 1; for example time 0.5 of a 1 s duration gives 0.5.
                screenTransition.render(batch, currentFbo.getColorBufferTexture(), nextFbo.getColorBufferTexture(),
                        time / screenTransition.getDuration());
                // Returning skips the normal render below, so nothing draws over the transition.
                return;
            }
        }
        // Also reached in the frame a switch completes, so the new screen is drawn in that same
        // frame.
        currentScreen.render(delta);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        currentScreen.pause();
    }

    @Override
    public void resume() {
        currentScreen.resume();
    }

    @Override
    public void dispose() {
        Assets.instance.dispose();
    }
}
