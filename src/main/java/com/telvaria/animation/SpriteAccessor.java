package com.telvaria.animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Lets the tween engine read and write a Sprite's position. Type 1 carries two values, x and y.
 */
public class SpriteAccessor implements TweenAccessor<Sprite> {

	public static final int XY = 1;

	@Override
	public int getValues(Sprite target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		default: assert false; return -1;
		}
	}

	@Override
	public void setValues(Sprite target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case XY:
			target.setPosition(newValues[0], newValues[1]);
			break;
		default: assert false; break;
		}
	}

}
