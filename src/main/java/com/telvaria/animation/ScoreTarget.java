/*
 * Renders a red text label through the skin's "white16" font at x, y. Construction sets the static
 * scoreAnimateTarget flag, one value shared across all ScoreTarget objects.
 */
package com.telvaria.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class ScoreTarget {
	float x,y;
	String text;
	public static boolean scoreAnimateTarget;
	BitmapFont bitmapFont;
	Array<Sprite> spriteArray;
	Skin skin;
	
	public ScoreTarget(String text, float x , float y, Skin skin) {
		this.x = x;
		this.y = y;
		this.text = text;
		this.skin = skin;
		scoreAnimateTarget = true;
		bitmapFont = new BitmapFont();
		// Released before the skin's font takes its place, so its texture is not left behind.
		bitmapFont.dispose();
		bitmapFont = skin.getFont("white16");
	}
	
	/**
	 * Rendering leaves the position alone; update must be called separately to make the label
	 * drift.
	 */
	public void draw(SpriteBatch spriteBatch) {
		
		bitmapFont.setColor(Color.RED);
		bitmapFont.draw(spriteBatch, text, x , y);
	}
	
	public void update(){
	// Per call x grows by 1 and y by 2 plus the frame time: ten calls at 60 fps move it about 10
	// right and 20.17 up.
	x = x +1.0f;
	y = y +Gdx.graphics.getDeltaTime()+2.0f;
	}
	
	public  void setX(float x) {
		this.x = x;
	}
	
	public  void setY(float y) {
		this.y = y;
	}
	
	public  float getX() {
		return this.x;
	}
	
	public  float getY() {
		return this.y;
	}

}
