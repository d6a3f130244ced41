/*
 * A ground tile that scrolls left at its own velocity and draws one region at its size.
 * getTailWidth gives its right edge, which drops below 0 once the tile has left the screen on the
 * left, and setX places it again.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * One tile of a ground layer, moving left at a fixed velocity.
 */
public class BaseGround extends BaseObject {
    private TextureRegion regGround;
    private float width, height, velocity;

    public BaseGround(TextureRegion regGround, float x, float y, float width, float height, float velocity) {
        super(x, y);
        this.regGround = regGround;
        this.width = width;
        this.height = height;
        this.velocity = velocity;
    }

    @Override
    public void update(float delta) {
        // At a velocity of 60 units per second, a 1/60 s frame moves it 1 unit.
        position.x -= velocity * delta;
    }

    @Override
    public void render(SpriteBatch batch) {
        batch.draw(regGround, position.x, position.y, width, height);
    }

    public float getTailWidth() {
        return position.x + width;
    }

    public void setX(float x) {
        position.x = x;
    }
}
