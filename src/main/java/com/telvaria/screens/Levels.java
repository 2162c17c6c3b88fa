/*
 * Builds and runs the level-select screen. show picks a small or large asset set from the window
 * size, then fills a scrollable table with ten rows. Each row holds a level button or a lock
 * image, last and best score labels, and three star images, all read from TelvariaPreferences. A
 * click on the table is mapped to its row and opens a GameScreen, and the back key returns to
 * MainMenu. Everything is created in show and released in dispose, which hide calls, so each
 * showing rebuilds the screen from scratch.
 */
package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telvaria.preferences.TelvariaPreferences;

/**
 * It implements InputProcessor, but show hands input to the stage rather than to this object, so
 * the back key is caught by polling in render.
 */
public class Levels implements Screen, InputProcessor {
	
private Stage stage;
/**
 * table fills the screen and holds a spacer row above the scroll pane. scrollTable is the pane's
 * content, with six cells per level row, and it is also what drawLock and drawStar append to.
 */
private Table table,scrollTable;
public Skin skin;
SpriteBatch batch;
Sprite sprite;
/**
 * listAtlas backs the skin and supplies the lock and star images; listAtlas1 only supplies the
 * full-screen background region.
 */
TextureAtlas listAtlas,listAtlas1;
/**
 * Name of a label style in the skin; it is passed with each score text so that Table.add builds a
 * Label in that style.
 */
String fontValue;
/**
 * Right-hand spacing after the level cell, the last-score label and the best-score label, set per
 * window size in show.
 */
int space_level,space_last,space_best;

@Override
public void render(float delta) {
	// Clear the screen, then draw the background sprite with its own batch before the stage, so
	// the list renders on top of it.
	Gdx.gl.glClearColor(0, 0, 0, 1);
	Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	batch.begin();
			sprite.draw(batch);	
	batch.end();
	stage.act(delta);
	stage.draw();	
	// The back key is polled here because the stage, not this screen, receives input events;
	// setScreen hides this screen, and hiding disposes it.
	if(Gdx.input.isKeyPressed(Keys.BACK))
	
	((Game)Gdx.app.getApplicationListener()).setScreen(new MainMenu());		   

}



@Override
public void resize(int width, int height) {
	// Keeps the aspect ratio when fitting the stage to the new size, and invalidateHierarchy makes
	// the tables lay out again for it.
	stage.setViewport(width, height, true);
	table.invalidateHierarchy();	
}

@Override
public void show() {
		
		stage = new Stage();
		
		Gdx.input.setInputProcessor(stage);
		// Catching back stops the platform from acting on the key itself, leaving render to react
		// to it.
		Gdx.input.setCatchBackKey(true);
		batch = new SpriteBatch();
		
		TelvariaPreferences telvariaPreferences=new TelvariaPreferences();
		

				float width = Gdx.graphics.getWidth();
				float height = Gdx.graphics.getHeight();
				// Windows up to 320x484 get the small packs, the small label style and a 30-pixel
				// gap after the last score. Anything larger, such as 480x800 or 720x1280, falls
				// into one of the two later branches, which load the same assets and spacing.
				if (width <= 320 && height <= 484) {
					listAtlas = new TextureAtlas(Gdx.files.internal("ui/listsmall.pack"));
					listAtlas1 = new TextureAtlas(Gdx.files.internal("ui/list1small.pack"));
					skin = new Skin(Gdx.files.internal("ui/levelskinsmall.json"), listAtlas);
					space_level=10;
					space_last=30;
					space_best=10;
					fontValue="small";
					
				} else if (width <= 480 && height <= 854) {
			

					listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
					listAtlas1 =new TextureAtlas(Gdx.files.internal("ui/list1.pack"));
					skin=new Skin(Gdx.files.internal("ui/levelSkin.json"),listAtlas);
					fontValue="big";
					space_level=10;
					space_last=20;
					space_best=10;
				

				} else {
				
					
					listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
					listAtlas1 =new TextureAtlas(Gdx.files.internal("ui/list1.pack"));
					skin=new Skin(Gdx.files.internal("ui/levelSkin.json"),listAtlas);
					fontValue="big";
					space_level=10;
					space_last=20;
					space_best=10;
					
				}
			
	// The background region is stretched to the full window size.
	sprite=new Sprite(listAtlas1.findRegion("levelbackground"));
	sprite.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());

