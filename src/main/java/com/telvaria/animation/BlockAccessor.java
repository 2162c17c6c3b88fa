/*
 * Lets the Universal Tween Engine read and write an AllAnimation's position through its getX,
 * getY, setX and setY dispatch.
 */
package com.telvaria.animation;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class BlockAccessor implements TweenAccessor<AllAnimation> {

	   public static final int X     = 1;
	   public static final int Y     = 2;
	   public static final int XY    = 3;
	   public static final int XX	 = 4;

	   
	   Sprite sprite;
	   
	 
	@Override
	public int getValues(AllAnimation target, int tweenType, float[] returnValues) {
		 

		 // Count of values written to returnValues, which the engine takes as the tween's value
		 // count: 1 for X or Y, 2 for XY.
		 int returnValue = 1;
		 
		    switch (tweenType) {
		    case X: returnValues[0] = target.getX(); break;
		    case Y: returnValues[0] = target.getY(); break;
		    case XY:   
		        returnValues[0] = target.getX();
		        returnValues[1] = target.getY();
		        returnValue = 2;
		        break;
		    // XX and any other type land here; with assertions disabled the call writes nothing
		    // and returns -1.
		    default  : assert false; returnValue = -1; break;
		    }
		    return returnValue;
	}

	@Override
	public void setValues(AllAnimation target, int tweenType, float[] newValues) {
		 
		 switch (tweenType) {
		    case X: target.setX(newValues[0]); break;
		    case Y: target.setY(newValues[0]); break;
		    case XY: 
		        target.setX(newValues[0]);
		        target.setY(newValues[1]);
		        break;
		    // Unknown types, including XX, change nothing when assertions are off.
		    default  : assert false; break;
		    }
		
	}

}
