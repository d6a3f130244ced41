/*
 * Runs one level. Each frame, render first advances the ground, ScoobyDoo, Roger, the evils and
 * any bottle, checks Roger against the current evil and the bottle against it, and then draws
 * everything, with the five colour buttons and the counters on top. Touching button i throws a
 * bottle of colour i + 1. Constants.SCORE_CURRENT links this screen to OverScreen: it is zeroed
 * when this screen is built and read when OverScreen is built. Roger and EvilFactory also get the
 * game and the levels.
 */
package com.daltemex.sdhalloweengame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.objects.BaseButton;
import com.daltemex.sdhalloweengame.objects.Bottle;
import com.daltemex.sdhalloweengame.objects.EvilFactory;
import com.daltemex.sdhalloweengame.objects.GroundFactory;
import com.daltemex.sdhalloweengame.objects.Roger;
import com.daltemex.sdhalloweengame.objects.ScoobyDoo;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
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
    private int gameWidth;
    private GroundFactory groundFactory;
    private ScoobyDoo scoobyDoo;
    private Roger roger;
    EvilFactory evilFactory;
    private Music musicGround;
    private Assets.AssetGui gui;
    private BitmapFont font;
    private BaseButton[] buttons;
    /**
     * Null while no bottle is shown; it stays set through the broken or smoke animation until
     * isGone.
     */
    Bottle bottle;
    /**
     * Bottles thrown in this run; it only counts up, and a new GameScreen starts again at 0.
     */
    private int numberBottle;

    public GameScreen(SDHalloweenGame game, Levels levels) {
        this.game = game;
        this.levels = levels;
        // Multiplying before dividing keeps integer precision; with GAME_HEIGHT 120 and an 800 by
        // 480 window the width is 120 * 800 / 480 = 200.
        gameWidth = Constants.GAME_HEIGHT * Gdx.graphics.getWidth() / Gdx.graphics.getHeight();
        camera = new OrthographicCamera();
        camera.setToOrtho(false, gameWidth, Constants.GAME_HEIGHT);
        groundFactory = new GroundFactory(gameWidth, Constants.GAME_HEIGHT);
        scoobyDoo = new ScoobyDoo(Constants.SCOOBYDOO_X, Constants.SCOOBYDOO_Y);
        roger = new Roger(game, levels, Constants.ROGER_X, Constants.ROGER_Y, gameWidth, Constants.GAME_HEIGHT);
        evilFactory = new EvilFactory(game, levels, gameWidth, Constants.GAME_HEIGHT);
        musicGround = Assets.getInstances().assetMusic.musicGround;
        gui = Assets.getInstances().assetGui;
        font = Assets.getInstances().assetFont.customText;
        TextureRegion[] regPress = {gui.regButtonPress1, gui.regButtonPress2, gui.regButtonPress3, gui.regButtonPress4, gui.regButtonPress5};
        TextureRegion[] regNormal = {gui.regButtonNormal1, gui.regButtonNormal2, gui.regButtonNormal3, gui.regButtonNormal4, gui.regButtonNormal5};
        buttons = new BaseButton[5];
        for (int i = 0; i < buttons.length; i++) {
            // Buttons run left to right with 5-unit gaps; with a width of 20 their x offsets are
            // 0, 25, 50, 75 and 100.
            buttons[i] = new BaseButton(regPress[i], regNormal[i], Constants.BUTTON_X + i * (Constants.BUTTON_WIDTH + 5),
                    Constants.BUTTON_Y, Constants.BUTTON_WIDTH, Constants.BUTTON_HEIGHT);
        }
        // This runs in the constructor, before setScreen, so the score is reset before the level
        // is shown.
        Constants.SCORE_CURRENT = 0;
    }

    /**
     * Throws a bottle of colour number while Roger walks, none is in flight and the level has
     * bottles left.
     */
    private void throwBottle(int number) {
        // A broken or smoking bottle does not block a throw; the new bottle replaces it. With a
        // maximum of 3, the third throw is allowed at numberBottle 2 and later ones are refused.
        if (roger.isStateGo() && (bottle == null || !bottle.isStateFly()) && numberBottle < levels.getNumberBottleMax()) {
            numberBottle++;
            roger.setStateRoger(Roger.StateRoger.THROW_BOTTLE);
            AudioManager.getInstance().playSound(Assets.getInstances().assetSound.soundRogerThrow);
            // The start point is fixed, ahead of Roger's throwing pose.
            bottle = new Bottle(number, Constants.ROGER_X + Constants.ROGER_WIDTH_THROW, Constants.ROGER_Y + 20);
        }
    }

    /**
     * A kill scores; the kill that reaches the level's number of evils wins it.
     */
    private void updateBottle(float delta) {
        bottle.update(delta);
        // Only a flying bottle can hit, and the overlap is tested after update so its new position
        // counts.
        if (bottle.isStateFly() && bottle.recBouding.overlaps(evilFactory.currentEvil.recBouding)) {
            if (!bottle.hit(evilFactory.currentEvil)) {
                AudioManager.getInstance().playSound(Assets.getInstances().assetSound.soundWrongEvils);
            } else if (++Constants.SCORE_CURRENT == levels.getNumberEvilMax()) {
                // setScreen only queues the switch, so this screen keeps updating and drawing
                // through the 1 s slice transition.
                game.setScreen(new OverScreen(game, levels, true), ScreenTransitionSlice.init(1f, ScreenTransitionSlice.UP_DOWN, 10, Interpolation.pow5Out));
            }
        }
        // Also checked right after a hit, when stateTime is 0.
        if (bottle.isGone(gameWidth)) {
            bottle = null;
        }
    }

    @Override
    public void render(float delta) {
        groundFactory.update(delta);
        scoobyDoo.update(delta);
        roger.update(delta);
        evilFactory.update(delta);
        if (roger.collision(evilFactory.currentEvil)) {
            // Set on every frame in which collision returns true.
            scoobyDoo.setStateScoobyDoo(ScoobyDoo.StateScoobyDoo.DOWN);
        }
        if (bottle != null) {
            updateBottle(delta);
        }

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        SpriteBatch batch = game.batch;
        // The projection is set each frame because SDHalloweenGame resets the shared batch to
        // pixel units during transitions.
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        groundFactory.render(batch);
        scoobyDoo.render(batch);
        roger.render(batch);
        evilFactory.render(batch);
        if (bottle != null) {
            bottle.render(batch);
        }
        for (BaseButton button : buttons) {
            button.render(batch);
        }
        batch.draw(gui.regBottleCurrent, 5, Constants.GAME_HEIGHT - 17, 10, 12);
        // Bottles left is the maximum minus those thrown; a maximum of 10 after 3 throws shows 7.
        font.draw(batch, String.valueOf(levels.getNumberBottleMax() - numberBottle), 17, Constants.GAME_HEIGHT - 5);
        // The score text starts at the horizontal centre; it is not centred on it.
        font.draw(batch, String.valueOf(Constants.SCORE_CURRENT), gameWidth / 2, Constants.GAME_HEIGHT - 5);
        batch.end();
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int mouseButton) {
        // unproject turns window pixels, with y growing downward, into world units with y upward,
        // to match the button rectangles.
        Vector3 touch = camera.unproject(new Vector3(screenX, screenY, 0));
        // The buttons are 5 units apart, so one touch hits at most one of them.
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isTouch(touch.x, touch.y)) {
                buttons[i].setPress(true);
                // The button shows as pressed even when throwBottle refuses the throw.
                throwBottle(i + 1);
            }
        }
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int mouseButton) {
        // Any release clears every button, whichever pointer pressed it.
        for (BaseButton button : buttons) {
            button.setPress(false);
        }
        return true;
    }

    @Override
    public void show() {
        // show runs when setScreen queues this screen, so the music starts while the transition is
        // still drawing.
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
        // hide runs when a transition away from this screen completes.
        AudioManager.getInstance().stopMusic(musicGround);
    }

    @Override
    public void dispose() {
    }
}
