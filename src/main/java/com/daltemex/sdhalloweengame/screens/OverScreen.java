/*
 * Shows the end of a run: characters chosen by win or loss, a fading text, a score board with this
 * run's score and the best one, and one button. The constructor reads Constants.SCORE_CURRENT,
 * compares it with the best score stored through GamePreferences and saves it when higher. It then
 * starts two one-second tweens, which render advances through tweenManager. Touching the button
 * raises the level on a win, capped at LEVEL_LAST, and queues a new GameScreen with the same
 * Levels object behind a slice transition.
 */
package com.daltemex.sdhalloweengame.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.objects.BaseButton;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
import com.daltemex.sdhalloweengame.tweens.ButtonAccessors;
import com.daltemex.sdhalloweengame.tweens.SpriteAccessors;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.AudioManager;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.GamePreferences;
import com.daltemex.sdhalloweengame.utils.Levels;

/**
 * The end of a run with its score and the best one. Its button starts the next level after a win,
 * the same level again after a loss.
 */
public class OverScreen extends InputAdapter implements Screen {
    /**
     * The highest level number; winning it replays it, since min(9 + 1, 9) is 9.
     */
    private static final int LEVEL_LAST = 9;

    private SDHalloweenGame game;
    private Levels levels;
    boolean win;
    private OrthographicCamera camera;
    private int gameWidth;
    private Assets.AssetGui gui;
    private Assets.AssetFont font;
    private Music musicGroundOver;
    private int score, scoreBest;
    /**
     * Set only when this run beats the stored best.
     */
    private boolean isRecordNew;
    BaseButton button;
    Sprite spriteText;
    private TweenManager tweenManager;

    public OverScreen(SDHalloweenGame game, Levels levels, boolean win) {
        this.game = game;
        this.levels = levels;
        this.win = win;
        gameWidth = Constants.GAME_HEIGHT * Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
        camera = new OrthographicCamera();
        camera.setToOrtho(false, gameWidth, Constants.GAME_HEIGHT);
        gui = Assets.getInstances().assetGui;
        font = Assets.getInstances().assetFont;
        musicGroundOver = Assets.getInstances().assetMusic.musicGroundOver;

        score = Constants.SCORE_CURRENT;
        scoreBest = GamePreferences.getInstance().getScore();
        // The comparison is strict: with a best of 12 and a score of 12, nothing is saved and no
        // badge shows.
        if (score > scoreBest) {
            GamePreferences.getInstance().saveScore(score);
            scoreBest = score;
            isRecordNew = true;
        }

        // The text fades in while the button slides up from below the screen.
        TextureRegion regButton = win ? gui.regButtonNextLevel : gui.regPlay;
        // Both looks use the same region, so pressing shows no change. It starts at y -20 with
        // height 20, so its top is at the bottom edge of the view.
        button = new BaseButton(regButton, regButton, gameWidth / 2 - 15, -20, 30, 20);
        spriteText = new Sprite(win ? gui.regTextWinContine : gui.regTextSorry);
        spriteText.setBounds(gameWidth / 2 - 50, 105, 100, 20);
        // The text starts invisible; the alpha tween brings it to 1 over 1 s.
        spriteText.setAlpha(0);
        tweenManager = new TweenManager();
        Tween.to(spriteText, SpriteAccessors.ALPHA, 1f).target(1).start(tweenManager);
        // The x target equals the start x, so only y moves, from -20 up to 10.
        Tween.to(button, ButtonAccessors.POS, 1f).target(gameWidth / 2 - 15, 10).start(tweenManager);
    }

    @Override
    public void render(float delta) {
        // The tweens update before drawing, so each frame shows current values; at 1/60 s frames
        // they end after about 60 frames.
        tweenManager.update(delta);
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        SpriteBatch batch = game.batch;
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        if (win) {
            batch.draw(gui.regOverGirl, 5, 10, 35, 75);
            batch.draw(gui.regOverRoger, 40, 10, 30, 50);
            batch.draw(gui.regOverScoobyDoo, gameWidth - 65, 10, 55, 30);
        } else {
            batch.draw(gui.regOverFailGirl, 5, 10, 35, 75);
            batch.draw(gui.regOverFailScoobyDoo, gameWidth - 65, 10, 55, 30);
        }
        spriteText.draw(batch);

        // The 80-unit board is centred on gameWidth / 2, which uses integer division.
        float boardX = gameWidth / 2 - 40;
        batch.draw(gui.regScoreBoard, boardX, 40, 80, 55);
        batch.draw(gui.regTextScore, boardX + 5, 75, 30, 12);
        batch.draw(gui.regTextBest, boardX + 5, 50, 30, 12);
        font.fntText.draw(batch, String.valueOf(score), boardX + 42, 89);
        // The best score uses a different font from this run's score.
        font.customText.draw(batch, String.valueOf(scoreBest), boardX + 42, 62);
        if (isRecordNew) {
            batch.draw(gui.regRecordNew, boardX + 60, 90, 25, 10);
        }
        button.render(batch);
        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int mouseButton) {
        Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
        // Touches that miss return false; before the tween ends, the button is hit where it
        // currently is.
        if (!button.isTouch(touch.x, touch.y)) {
            return false;
        }
        button.setPress(true);
        if (win) {
            // levels is the same object the finished GameScreen used, so the new GameScreen sees
            // the raised level.
            levels.setNumberLevel(Math.min(levels.getNumberLevel() + 1, LEVEL_LAST));
        }
        // setScreen clears input at once, so later touches during the transition are not delivered
        // and the level rises only once.
        game.setScreen(new GameScreen(game, levels), ScreenTransitionSlice.init(1f, ScreenTransitionSlice.UP_DOWN, 10, Interpolation.pow5Out));
        return true;
    }

    @Override
    public void show() {
        AudioManager.getInstance().play(musicGroundOver, false);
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
        AudioManager.getInstance().stopMusic(musicGroundOver);
    }

    @Override
    public void dispose() {
    }
}
