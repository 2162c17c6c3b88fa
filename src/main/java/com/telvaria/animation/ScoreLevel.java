/*
 * Holds a red text label drawn with the skin's "white16" font at a stored position. Construction
 * sets the static scoreAnimateLevel flag, which all instances share.
 */
package com.telvaria.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class ScoreLevel {


	float x,y;
	String text;
	public static boolean scoreAnimateLevel;
	BitmapFont bitmapFont;
	Array<Sprite> spriteArray;
	Skin skin;
	
	public ScoreLevel(String text, float x , float y, Skin skin) {
		this.x = x;
		this.y = y;
		this.text = text;
		this.skin = skin;
		scoreAnimateLevel = true;
		bitmapFont = new BitmapFont();
		// Released before the skin's font takes its place, so its texture is not left behind.
		bitmapFont.dispose();
		bitmapFont = skin.getFont("white16");
	}
	
	/**
	 * Unlike Score, drawing does not call update, so the label stays still unless the caller calls
	 * update itself.
	 */
	public void draw(SpriteBatch spriteBatch) {
		
		bitmapFont.setColor(Color.RED);
		bitmapFont.draw(spriteBatch, text, x , y);
	}
	
	public void update(){
	// Each call moves right by 1 and up by 2 plus the frame time, about 2.017 at 60 fps.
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