	scrollTable = new Table(skin);
		
	// Level 1 always gets a plain button labelled 1, because no unlock value is read for its row.
	int numberOfStar1 = telvariaPreferences.getStar(1);
			scrollTable.add(new TextButton("1",skin)).spaceRight(space_level);
			scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(1),fontValue).spaceRight(space_last);
			scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(1),fontValue).spaceRight(space_best);
					drawStar(numberOfStar1);
					
		// Each later row repeats the same six cells: drawLock chooses a numbered button or a lock
		// image from getUnLock, then come the two score labels, then drawStar's three images.
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar2 = telvariaPreferences.getStar(2);
		int lock = telvariaPreferences.getUnLock(2);
		drawLock(lock);
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(2),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(2),fontValue).spaceRight(space_best);
		drawStar(numberOfStar2);
				
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar3 = telvariaPreferences.getStar(3);
		lock = telvariaPreferences.getUnLock(3);
		drawLock(lock);
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(3),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(3),fontValue).spaceRight(space_best);
		drawStar(numberOfStar3);
				
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar4 = telvariaPreferences.getStar(4);
		lock = telvariaPreferences.getUnLock(4);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(4),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(4),fontValue).spaceRight(space_best);
		drawStar(numberOfStar4);
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar5 = telvariaPreferences.getStar(5);
		lock = telvariaPreferences.getUnLock(5);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(5),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(5),fontValue).spaceRight(space_best);
		drawStar(numberOfStar5);
	
				
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar6 = telvariaPreferences.getStar(6);
		lock = telvariaPreferences.getUnLock(6);
		drawLock(lock);
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(6),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(6),fontValue).spaceRight(space_best);
		drawStar(numberOfStar6);
		
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar7 = telvariaPreferences.getStar(7);
		lock = telvariaPreferences.getUnLock(7);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(7),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(7),fontValue).spaceRight(space_best);
		drawStar(numberOfStar7);
		
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar8 = telvariaPreferences.getStar(8);
		lock = telvariaPreferences.getUnLock(8);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(8),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(8),fontValue).spaceRight(space_best);
		drawStar(numberOfStar8);
		
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar9 = telvariaPreferences.getStar(9);
		lock = telvariaPreferences.getUnLock(9);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(9),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(9),fontValue).spaceRight(space_best);
		drawStar(numberOfStar9);
		
		scrollTable.row().spaceTop(20).spaceBottom(20);
		int numberOfStar10 = telvariaPreferences.getStar(10);
		lock = telvariaPreferences.getUnLock(10);
		drawLock(lock);
		
		scrollTable.add("Last Score\n "+ telvariaPreferences.getLastScore(10),fontValue).spaceRight(space_last);
		scrollTable.add("Best Score\n "+ telvariaPreferences.getHighScore(10),fontValue).spaceRight(space_best);
		drawStar(numberOfStar10);
		scrollTable.row().spaceTop(20);
		// The pane scrolls scrollTable inside the fixed outer table, using the skin's default
		// ScrollPane style.
		ScrollPane scroller = new ScrollPane(scrollTable, skin);
		
		table = new Table(skin);
		table.setFillParent(true);
		// An empty cell reserves 35 pixels of height on small screens and 80 otherwise, plus 20
		// pixels of top padding, above the scroll pane, which expands to fill what is left.
		if (width <= 320 && height <= 484) {
			table.add().spaceBottom(30).height(35).padTop(20).row();
		} else {
			table.add().spaceBottom(30).height(80).padTop(20).row();
		  }
		table.add(scroller).fill().expand();

		stage.addActor(table);		

	
	// The listener sits on the whole scroll table, so x and y arrive in its coordinates, and a
	// click on any cell of a row, including the level button, counts as a click on that row.
	scrollTable.addListener(new ClickListener(){

		
		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			// getRow maps the click's y to a row, and row 0 is level 1, which always opens
			// GameScreen(1). Row n holds level n + 1, so other rows open the level number that
			// getUnLock returns for that level, and a zero value leaves the click ignored.
			int rowIndex = scrollTable.getRow(y);
			int unlock = telvariaPreferences.getUnLock(rowIndex + 1);
			
			if (rowIndex == 0) {
				
				((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen(1));
	
	
			} else if (unlock != 0) {
			
				((Game)Gdx.app.getApplicationListener()).setScreen(new GameScreen(unlock));
	
	
			}
		}
	
	
	});

	
}
/**
 * Adds a row's first cell: a button showing num when num is non-zero, otherwise the lock image.
 * The click handler uses the same zero test to decide whether the row opens.
 */
