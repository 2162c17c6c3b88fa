/*
 * Draws a supplied sprite at a position fixed when the object is built.
 */
package com.telvaria.animation;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Background {

	float x,y;
	public static boolean scoreAnimate;
	BitmapFont bitmapFont;
	
	public Background(float x , float y) {
		this.x = x;
		this.y = y;
	
	}
	
	public void draw(SpriteBatch spriteBatch ,Sprite sprite) {
		// This overload draws the sprite's region at x, y, ignoring the sprite's own position,
		// scale and rotation.
		spriteBatch.draw(sprite, x, y);
	}
}
