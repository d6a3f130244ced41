/*
 * Base for moving objects: a world position, update to advance by delta seconds, and render to
 * draw into a batch that is already begun.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

public abstract class BaseObject {
    /**
     * Public and mutable; subclasses and callers change it in place.
     */
    public Vector2 position;

    public BaseObject(float x, float y) {
        position = new Vector2(x, y);
    }

    public abstract void update(float delta);

    public abstract void render(SpriteBatch batch);
}
