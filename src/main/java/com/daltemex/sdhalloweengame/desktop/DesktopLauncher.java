/*
 * Starts the game on the desktop through the LWJGL3 backend in an 800 by 480 window.
 */
package com.daltemex.sdhalloweengame.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.daltemex.sdhalloweengame.SDHalloweenGame;

public class DesktopLauncher {
    public static void main(String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        // The screens derive their world width from this aspect ratio: GAME_HEIGHT * 800 / 480.
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new SDHalloweenGame(), config);
    }
}