private void drawLock(int num)
	{
		if (num != 0) {
			String str = "" + num;
			scrollTable.add(new TextButton(str,skin)).spaceRight(space_level);	
		} else {
			scrollTable.add(new Image(listAtlas.findRegion("lock"))).spaceRight(space_level);
		}
		
	}

	
	/**
	 * For counts 0 to 3 this adds exactly three star cells: numberStar colour stars, then 3 -
	 * numberStar shadow stars, so 2 gives two coloured stars and one shadow star. Zero takes the
	 * else branch and adds three shadow stars, the same result the first branch would give.
	 */
	public void drawStar(int numberStar) {

		 int i;

		if (numberStar != 0) {
			for (i = 0; i < numberStar; i++) {
				scrollTable.add(new Image(listAtlas.findRegion("colorstar")));
				
			}

			int remaining = 3 - numberStar;
			for (i = 0; i < remaining; i++) {
				scrollTable.add(new Image(listAtlas.findRegion("shadowstar")));
			
			}

		} else {

			for (i = 0; i < 3; i++) {
				scrollTable.add(new Image(listAtlas.findRegion("shadowstar")));
			}

		}
	}
/**
 * The screen is disposed as soon as it is replaced; show recreates every resource, so this
 * instance can still be shown again.
 */
@Override
public void hide() {
	dispose();
		
}
@Override
public void pause() {
		
}
@Override
public void resume() {
		
}

@Override
public void dispose() {
	stage.dispose();
	skin.dispose();
	// The sprite's texture is the listAtlas1 page its background region came from.
	sprite.getTexture().dispose();
        listAtlas.dispose();
        batch.dispose();
}

/**
 * Same back-to-menu step as render, for the case where this object is the input processor; it
 * returns false either way.
 */
@Override
public boolean keyDown(int keycode) {
			if(keycode==Keys.BACK)
			
			((Game)Gdx.app.getApplicationListener()).setScreen(new MainMenu());
		return false;
		
}
@Override
public boolean keyUp(int keycode) {
	if(keycode==Keys.BACK)
		
				
		((Game)Gdx.app.getApplicationListener()).setScreen(new MainMenu());
	return false;
}
/**
 * The remaining input callbacks consume nothing and return false.
 */
@Override
public boolean keyTyped(char character) {
	
	return false;
}
@Override
public boolean touchDown(int screenX, int screenY, int pointer, int button) {
	
	return false;
}
@Override
public boolean touchUp(int screenX, int screenY, int pointer, int button) {
	
	return false;
}
@Override
public boolean touchDragged(int screenX, int screenY, int pointer) {
	
	return false;
}
@Override
public boolean mouseMoved(int screenX, int screenY) {
	
	return false;
}
@Override
public boolean scrolled(int amount) {
	
	return false;
}

}
