/*
 * Holds a rectangle in world units, draws one of two regions into it and tests points against it.
 * Screens unproject touches into world units before calling isTouch. They set the pressed flag on
 * touch down and clear it on touch up.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A region drawn in one of two looks: the first region while pressed, the second otherwise.
 */
public class BaseButton {
    private TextureRegion regPress, regNormal;
    private float x, y, width, height;
    /**
     * False until set, so the normal region is drawn first.
     */
    private boolean isPress;

    public BaseButton(TextureRegion regPress, TextureRegion regNormal, float x, float y, float width, float height) {
        this.regPress = regPress;
        this.regNormal = regNormal;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void render(SpriteBatch batch) {
        batch.draw(isPress ? regPress : regNormal, x, y, width, height);
    }

    /**
     * Takes a point in world units.
     */
    public boolean isTouch(float touchX, float touchY) {
        // The edges count as inside; a button at x 10 with width 30 takes touches from 10 through
        // 40.
        return touchX >= x && touchX <= x + width && touchY >= y && touchY <= y + height;
    }

    public boolean isPress() {
        return isPress;
    }

    public void setPress(boolean isPress) {
        this.isPress = isPress;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
