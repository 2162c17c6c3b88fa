/*
 * Pairs a key with either an AllAnimation or a plain Sprite, plus visibility, active and STATUS
 * flags that both constructors start at true, true and 1.
 */
package com.telvaria.animation;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class AllBlockAnimate {
	public  Sprite sprite;
	public AllAnimation allAnimation;
	public  String color;
	public boolean visibility, active;
	public int STATUS;
	float x,y;
	
	public AllBlockAnimate(AllAnimation allAnimation , String color ,float width ,float height) {
		this.allAnimation = allAnimation;
		// Steps the animation once with zero elapsed time, so its update has run before first use.
		this.allAnimation.updateAllAnimation(0);
		this.color  = color;
		
		visibility = true;
	    active = true;
	    STATUS = 1;
	    
	}
	
	public AllBlockAnimate(Sprite sprite , String color) {
		this.sprite = sprite;
		this.color  = color;
		
		visibility = true;
	    active = true;
	    STATUS = 1;
	    
	}
	
}
