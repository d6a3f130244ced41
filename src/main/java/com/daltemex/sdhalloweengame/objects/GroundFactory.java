/*
 * Scrolls two background layers. Each layer is two copies of one texture placed end to end, so the
 * layer appears endless. The front pair is gameWidth × 2 wide at y 0, the back pair is gameWidth ×
 * 1.5 wide at y 10, and each pair moves at its own constant velocity. update moves all four pieces
 * and then calls reset, which moves any copy that has gone off the left behind its partner. render
 * draws the back layer first so that the front layer covers it.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;

public class GroundFactory {
    private TextureRegion regGroundFont1, regGroundBack1;
    private BaseGround groundFont1, groundFont2, groundBack1, groundBack2;


    public GroundFactory(int gameWidth, int gameHeight) {
        regGroundFont1 = Assets.getInstances().assetGui.regMap1Font;
        regGroundBack1 = Assets.getInstances().assetGui.regMap1Back;
        groundFont1 = new BaseGround(regGroundFont1, -10, 0, gameWidth * 2, gameHeight - 30, Constants.GROUND_FONT_VELOCITY_1);
        // The second copy starts at the first copy's tail minus 5, so the two overlap by 5 units
        // and no gap shows between them.
        groundFont2 = new BaseGround(regGroundFont1, groundFont1.getTailWidth() - 5, 0, gameWidth * 2, gameHeight - 30, Constants.GROUND_FONT_VELOCITY_1);
        groundBack1 = new BaseGround(regGroundBack1, 0, 10, gameWidth * 1.5f, gameHeight + 2, Constants.GROUND_BACK_VELOCITY_1);
        groundBack2 = new BaseGround(regGroundBack1, groundBack1.getTailWidth() - 5, 10, gameWidth * 1.5f, gameHeight + 2, Constants.GROUND_BACK_VELOCITY_1);

    }

    public void update(float delta) {
        groundFont1.update(delta);
        groundFont2.update(delta);
        groundBack1.update(delta);
        groundBack2.update(delta);
        reset();
    }

    public void render(SpriteBatch batch) {
        groundBack1.render(batch);
        groundBack2.render(batch);
        groundFont1.render(batch);
        groundFont2.render(batch);
    }

    /**
     * When a copy's tail goes below 0, it is moved to its partner's tail minus 5, keeping the same
     * 5-unit overlap. Each layer is checked on its own, and the else-if moves at most one copy of
     * each layer per frame.
     */
    public void reset() {
        if (groundFont1.getTailWidth() < 0) {
            groundFont1.setX(groundFont2.getTailWidth() - 5);
        } else if (groundFont2.getTailWidth() < 0) {
            groundFont2.setX(groundFont1.getTailWidth() - 5);
        }

        if (groundBack1.getTailWidth() < 0) {
            groundBack1.setX(groundBack2.getTailWidth() - 5);
        } else if (groundBack2.getTailWidth() < 0) {
            groundBack2.setX(groundBack1.getTailWidth() - 5);
        }
    }
}
