/*
 * Keeps one enemy moving across the screen and recycles it each time it dies or leaves the screen.
 * The constructor loads five animations and builds five template enemies, all starting at
 * gameWidth + 50. It then fills a pool with the templates the current level number allows. update
 * advances the live enemy and then calls checkReset, which gives reset a random pool entry, a
 * start x of gameWidth + 10 and the level's horizontal velocity. The pool must hold at least one
 * entry before a reset happens, because Random.nextInt rejects a bound of 0.
 */
package com.daltemex.sdhalloweengame.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.daltemex.sdhalloweengame.SDHalloweenGame;
import com.daltemex.sdhalloweengame.utils.Assets;
import com.daltemex.sdhalloweengame.utils.Constants;
import com.daltemex.sdhalloweengame.utils.Levels;

import java.util.ArrayList;
import java.util.Random;

public class EvilFactory {
    private Levels levels;
    private int gameWidth;
    // default data
    private ArrayList<BaseEvil> arrayAnimEvils;
    /**
     * Template animations and enemies: evil1 to evil5 are only read as pool entries and are never
     * updated or drawn themselves.
     */
    private Animation animEvil1, animEvil2, animEvil3, animEvil4, animEvil5;
    private BaseEvil evil1, evil2, evil3, evil4, evil5;
    /**
     * The single live enemy; every update, render and getX call goes to it.
     */
    public BaseEvil currentEvil;

    public EvilFactory(SDHalloweenGame game, Levels levels, int gameWidth, int gameHeight) {
        this.levels = levels;
        this.gameWidth = gameWidth;
        // default data====================================================
        arrayAnimEvils = new ArrayList<BaseEvil>();
        // anim data
        animEvil1 = Assets.getInstances().assetEvil.animEvil1;
        animEvil2 = Assets.getInstances().assetEvil.animEvil2;
        animEvil3 = Assets.getInstances().assetEvil.animEvil3;
        animEvil4 = Assets.getInstances().assetEvil.animEvil4;
        animEvil5 = Assets.getInstances().assetEvil.animEvil5;
        // Types 1, 3 and 5 use Constants.EVIL_Y and types 2 and 4 use Constants.EVIL_FLY_Y, so
        // each template keeps its own height.
        evil1 = new BaseEvil(animEvil1, 1, gameWidth + 50, Constants.EVIL_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        evil2 = new BaseEvil(animEvil2, 2, gameWidth + 50, Constants.EVIL_FLY_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        evil3 = new BaseEvil(animEvil3, 3, gameWidth + 50, Constants.EVIL_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        evil4 = new BaseEvil(animEvil4, 4, gameWidth + 50, Constants.EVIL_FLY_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        evil5 = new BaseEvil(animEvil5, 5, gameWidth + 50, Constants.EVIL_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        setDataArrayEvil();
        // A separate object built with the same arguments as evil1, so the first enemy always uses
        // animEvil1 whatever the level.
        currentEvil = new BaseEvil(animEvil1, 1, gameWidth + 50, Constants.EVIL_Y, Constants.EVIL_WIDTH, Constants.EVIL_HEIGHT);
        currentEvil.run();
    }

    /**
     * Clears and refills the pool so that higher levels add one more type: levels 1–2 get two
     * types, 3–4 get three, 5–6 get four and 7–9 get all five. Any other level number leaves the
     * list as it was, which is empty if this is the constructor's call.
     */
    public void setDataArrayEvil() {
        if (levels.getNumberLevel() == 1 || levels.getNumberLevel() == 2) {
            arrayAnimEvils.clear();
            arrayAnimEvils.add(evil1);
            arrayAnimEvils.add(evil2);
        } else if (levels.getNumberLevel() == 3 || levels.getNumberLevel() == 4) {
            arrayAnimEvils.clear();
            arrayAnimEvils.add(evil1);
            arrayAnimEvils.add(evil2);
            arrayAnimEvils.add(evil3);
        } else if (levels.getNumberLevel() == 5 || levels.getNumberLevel() == 6) {
            arrayAnimEvils.clear();
            arrayAnimEvils.add(evil1);
            arrayAnimEvils.add(evil2);
            arrayAnimEvils.add(evil3);
            arrayAnimEvils.add(evil4);
        } else if (levels.getNumberLevel() == 7 || levels.getNumberLevel() == 8 || levels.getNumberLevel() == 9) {
            arrayAnimEvils.clear();
            arrayAnimEvils.add(evil1);
            arrayAnimEvils.add(evil2);
            arrayAnimEvils.add(evil3);
            arrayAnimEvils.add(evil4);
            arrayAnimEvils.add(evil5);
        }
    }

    public void update(float delta) {
        currentEvil.update(delta);
        checkReset();
    }

    public void render(SpriteBatch batch) {
        currentEvil.render(batch);
    }

    /**
     * Both branches make the same reset call: one when the enemy's die state is set, the other
     * when getTailWidth drops below 0. For example, at level 3 the pool size is 3, so nextInt(3)
     * returns 0–2 and picks evil1, evil2 or evil3. A new Random is made on each reset.
     */
    public void checkReset() {
        if (currentEvil.isStateDie()) {
            currentEvil.reset(arrayAnimEvils.get(new Random().nextInt(arrayAnimEvils.size())), gameWidth + 10, levels.getVelocityX());
        } else if (currentEvil.getTailWidth() < 0) {
            currentEvil.reset(arrayAnimEvils.get(new Random().nextInt(arrayAnimEvils.size())), gameWidth + 10, levels.getVelocityX());
        }
    }

    public float getX() {
        return currentEvil.getX();
    }
}
