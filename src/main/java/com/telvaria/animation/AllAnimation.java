/*
 * Wraps one animated game block whose kind is chosen by a string key, and forwards update, draw
 * and position calls to it. The constructor creates one of nine block fields from the key. Every
 * other method repeats the same key test to find that field again, so the keys in each chain must
 * stay in step with the constructor. Colour keys and "star" build their own types, multiplier keys
 * such as "twox" or "8x" share the PowerTelvaria field, and keys such as "tenp" or "20+" share the
 * TimeTelvaria field.
 */
package com.telvaria.animation;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.telvaria.elements.BlueBlock;
import com.telvaria.elements.GreenBlock;
import com.telvaria.elements.LilaBlock;
import com.telvaria.elements.PinkBlock;
import com.telvaria.elements.PowerTelvaria;
import com.telvaria.elements.RedBlock;
import com.telvaria.elements.SpecialBlock;
import com.telvaria.elements.TimeTelvaria;
import com.telvaria.elements.YellowBlock;

public class AllAnimation {

	/**
	 * At most one of these nine block fields is non-null per instance: the one the constructor
	 * picked for color. The rest stay null and are never reached for that key.
	 */
	YellowBlock yellowBlock;
	BlueBlock blueBlock;
	GreenBlock greenBlock;
	LilaBlock lilaBlock;
	PinkBlock pinkBlock;
	RedBlock redBlock;
	PowerTelvaria powerTelvaria;
	SpecialBlock specialBlock;
	TimeTelvaria timeTelvaria;
	/**
	 * Kind key compared with equals, so matching is case-sensitive and "Yellow" matches no branch.
	 * A null key throws NullPointerException at the first equals call in any method.
	 */
	String color;
	float x,y;
	/**
	 * X and Y go straight to the chosen block's constructor. Example: ("threex", 10, 20) runs new
	 * PowerTelvaria(10, 20) and leaves the other eight fields null. A key matching nothing leaves
	 * all nine null, so every later method does nothing or returns 0.
	 */
	public AllAnimation(float X,float Y,String color){
		
		this.color = color;
		if(this.color.equals("yellow")) {
		yellowBlock = new YellowBlock(X,Y);}
		else
		if(color.equals("blue")){
		blueBlock = new BlueBlock(X,Y);} 
		else
		if(color.equals("green")){
		greenBlock = new GreenBlock(X,Y);} 
		else
		if(color.equals("lila")){
		lilaBlock = new LilaBlock(X,Y);} 
		else
		if(color.equals("pink")){
		pinkBlock = new PinkBlock(X,Y);} 
		else
		if(color.equals("red")){
		redBlock = new RedBlock(X,Y);}
		else
		if(color.equals("twox")){
		// The seven multiplier keys twox, threex, fivex, fourx, sixx, sevenx and 8x all build the
		// same PowerTelvaria type; only the stored key, passed to its update later, tells them
		// apart.
		powerTelvaria = new PowerTelvaria(X,Y);}
		else
		if(color.equals("threex")){
		powerTelvaria = new PowerTelvaria(X,Y);}
		else
		if(color.equals("fivex")){
		powerTelvaria = new PowerTelvaria(X,Y);}
		else
		if(color.equals("star")){
		specialBlock = new SpecialBlock(X,Y);}	
		else
		if(color.equals("fivep")){
		// The six keys fivep, tenp, fifteenp, twentyp, 20+ and 25+ all build a TimeTelvaria; as
		// with the multipliers, the stored key is what later reaches its update.
		timeTelvaria = new TimeTelvaria(X,Y);}	
		else
		if(color.equals("fifteenp")){
		timeTelvaria = new TimeTelvaria(X,Y);}	
		else
		if(color.equals("tenp")){
		timeTelvaria = new TimeTelvaria(X,Y);}	
		else
		if(color.equals("twentyp")){
		timeTelvaria = new TimeTelvaria(X,Y);}	
		else
		if(color.equals("fourx")){
		powerTelvaria = new PowerTelvaria(X,Y);} 	
		else
		if(color.equals("sevenx")){
		powerTelvaria = new PowerTelvaria(X,Y);} 
		else
		if(color.equals("8x")){
		powerTelvaria = new PowerTelvaria(X,Y);} 
		else
		if(color.equals("sixx")){
		powerTelvaria = new PowerTelvaria(X,Y);}
		else
		if(color.equals("20+")){
		timeTelvaria = new TimeTelvaria(X,Y);}
		else
		if(color.equals("25+")){
		timeTelvaria = new TimeTelvaria(X,Y);}
		
	}
	/**
	 * The colored blocks and star advance by dt. The PowerTelvaria and TimeTelvaria kinds receive
	 * the key instead of dt.
	 */
	public void updateAllAnimation(float dt){
		
		// An unmatched key reaches no branch, so nothing advances.
		if(color.equals("yellow")){
			yellowBlock.update(dt);} 
		else
		if(color.equals("blue")){
			blueBlock.update(dt);}
		else
		if(color.equals("green")){
			greenBlock.update(dt);} 
		else
		if(color.equals("lila")){
			lilaBlock.update(dt);} 
		else
		if(color.equals("pink")){
			pinkBlock.update(dt);} 
		else
		if(color.equals("red")){
			redBlock.update(dt);} 
		else
		if(color.equals("twox")){	
			powerTelvaria.update(color);}	
		else
		if(color.equals("threex")){	
			powerTelvaria.update(color);}	
		else
		if(color.equals("fivex")){	
			powerTelvaria.update(color);}
		else
		if(color.equals("star")){	
			specialBlock.update(dt);}
		else
		if(color.equals("fivep")){	
			timeTelvaria.update(color);}
		else
		if(color.equals("fifteenp")){	
			timeTelvaria.update(color);}
		else
		if(color.equals("tenp")){	
			timeTelvaria.update(color);}
		else
		if(color.equals("twentyp")){	
			timeTelvaria.update(color);}
		else
		if(color.equals("fourx")){	
			powerTelvaria.update(color);}
		else
		if(color.equals("sevenx")){	
			powerTelvaria.update(color);}
		else
		if(color.equals("sixx")){	
			powerTelvaria.update(color);}
		else
		if(color.equals("8x")){	
			powerTelvaria.update(color);}
		else
		if(color.equals("20+")){	
			timeTelvaria.update(color);}
		else
		if(color.equals("25+")){	
			timeTelvaria.update(color);}
	}
	
