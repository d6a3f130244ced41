/*
 * An enemy that stands still until run gives it a leftward speed. After that, each update moves it
 * and its bounding rectangle and advances its looping animation. Bottle.hit marks it dead through
 * setStateDie. reset turns the same object into a copy of a model evil at a new x, walking at a
 * given speed.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.daltemex.sdhalloweengame.utils.Constants;

/**
 * An evil that walks left once run; number says which bottle colour kills it.
 */
public class BaseEvil extends BaseObject {
    private Animation<TextureRegion> animEvil;
    private int number;
    /**
     * velocityX stays 0 until run or reset sets it, so a new evil does not move.
     */
    private float width, height, velocityX, stateTime;
    private boolean isDie;
    /**
     * Kept in step with position by update; its size is set at construction and changed only by
     * reset.
     */
    public Rectangle recBouding;

    public BaseEvil(Animation<TextureRegion> animEvil, int number, float x, float y, float width, float height) {
        super(x, y);
        this.animEvil = animEvil;
        this.number = number;
        this.width = width;
        this.height = height;
        recBouding = new Rectangle(x, y, width, height);
    }

    public void run() {
        velocityX = Constants.EVIL_VELOCITY;
    }

    @Override
    public void update(float delta) {
        stateTime += delta;
        // Subtracting moves left; at 30 units per second a 1/60 s frame moves it 0.5 units.
        position.x -= velocityX * delta;
        // setPosition moves the rectangle's corner and keeps its size.
        recBouding.setPosition(position);
    }

    @Override
    public void render(SpriteBatch batch) {
        batch.draw(animEvil.getKeyFrame(stateTime, true), position.x, position.y, width, height);
    }

    public boolean isStateDie() {
        return isDie;
    }

    public void setStateDie() {
        // Only the flag changes; a dead evil keeps moving until reset clears the flag.
        isDie = true;
    }

    public int getNumber() {
        return number;
    }

    public float getTailWidth() {
        // This is the right edge, x + width.
        return position.x + width;
    }

    public float getX() {
        return position.x;
    }

    /**
     * Takes the look, number, y and size of the model, and walks again from x at velocityX.
     */
    public void reset(BaseEvil model, float x, float velocityX) {
        animEvil = model.animEvil;
        number = model.number;
        width = model.width;
        height = model.height;
        // The y comes from the model, not from this evil's own position.
        position.set(x, model.position.y);
        recBouding.set(x, position.y, width, height);
        this.velocityX = velocityX;
        // stateTime is not cleared, so the animation carries on from where it was.
        isDie = false;
    }
}
