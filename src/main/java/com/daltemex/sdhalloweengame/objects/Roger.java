/*
 * The player character has three states, GO, THROW_BOTTLE and DOWN, and it also tracks lives and
 * moves to the game-over screen. update only advances stateTime. render picks the frame for the
 * current state, turns THROW_BOTTLE and DOWN back into GO once their animation ends, and draws the
 * life markers, the shadow and then the sprite. collision tests recBouding against an enemy's box.
 * A counted hit plays a sound, marks a life marker, takes one life and knocks Roger DOWN. The last
 * life starts the OverScreen transition.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.screens.OverScreen;
import com.daltemex.sdhalloweengame.transitions.ScreenTransitionSlice;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.AudioManager;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.Levels;

public class Roger extends BaseObject {
    /**
     * Set in render on every frame from the current state's animation, so render must run its
     * state branch before drawing.
     */
    private TextureRegion regRogerCurrent;
    private SDHalloweenGame game;
    private Levels levels;
    ///Animation
    private Animation<TextureRegion> animRogerGo, animRogerThrow, animRogerDown;
    /**
     * Reset to 0 by setStateRoger, so each state's animation starts from its first frame.
     */
    private float stateTime;
    public StateRoger currentState;
    private int width, height;
    public Rectangle recBouding;
    ///Collision
    private boolean isCollision;
    private int numberLive;
    /**
     * Makes sure the game-over screen change is requested once at most.
     */
    private boolean isNextScreen;
    private FactoryButtonLive factoryButtonLive;

    ///Audio
    private AudioManager audioInstances;
    private Sound soundCollisionRogerEvils;

    private TextureRegion regShadow;

    public enum StateRoger {
        GO, THROW_BOTTLE, DOWN;
    }

    ///CONTRUCTION______________________________________________________________
    public Roger(SDHalloweenGame game, Levels levels, float x, float y, int gameWidth, int gameHeight) {
        super(x, y);

        //GAME===================================================================================
        this.game = game;
        this.levels = levels;

        ///default=======================================================================
        animRogerGo = Assets.getInstances().assetRoger.animRogerGo;
        animRogerThrow = Assets.getInstances().assetRoger.animRogerThrow;
        animRogerDown = Assets.getInstances().assetRoger.animRogerDown;
        stateTime = 0f;
        currentState = StateRoger.GO;
        width = Constants.ROGER_WIDTH_GO;
        height = Constants.ROGER_HEIGHT_GO;

//====================================================================================////
        recBouding = new Rectangle(x, y, width, height);
        isCollision = true;
        // Starts at Constants.NUMBER_LIVE_MAX and counts down with each counted hit, while
        // factoryButtonLive marks one of its three markers per hit.
        numberLive = Constants.NUMBER_LIVE_MAX;
        isNextScreen = true;
        factoryButtonLive = new FactoryButtonLive(gameWidth, gameHeight);
//============================================================================================

        ////Audio
        audioInstances = AudioManager.getInstance();
        soundCollisionRogerEvils = Assets.getInstances().assetSound.soundCollisionRogerEvils;

        regShadow = Assets.getInstances().assetGui.regShadow;
    }

    @Override
    public void update(float delta) {
        //time
        stateTime += delta;
    }

    @Override
    public void render(SpriteBatch batch) {
        factoryButtonLive.render(batch);
        //current
        if (currentState == StateRoger.GO) {
            // GO loops its animation. The other two states play once and then hand control back to
            // GO below.
            regRogerCurrent = animRogerGo.getKeyFrame(stateTime, true);
        } else if (currentState == StateRoger.THROW_BOTTLE) {
            regRogerCurrent = animRogerThrow.getKeyFrame(stateTime, false);
            // Switching to GO here also resets stateTime and restores the GO size and collision
            // flag.
            if (animRogerThrow.isAnimationFinished(stateTime)) {
                setStateRoger(StateRoger.GO);
            }
        } else if (currentState == StateRoger.DOWN) {
            regRogerCurrent = animRogerDown.getKeyFrame(stateTime, false);
            if (animRogerDown.isAnimationFinished(stateTime)) {
                setStateRoger(StateRoger.GO);
            }
        }
        // The shadow is drawn at the sprite's origin, 7 narrower than the current width and 8
        // high. It is drawn first so the sprite covers it.
        batch.draw(regShadow, position.x, position.y, width - 7, 8);
        // Draw
        batch.draw(regRogerCurrent, position.x, position.y, width, height);
    }

    ///STATE_ROGER____________________________________________
    public boolean isStateGo() {
        return currentState == StateRoger.GO;
    }

    public boolean isStateThrow() {
        return currentState == StateRoger.THROW_BOTTLE;
    }

    public boolean isStateDown() {
        return currentState == StateRoger.DOWN;
    }

    /**
     * Each state sets its own drawn size. Only GO turns collision back on; THROW_BOTTLE and DOWN
     * leave isCollision as it was.
     */
    public void setStateRoger(StateRoger state) {
        stateTime = 0;
        if (state == StateRoger.GO) {
            width = Constants.ROGER_WIDTH_GO;
            height = Constants.ROGER_HEIGHT_GO;
            isCollision = true;
        } else if (state == StateRoger.THROW_BOTTLE) {
            width = Constants.ROGER_WIDTH_THROW;
            height = Constants.ROGER_HEIGHT_THROW;
        } else if (state == StateRoger.DOWN) {
            width = Constants.ROGER_WIDTH_DOWN;
            height = Constants.ROGER_HEIGHT_DOWN;
        }
        currentState = state;
    }

    ///RECTANGLE_COLLISION________________________________________
    public float getTailX() {
        return position.x + Constants.ROGER_WIDTH_GO;
    }

    public float getTailY() {
        return position.y + Constants.ROGER_HEIGHT_GO;
    }


    /**
     * Returns true for every counted hit, even one that comes when no lives are left. For example,
     * with three lives, the third hit takes numberLive from 1 to 0. That hit still knocks Roger
     * DOWN and then sets the OverScreen with a slice transition. A fourth hit would only play the
     * sound and clear isCollision.
     */
    public boolean collision(BaseEvil evil) {
        if (isCollision && recBouding.overlaps(evil.recBouding)) {
            isCollision = false;
            audioInstances.playSound(soundCollisionRogerEvils);
            if (numberLive > 0) {
                factoryButtonLive.changeState();
                numberLive--;
                setStateRoger(StateRoger.DOWN);
                if (numberLive == 0) {
                    if (isNextScreen) {
                        isNextScreen = false;
                        ScreenTransitionSlice screenTransition = ScreenTransitionSlice.init(1f, ScreenTransitionSlice.UP_DOWN, 10, Interpolation.pow5Out);
                        game.setScreen(new OverScreen(game, levels, false), screenTransition);
                    }
                }
            }
            return true;
        }
        return false;
    }
}
