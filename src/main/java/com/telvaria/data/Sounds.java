/*
 * Loads one sound effect and one music track from data/sounds into static fields, then plays them
 * and frees them together. load must run before play or dispose.
 */
package com.telvaria.data;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Sounds {
	public static Sound target;
	public static Music gameScreenMusic;
	
	public static void load() {
		target = loadSound("target.wav");
		gameScreenMusic = loadMusic("gsmusic.mp3");
		}

	private static Sound loadSound (String fileName)
	{	
	    return Gdx.audio.newSound(Gdx.files.internal("data/sounds/"+fileName) );
	}
	
	private static Music loadMusic (String fileName)
	{	
	    return Gdx.audio.newMusic(Gdx.files.internal("data/sounds/"+fileName) );
	}
	
	public static void play(Sound soundName) {
		// Plays at full volume and ignores the returned sound id.
		soundName.play(1);
	}
	public static void play(Music musicName) {
		musicName.play();
	}
	
	/**
	 * After this, both fields point to freed resources until load runs again.
	 */
	public static void dispose() {
		target.dispose();
		gameScreenMusic.dispose();
	}
}