	/**
	 * Each branch advances its block before drawing it, with dt for colour blocks and "star" and
	 * with the key for the shared kinds, so one draw call both steps and renders; calling
	 * updateAllAnimation in the same frame steps the block a second time.
	 */
	public void draw(float dt,SpriteBatch batch){
		
		if(color.equals("yellow")){
		yellowBlock.update(dt);
		yellowBlock.draw(batch);} 
		else
		if(color.equals("blue")){
		blueBlock.update(dt);
		blueBlock.draw(batch);}
		else
		if(color.equals("green")){
		greenBlock.update(dt);
		greenBlock.draw(batch);}
		else
		if(color.equals("lila")){
		lilaBlock.update(dt);
		lilaBlock.draw(batch);}
		else
		if(color.equals("pink")){
		pinkBlock.update(dt);
		pinkBlock.draw(batch);}
		else
		if(color.equals("red")){
		redBlock.update(dt);
		redBlock.draw(batch);}
		else
		if(color.equals("twox")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}	
		else
		if(color.equals("threex")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}	
		else
		if(color.equals("fivex")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}
		else
		if(color.equals("star")){
		specialBlock.update(dt);
		specialBlock.draw(batch);}
		else
		if(color.equals("fivep")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
		else
		if(color.equals("fifteenp")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
		else
		if(color.equals("tenp")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
		else
		if(color.equals("twentyp")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
		else
		if(color.equals("fourx")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}
		else
		if(color.equals("sevenx")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}
		else
		if(color.equals("sixx")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}
		else
		if(color.equals("8x")){
		powerTelvaria.update(color);	
		powerTelvaria.draw(batch);}
		else
		if(color.equals("20+")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
		else
		if(color.equals("25+")){
		timeTelvaria.update(color);
		timeTelvaria.draw(batch);}
	}

	/**
	 * Forwards the new x to the live block; this class keeps no copy, so getX reads it back from
	 * that block. An unmatched key drops the value.
	 */
	public void setX(float x) {

	if(color.equals("yellow")){
		yellowBlock.setX(x);} 
		else
	if(color.equals("blue")){
		blueBlock.setX(x);} 
		else
	if(color.equals("green")){
		greenBlock.setX(x);}
		else
	if(color.equals("lila")){
		lilaBlock.setX(x);} 
		else
	if(color.equals("pink")){
		pinkBlock.setX(x);} 
		else
	if(color.equals("red")){
		redBlock.setX(x);}
		else
	if(color.equals("twox")){
		powerTelvaria.setX(x);}	
		else
	if(color.equals("threex")){
		powerTelvaria.setX(x);}	
		else
	if(color.equals("fivex")){
		powerTelvaria.setX(x);}
		else
	if(color.equals("star")){
		specialBlock.setX(x);}
		else
	if(color.equals("fivep")){
		timeTelvaria.setX(x);}
		else
	if(color.equals("fifteenp")){
		timeTelvaria.setX(x);}
		else
	if(color.equals("tenp")){
		timeTelvaria.setX(x);}
		else
	if(color.equals("twentyp")){
		timeTelvaria.setX(x);}
		else
	if(color.equals("fourx")){
		powerTelvaria.setX(x);}
		else
	if(color.equals("sevenx")){
		powerTelvaria.setX(x);}
		else
	if(color.equals("sixx")){
		powerTelvaria.setX(x);}
		else
	if(color.equals("8x")){
		powerTelvaria.setX(x);}
		else
	if(color.equals("20+")){
		timeTelvaria.setX(x);}
		else
	if(color.equals("25+")){
		timeTelvaria.setX(x);}
	}
	
	/**
	 * Same dispatch as setX for the y coordinate; BlockAccessor writes Y and XY tween values
	 * through here.
	 */
	public void setY(float y) {
		if(color.equals("yellow")){
			yellowBlock.setY(y);} 
			else
		if(color.equals("blue")){
			blueBlock.setY(y);} 
			else
		if(color.equals("green")){
			greenBlock.setY(y);}
			else
		if(color.equals("lila")){
			lilaBlock.setY(y);} 
			else
		if(color.equals("pink")){
			pinkBlock.setY(y);} 
			else
		if(color.equals("red")){
			redBlock.setY(y);}
			else
		if(color.equals("twox")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("threex")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("fivex")){
			powerTelvaria.setY(y);}	
			else
		if(color.equals("star")){
			specialBlock.setY(y);}	
			else
		if(color.equals("fivep")){
			timeTelvaria.setY(y);}
			else
		if(color.equals("fifteenp")){
			timeTelvaria.setY(y);}
			else
		if(color.equals("tenp")){
			timeTelvaria.setY(y);}
			else
		if(color.equals("twentyp")){
			timeTelvaria.setY(y);}
			else
		if(color.equals("fourx")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("sevenx")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("sixx")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("8x")){
			powerTelvaria.setY(y);}
			else
		if(color.equals("20+")){
			timeTelvaria.setY(y);}
			else
		if(color.equals("25+")){
			timeTelvaria.setY(y);}	
	}
	
	/**
	 * Tests the keys in turn and reads x from the matching block; the trailing 0 is the result
	 * when no key matches, so "orange" gives 0 rather than an exception. Because the keys are
	 * distinct, order only affects how many tests run: "25+" is found after nineteen failed
	 * comparisons.
	 */
	public float getX() {
		return   color.equals("yellow")  ? yellowBlock.getX()
			   : color.equals("blue")    ? blueBlock.getX()
			   : color.equals("green")   ? greenBlock.getX()
			   : color.equals("lila")    ? lilaBlock.getX()
			   : color.equals("pink")    ? pinkBlock.getX()
			   : color.equals("red")     ? redBlock.getX()
			   : color.equals("twox")    ? powerTelvaria.getX()
			   : color.equals("threex")  ? powerTelvaria.getX()
			   : color.equals("fivex")   ? powerTelvaria.getX()
			   : color.equals("star")    ? specialBlock.getX()
			   : color.equals("fivep")   ? timeTelvaria.getX()
			   : color.equals("fifteenp")? timeTelvaria.getX()
			   : color.equals("tenp")    ? timeTelvaria.getX()
			   : color.equals("twentyp") ? timeTelvaria.getX()
			   : color.equals("fourx")   ? powerTelvaria.getX()
			   : color.equals("sevenx")  ? powerTelvaria.getX()
			   : color.equals("sixx")    ? powerTelvaria.getX()
			   : color.equals("8x")      ? powerTelvaria.getX()		
			   : color.equals("20+")     ? timeTelvaria.getX()
			   : color.equals("25+")     ? timeTelvaria.getX() : 0;			   
			   
	}
	
	/**
	 * Mirrors getX for y, with the same 0 fallback for an unmatched key; BlockAccessor reads this
	 * for Y and XY tweens.
	 */
	public float getY() {
		return 	   color.equals("yellow") ?  yellowBlock.getY() 
				 : color.equals("blue")   ?  blueBlock.getY()
				 : color.equals("green")  ?  greenBlock.getY()
				 : color.equals("lila")   ?  lilaBlock.getY()
				 : color.equals("pink")   ?  pinkBlock.getY()
				 : color.equals("red")    ?  redBlock.getY()
				 : color.equals("twox")   ?  powerTelvaria.getY()
				 : color.equals("threex") ?  powerTelvaria.getY()
				 : color.equals("fivex")  ?  powerTelvaria.getY()
				 : color.equals("star")   ?  specialBlock.getY()
				 : color.equals("fivep")  ?  timeTelvaria.getY()
				 : color.equals("fifteenp") ?  timeTelvaria.getY()
				 : color.equals("tenp")   ?  timeTelvaria.getY()
				 : color.equals("twentyp") ?  timeTelvaria.getY()
				 : color.equals("fourx")  ?  powerTelvaria.getY()
				 : color.equals("sevenx") ?  powerTelvaria.getY()
				 : color.equals("sixx")   ?  powerTelvaria.getY()
				 : color.equals("8x")     ?  powerTelvaria.getY()
				 : color.equals("20+")    ?  timeTelvaria.getY()
				 : color.equals("25+")    ?  timeTelvaria.getY() : 0;
	}
}
