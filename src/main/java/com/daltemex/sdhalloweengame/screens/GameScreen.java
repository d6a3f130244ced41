package com.daltemex.sdhalloweengame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.objects.EvilFactory;
import com.daltemex.sdhalloweengame.objects.GroundFactory;
import com.daltemex.sdhalloweengame.objects.Roger;
import com.daltemex.sdhalloweengame.objects.ScoobyDoo;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.AudioManager;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.Levels;

/**
 * One run of a level: GAME_HEIGHT world units tall, as wide as the window's aspect ratio makes it.
 */
public class GameScreen extends InputAdapter implements Screen {
    private SDHalloweenGame game;
    private Levels levels;
    private OrthographicCamera camera;
    private GroundFactory groundFactory;
    private ScoobyDoo scoobyDoo;
    private Roger roger;
    private EvilFactory evilFactory;
    private Music musicGround;

    public GameScreen(SDHalloweenGame game, Levels levels) {
        this.game = game;
        this.levels = levels;
        int gameWidth = Constants.GAME_HEIGHT * Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
        camera = new OrthographicCamera();
        camera.setToOrtho(false, gameWidth, Constants.GAME_HEIGHT);
        groundFactory = new GroundFactory(gameWidth, Constants.GAME_HEIGHT);
        scoobyDoo = new ScoobyDoo(Constants.SCOOBYDOO_X, Constants.SCOOBYDOO_Y);
        roger = new Roger(game, levels, Constants.ROGER_X, Constants.ROGER_Y, gameWidth, Constants.GAME_HEIGHT);
        evilFactory = new EvilFactory(game, levels, gameWidth, Constants.GAME_HEIGHT);
        musicGround = Assets.getInstances().assetMusic.musicGround;
    }

    @Override
    public void render(float delta) {
        groundFactory.update(delta);
        scoobyDoo.update(delta);
        roger.update(delta);
        evilFactory.update(delta);
        if (roger.collision(evilFactory.currentEvil)) {
            scoobyDoo.setStateScoobyDoo(ScoobyDoo.StateScoobyDoo.DOWN);
        }

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        SpriteBatch batch = game.batch;
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        groundFactory.render(batch);
        scoobyDoo.render(batch);
        roger.render(batch);
        evilFactory.render(batch);
        batch.end();
    }

    @Override
    public void show() {
        AudioManager.getInstance().play(musicGround);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void pause() {
        AudioManager.getInstance().pauseMusic(musicGround);
    }

    @Override
    public void resume() {
        AudioManager.getInstance().play(musicGround);
    }

    @Override
    public void hide() {
        AudioManager.getInstance().stopMusic(musicGround);
    }

    @Override
    public void dispose() {
    }
}
