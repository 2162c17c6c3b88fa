/*
 * Draws one row of a level list: a background region at the row position, with an index,
 * last-score, high-score and stars region laid over it at fixed x offsets, each centred vertically
 * on the background. The constructor takes the five regions in a fixed array order plus the row
 * position. draw must then be called between the batch's begin and end, as SpriteBatch requires.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LevelsHelper{
	

	TextureRegion indexNumber;
	TextureRegion lastScore;
	TextureRegion highScore;
	TextureRegion background;
	TextureRegion stars;
	float x;
	float y;
	float height;
	float width;
	
	/**
	 * list needs at least five entries in the order index, last score, high score, background,
	 * stars; a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public LevelsHelper(TextureRegion[] list,float x, float y){
		
		
		this.indexNumber = list[0];
		this.lastScore = list[1];
		this.highScore = list[2];
		this.background = list[3];
		this.stars = list[4];

		this.x = x;
		this.y = y;
		
	
		Table table = new Table();
		table.add(new LevelHelper2());


	
		
		
		
	}
	
	public void draw(SpriteBatch spriteBatch){
		spriteBatch.disableBlending();
		spriteBatch.draw(background,x,y, background.getRegionWidth(), background.getRegionHeight()) ;
		// Only the background is drawn opaque. The parts over it, and later draws, are blended.
		spriteBatch.enableBlending();
		// Centring uses integer division: with a 60-pixel background and a 20-pixel index region,
		// y + 30 - 10 = y + 20; an odd height drops the half pixel.
		spriteBatch.draw(indexNumber, x+5, y+background.getRegionHeight()/2-indexNumber.getRegionHeight()/2 );
		spriteBatch.draw(lastScore, x+ 40, y+background.getRegionHeight()/2-lastScore.getRegionHeight()/2);
		spriteBatch.draw(highScore, x+ 200-25, y+background.getRegionHeight()/2-highScore.getRegionHeight()/2 );
		spriteBatch.draw(stars, x+ 250, y+background.getRegionHeight()/2-stars.getRegionHeight()/2);
	}
	

	
	
	
}
