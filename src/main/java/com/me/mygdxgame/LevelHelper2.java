/*
 * An Actor subclass that creates its own scene2d Stage and Table with each instance and exposes
 * render, resize, pause, resume and dispose hooks named after an application's lifecycle.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * Every lifecycle hook below but myDispose, which releases the stage, is empty.
 */
public class LevelHelper2 extends Actor {
	
	TextureRegion tr;
	TextureRegion tr2;
	TextureRegion tr3;
	/**
	 * Each instance builds its own Stage, so each one holds resources that only myDispose
	 * releases.
	 */
	Stage stage = new Stage();
	Table table = new Table();
	

	public void myRender(){
		
		
	}
	
	public void myResize(int i, int j){
		
		
	}
	
	public void myPause(){
		
		
	}
	
	public void myResume(){
		
		
	}
	
	/**
	 * Only the stage is released here; the table and texture regions are left as they are.
	 */
	public void myDispose(){
		stage.dispose();
	}
	
	

}
