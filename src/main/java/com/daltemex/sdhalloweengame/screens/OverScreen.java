package com.daltemex.sdhalloweengame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.objects.BaseButton;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.Levels;

/**
 * The end of a run; its button starts the level again.
 */
public class OverScreen extends InputAdapter implements Screen {
    private SDHalloweenGame game;
    private Levels levels;
    boolean win;
    private OrthographicCamera camera;
    private int gameWidth;
    private Assets.AssetGui gui;
    BaseButton button;

    public OverScreen(SDHalloweenGame game, Levels levels, boolean win) {
        this.game = game;
        this.levels = levels;
        this.win = win;
        gameWidth = Constants.GAME_HEIGHT * Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
        camera = new OrthographicCamera();
        camera.setToOrtho(false, gameWidth, Constants.GAME_HEIGHT);
        gui = Assets.getInstances().assetGui;
        button = new BaseButton(gui.regPlay, gui.regPlay, gameWidth / 2 - 15, 10, 30, 20);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        SpriteBatch batch = game.batch;
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        batch.draw(gui.regOverFailGirl, 10, 10, 40, 80);
        batch.draw(gui.regOverFailScoobyDoo, gameWidth - 65, 10, 55, 30);
        batch.draw(gui.regTextSorry, gameWidth / 2 - 50, 105, 100, 20);
        button.render(batch);
        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int mouseButton) {
        Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
        if (!button.isTouch(touch.x, touch.y)) {
            return false;
        }
        button.setPress(true);
        game.setScreen(new GameScreen(game, levels), ScreenTransitionSlice.init(1f, 3, 10, Interpolation.pow5Out));
        return true;
    }

    @Override
    public void show() {
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void dispose() {
    }
}
