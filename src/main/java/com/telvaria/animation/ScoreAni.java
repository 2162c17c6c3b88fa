/*
 * Draws a sprite at its stored position and then raises it, so each draw call moves it up with no
 * sideways drift. Construction sets the shared static scoreAnimate1 flag.
 */
package com.telvaria.animation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

public class ScoreAni {

		float x,y;
		Sprite sprite;
		BitmapFont bitmapFont;
		Array<Sprite> spriteArray;
		Skin skin;
		public static boolean scoreAnimate1;
		
		public ScoreAni(Sprite sprite , float x , float y) {
			this.x = x;
			this.y = y;
			this.sprite = sprite;
			scoreAnimate1 = true;
		}
		
		public void draw(SpriteBatch spriteBatch) {
			
			// The sprite's own position is overwritten from x and y on each draw, so moving it
			// must go through setX or setY.
			sprite.setPosition(x, y);
			sprite.draw(spriteBatch);
		   	update();
		}
		
		public void update(){
		// Each call adds 4 plus the frame time: at 60 fps about 4.017 units per frame.
		y = y +Gdx.graphics.getDeltaTime()+4.0f;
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
