/*
 * Draws three life markers in the top-right corner and marks them as lost one at a time. Each
 * marker is a BaseButton given both the lost and the live region, and its pressed flag chooses
 * between them. changeState presses the leftmost marker that is still unpressed, and restart
 * clears all three.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.daltemex.sdhalloweengame.utils.Assets;

public class FactoryButtonLive {
    private TextureRegion regButtonLife, regButtonLifeDie;
    public BaseButton buttonLife1, buttonLife2, buttonLife3;

    public FactoryButtonLive(int gameWidth, int gameHeight) {
        regButtonLife = Assets.getInstances().assetGui.regButtonLife;
        regButtonLifeDie = Assets.getInstances().assetGui.regButtonLifeDie;
        // Markers are 7×7, placed 10 units apart at gameWidth − 30, − 20 and − 10, all at
        // gameHeight − 12.
        buttonLife1 = new BaseButton(regButtonLifeDie, regButtonLife, gameWidth - 30, gameHeight - 12, 7, 7);
        buttonLife2 = new BaseButton(regButtonLifeDie, regButtonLife, gameWidth - 20, gameHeight - 12, 7, 7);
        buttonLife3 = new BaseButton(regButtonLifeDie, regButtonLife, gameWidth - 10, gameHeight - 12, 7, 7);
    }

    public void render(SpriteBatch batch) {
        buttonLife1.render(batch);
        buttonLife2.render(batch);
        buttonLife3.render(batch);
    }

    /**
     * Presses markers left to right. Once all three are pressed, no branch matches, so further
     * calls change nothing.
     */
    public void changeState() {
        if (!buttonLife1.isPress()) {
            buttonLife1.setPress(true);
        } else if (buttonLife1.isPress() && !buttonLife2.isPress()) {
            buttonLife2.setPress(true);
        } else if (buttonLife1.isPress() && buttonLife2.isPress() && !buttonLife3.isPress()) {
            buttonLife3.setPress(true);
        }
    }

    /**
     * Sets all three markers back to unpressed.
     */
    public void restart() {
        buttonLife1.setPress(false);
        buttonLife2.setPress(false);
        buttonLife3.setPress(false);
    }
}
