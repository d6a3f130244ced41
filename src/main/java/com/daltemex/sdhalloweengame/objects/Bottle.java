/*
 * Moves a thrown bottle through three states. In FLY it advances right and carries its bounding
 * rectangle along. hit switches it to BROKEN or SMOKE and restarts stateTime, so the chosen
 * animation plays from its first frame. isGone then tells the owner when to drop it. The colour's
 * animations are picked from the shared assets when the bottle is made.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;

/**
 * A bottle of colour number (1 red, 2 blue, 3 green, 4 yellow, 5 blink) flying right. It kills an
 * evil of the same number and turns to smoke where the evil was; against any other it breaks.
 */
public class Bottle extends BaseObject {
    private Animation<TextureRegion> animBottle, animBottleBroken, animBottleSmoke;
    private int number;
    private float stateTime;
    public StateBottle currentState;
    public Rectangle recBouding;

    public enum StateBottle {
        FLY, BROKEN, SMOKE;
    }

    public Bottle(int number, float x, float y) {
        super(x, y);
        Assets.AssetBottle assetBottle = Assets.getInstances().assetBottle;
        // Indexed by number - 1, so number must be 1 to 5 or the lookup throws; number 3 gives
        // index 2, the green bottle.
        Animation[] bottles = {assetBottle.animBottleRed, assetBottle.animBottleBlue, assetBottle.animBottleGreen,
                assetBottle.animBottleYellow, assetBottle.animBottleBlink};
        Animation[] brokens = {assetBottle.animBottleRedBroken, assetBottle.animBottleBlueBroken,
                assetBottle.animBottleGreenBroken, assetBottle.animBottleYellowBroken, assetBottle.animBottleBlinkBroken};
        this.number = number;
        animBottle = bottles[number - 1];
        animBottleBroken = brokens[number - 1];
        animBottleSmoke = assetBottle.animBottleSmoke;
        currentState = StateBottle.FLY;
        // The rectangle keeps the flying size in every state.
        recBouding = new Rectangle(x, y, Constants.BOTTLE_WIDTH, Constants.BOTTLE_HEIGHT);
    }

    @Override
    public void update(float delta) {
        stateTime += delta;
        if (currentState == StateBottle.FLY) {
            position.x += Constants.BOTTLE_VELOCITY * delta;
            // Only a flying bottle moves; a broken or smoking one stays where the hit left it.
            recBouding.setPosition(position);
        }
    }

    @Override
    public void render(SpriteBatch batch) {
        if (currentState == StateBottle.FLY) {
            // The flying animation loops.
            batch.draw(animBottle.getKeyFrame(stateTime, true), position.x, position.y, Constants.BOTTLE_WIDTH, Constants.BOTTLE_HEIGHT);
        } else if (currentState == StateBottle.BROKEN) {
            batch.draw(animBottleBroken.getKeyFrame(stateTime), position.x, position.y, Constants.BOTTLE_WIDTH_BROKEN, Constants.BOTTLE_HEIGHT_BROKEN);
        } else {
            batch.draw(animBottleSmoke.getKeyFrame(stateTime), position.x, position.y, Constants.BOTTLE_WIDTH_SMOKE, Constants.BOTTLE_HEIGHT_SMOKE);
        }
    }

    public boolean isStateFly() {
        return currentState == StateBottle.FLY;
    }

    /**
     * Returns true when the evil was killed.
     */
    public boolean hit(BaseEvil evil) {
        // Restarting the time makes the broken or smoke animation start at its first frame and
        // lets isGone time it from the hit.
        stateTime = 0;
        if (evil.getNumber() != number) {
            currentState = StateBottle.BROKEN;
            return false;
        }
        evil.setStateDie();
        // The smoke appears at the evil's position rather than where the bottle touched it.
        position.set(evil.position);
        currentState = StateBottle.SMOKE;
        return true;
    }

    /**
     * Gone once past gameWidth, or once its broken or smoke animation has played.
     */
    public boolean isGone(float gameWidth) {
        // For the other states the animation is finished once stateTime passes its frame count
        // times its frame duration, for example 0.4 s for 4 frames of 0.1 s.
        if (currentState == StateBottle.FLY) {
            return position.x > gameWidth;
        }
        return (currentState == StateBottle.BROKEN ? animBottleBroken : animBottleSmoke).isAnimationFinished(stateTime);
    }
}
