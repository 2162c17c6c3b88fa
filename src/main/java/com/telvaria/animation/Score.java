/*
 * Shows a text string in red at double size with the skin's "white32" font, and moves it up and to
 * the right on each draw. Constructing one sets the static scoreAnimate flag to true; every Score
 * shares that flag.
 */
package com.telvaria.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class Score {

	 	float x,y;
		String text;
		public static boolean scoreAnimate;
		BitmapFont bitmapFont;
		Array<Sprite> spriteArray;
		Skin skin;
		
		public Score(String text, float x , float y, Skin skin) {
			this.x = x;
			this.y = y;
			this.text = text;
			this.skin = skin;
			scoreAnimate = true;
			bitmapFont = new BitmapFont();
			// Released before the skin's font takes its place, so its texture is not left behind.
			bitmapFont.dispose();
			bitmapFont = skin.getFont("white32");
		}
		
		public void draw(SpriteBatch spriteBatch) {
			
			// Scale and colour are set on the font object the skin returns, so they stay in effect
			// for other users of that font.
			bitmapFont.setScale(2.0f , 2.0f);
			bitmapFont.setColor(Color.RED);
			bitmapFont.draw(spriteBatch, text, x , y);
		   	update();
		}
		
		public void update(){
		x = x +1.0f;
		// Moves per call, not per second: at 60 frames per second dt is about 0.0167, so each
		// frame y rises about 2.017 and x rises by 1.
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
