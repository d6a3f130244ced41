/*
 * Singleton wrapper for playing libGDX Music and Sound. Music methods act on the stream directly.
 * Every sound call funnels into the four-argument play, which skips playback when haveSound is
 * false.
 */
package com.daltemex.sdhalloweengame.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager
{
	
	public static final AudioManager instance = new AudioManager();
	private boolean haveSound = true;
	
	//connect to static object instance
	public static AudioManager getInstance( ) { return instance;}
	
	//music
	//play a song
	public Music play(Music music)
	{
		// The one-argument form always loops; use the two-argument overload for a track that plays
		// once.
		music.setLooping(true);
		music.play();
		return music;
	}


	public Music play( Music music, boolean looping )
	{
		music.setLooping(looping); // true == play again and again
		music.play();
		return music;
	}

	public void pauseMusic(Music music)
	{
		// Acts only on a track that is playing, so calling it on an idle track does nothing.
		if (music.isPlaying())
			music.pause();
	}
	
	public void stopMusic(Music music)
	{
		if (music.isPlaying())
			music.stop();
	}

	public void playSound ( Sound sound )
	{
		// Fills in the defaults step by step through the overloads: volume 1, pitch 1 and pan 0,
		// which is centred.
		play(sound, 1);
	}
	
	
	// ==========================
	// SOUND
	// ==========================
	
	public void play ( Sound sound, float volume )
	{
		play(sound, volume, 1);
	}
	
	public void play ( Sound sound, float volume, float pitch )
	{
		play(sound, volume, pitch, 0);
	}
	
	public void play ( Sound sound, float volume, float pitch, float pan )
	{
		// This is the only gate for sound effects; music playback is not affected by haveSound.
		if (haveSound)
			sound.play(volume, pitch, pan);
	}
	
	public boolean isHaveSound() {
		return haveSound;
	}

	public void setHaveSound(boolean haveSound) {
		this.haveSound = haveSound;
	}
	
}
