/*
 * boot runs before each test class but returns at once if Gdx.app is already set, so all test
 * classes share one headless application, one set of mocks and the assets loaded by the first
 * create. The mocked GL replaces the headless one after the application starts. Everything built
 * afterwards, such as SpriteBatch shaders and transition frame buffers, talks to the mock. frames
 * turns seconds into a count of render calls at the fixed frame time.
 */
package com.daltemex.sdhalloweengame;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.nio.IntBuffer;

import org.junit.BeforeClass;
import org.mockito.stubbing.Answer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;

/**
 * The headless backend with a mocked GL (shaders compile, frame buffers complete), an 800x480
 * window at 60 frames a second, mocked input and mocked sounds, and the game created: Assets loaded, tween accessors registered.
 */
public abstract class GdxTest {
    public static final float FRAME = 1 / 60f;

    @BeforeClass
    public static void boot() {
        // The static Gdx fields outlive a test class, so a second boot would only repeat the
        // setup.
        if (Gdx.app != null) {
            return;
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = ".sdhalloweengame-test/";
        // The empty listener only brings up the backend's app, files and preferences; tests call
        // render by hand.
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        GL20 gl = mock(GL20.class);
        // Status queries write into the IntBuffer argument: 1 for compile and link status so
        // shaders and programs report success, and 0 for any other query.
        Answer<Void> status = i -> {
            int name = i.getArgument(1);
            i.getArgument(2, IntBuffer.class).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(status).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(status).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        // Non-zero handles, since 0 marks a failed create.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // FrameBuffer checks this status when it is built, so transitions can make their buffers.
        when(gl.glCheckFramebufferStatus(anyInt())).thenReturn(GL20.GL_FRAMEBUFFER_COMPLETE);
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(800);
        when(Gdx.graphics.getHeight()).thenReturn(480);
        // Every render sees exactly 1/60 s, which makes in-game timings repeatable.
        when(Gdx.graphics.getDeltaTime()).thenReturn(FRAME);
        Gdx.input = mock(Input.class);
        Gdx.audio = mock(Audio.class);
        // thenAnswer makes a fresh mock for each sound and music.
        when(Gdx.audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
        when(Gdx.audio.newMusic(any())).thenAnswer(i -> mock(Music.class));
        // This game object is not kept; its create loads the assets and registers the tween
        // accessors for later tests.
        new SDHalloweenGame().create();
    }

    public static void frames(SDHalloweenGame game, float seconds) {
        // Math.round fixes the count: 1.5 s gives 90 frames and 10 s gives 600.
        for (int i = 0; i < Math.round(seconds / FRAME); i++) {
            game.render();
        }
    }
}
