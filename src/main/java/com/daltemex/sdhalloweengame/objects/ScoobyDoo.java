/*
 * A companion sprite with two states: GO loops its animation, and DOWN plays once and then returns
 * to GO. update only advances stateTime, and render picks the frame for the state, draws a shadow
 * and then the sprite. setStateScoobyDoo resets stateTime and the drawn size. The constructor
 * calls it, so width and height are set before the first render.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;

public class ScoobyDoo extends BaseObject {
    private Animation<TextureRegion> animScoobyDoo;
    private Animation<TextureRegion> animScoobyDooDown;
    /**
     * Set in render from the current state's animation on every frame, before it is drawn.
     */
    private TextureRegion regScoobyDoo;
    private float stateTime;
    private int width, height;

    public StateScoobyDoo stateCurrent;
    public enum StateScoobyDoo {
        GO, DOWN;
    }

    private TextureRegion regShadow;

    ///CONTRUCTION________________________________________________
    public ScoobyDoo(float x, float y) {
        super(x, y);
        animScoobyDoo = Assets.getInstances().assetScoobydoo.animScoobydoo;
        animScoobyDooDown = Assets.getInstances().assetScoobydoo.animScoobydooDown;
        stateTime = 0f;
        setStateScoobyDoo(StateScoobyDoo.GO);
        regShadow = Assets.getInstances().assetGui.regShadow;
    }

    @Override
    public void update(float delta) {
        stateTime += delta;
    }

    @Override
    public void render(SpriteBatch batch) {
        if (stateCurrent == StateScoobyDoo.GO) {
            regScoobyDoo = animScoobyDoo.getKeyFrame(stateTime, true);
        } else if (stateCurrent == StateScoobyDoo.DOWN) {
            regScoobyDoo = animScoobyDooDown.getKeyFrame(stateTime, false);
            // Switching back to GO resets stateTime, so the looping animation starts again from
            // its first frame.
            if (animScoobyDooDown.isAnimationFinished(stateTime)) {
                setStateScoobyDoo(StateScoobyDoo.GO);
            }
        }
        // draw shadow
        batch.draw(regShadow, 7 + position.x, position.y, width - 14, 8);

        // Draw
        batch.draw(regScoobyDoo, position.x, position.y, width, height);
    }

    ///STATE_SCOOBYDOO____________________________________________
    public boolean isStateGo() {
        return stateCurrent == StateScoobyDoo.GO;
    }



    public boolean isStateDown() {
        return stateCurrent == StateScoobyDoo.DOWN;
    }


    /**
     * Both states set the same SCOOBYDOO_WIDTH and SCOOBYDOO_HEIGHT, so a state change never
     * changes the drawn size.
     */
    public void setStateScoobyDoo(StateScoobyDoo state) {
        switch (state) {
            case GO:
                width = Constants.SCOOBYDOO_WIDTH;
                height = Constants.SCOOBYDOO_HEIGHT;
                break;
            case DOWN:
                width = Constants.SCOOBYDOO_WIDTH;
                height = Constants.SCOOBYDOO_HEIGHT;
                break;
            default:
                break;
        }
        stateTime = 0;
        stateCurrent = state;
    }

}
