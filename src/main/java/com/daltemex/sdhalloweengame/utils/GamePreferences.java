/*
 * Persists the best score through a libGDX Preferences store named by Constants.SAVE_DATA, through
 * one shared instance created when the class loads.
 */
package com.daltemex.sdhalloweengame.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class GamePreferences {
    public static final  GamePreferences instances = new GamePreferences();

    /**
     * Gdx.app must already exist when this class is first touched.
     */
    private Preferences preferences = Gdx.app.getPreferences(Constants.SAVE_DATA);

    public static GamePreferences getInstance() {
        return instances;
    }

    public void saveScore(int score) {
        preferences.putInteger(Constants.SCORE_KEY, score);
        // flush writes the change to storage.
        preferences.flush();
    }

    public int getScore() {
        return preferences.getInteger(Constants.SCORE_KEY);
    }
}
