/*
 * Shows the end-of-level screen: on show it records the finished level's score through
 * TelvariaPreferences, sets the next level's status, then builds a scene2d table with a title, the
 * current and best scores, zero to three stars and three buttons. The score step runs first,
 * because it fills the static highScore the Best Score label reads and creates the static
 * preferences instance the unlock step uses. render paints a full-screen background sprite and
 * then lets the stage draw the table over it. Each button clears ConditionForScore.starBoolean
 * before switching screens, and hide disposes what show created.
 */
package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.data.Sounds;
import com.telvaria.elements.ConditionForScore;
import com.telvaria.preferences.TelvariaPreferences;

/**
 * Implements InputProcessor, but show registers the stage as the input processor, not this object.
 */
public class LevelCompleted implements Screen, InputProcessor {

	OrthographicCamera camera;
	private Stage stage;
	private Skin skin;
	private Table table;
	private TextureAtlas atlas;
	BitmapFont font;
	private SpriteBatch spriteBatch;
	/**
	 * These fields are static, so every instance shares them. telvariaPreferences stays null until
	 * putScoreIntoPreferences has run once.
	 */
	static TelvariaPreferences telvariaPreferences;
	/**
	 * Per-level copies of the history string, each starting as a single space, the same value
	 * getTotalScore returns for an empty history; putScoreIntoPreferences overwrites only the one
	 * for the finished level.
	 */
	static String totalScore1 = " ", totalScore2 = " ", totalScore3 = " ", totalScore4 = " ", totalScore5 = " ", totalScore6 = " ", totalScore7 = " ", totalScore8 = " ", totalScore9 = " ", totalScore10 = " ";
	/**
	 * Set by putScoreIntoPreferences: lastScore is read back from storage, and highScore is the
	 * larger of it and the stored best.
	 */
	static int lastScore, highScore;
	
	
	/**
	 * Sized to the full screen in show and drawn behind the stage every frame.
	 */
	Sprite backgroundSprite;
	TextureRegion backgroundRegion;
	TextureRegion starRegion;
	

	@Override
	public void render(float delta) {
		// Clears to opaque black each frame before anything is drawn.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		spriteBatch.begin();
		// Blending is on only while the background draws and is switched off before the stage
		// runs.
		spriteBatch.enableBlending();
		backgroundSprite.draw(spriteBatch);
		spriteBatch.disableBlending();
		
		// Advances the stage's actions by delta, then draws the table over the background.
		stage.act(delta);
		stage.draw();
		spriteBatch.end();

	}

	@Override
	public void resize(int width, int height) {
		// The true flag keeps the stage's aspect ratio; the table is resized to match so its
		// centred rows stay in the middle of the new size.
		stage.setViewport(width, height, true);
		table.setSize(width, height);
	}

	@Override
	public void show() {
		// A new stage and batch are made on every show, which pairs with hide disposing them, so
		// the screen can be shown again.
		stage = new Stage();
		spriteBatch=new SpriteBatch();
		// These two calls must run in this order and before the labels are built. The first
		// creates telvariaPreferences, which the second uses, and it also sets highScore, which the
		// "Best Score" label shows.
		putScoreIntoPreferences();
		putLockIntoPreferences();
		// Input goes to the stage so the buttons get clicks; catching the back key keeps the
		// Android back key from reaching the system while this screen is active.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		table = new Table(skin);
		table.setFillParent(true);

		float width, height;

		// Backbuffer size in pixels; it selects both the atlas and the title style below.
		width = Gdx.graphics.getWidth();
		height = Gdx.graphics.getHeight();

		
	
		
		// Screens up to 320x484 get the small atlas and, further down, the "big3" title style.
		// All larger screens get the regular atlas.
		if (width <= 320 && height <=484) {
			atlas = new TextureAtlas("ui/LevelCompletedsmall.pack");
		}
		
		else if(width <= 480 && height <= 854){
			atlas = new TextureAtlas("ui/levelCompleted.pack");
		}
		
		else {
			atlas = new TextureAtlas("ui/levelCompleted.pack");
		}

		// The skin's styles, such as button1 to button3 and big1 to big3, take their drawables
		// from whichever atlas was just loaded.
		skin = new Skin(Gdx.files.internal("ui/levelCompletedSkin.json"), atlas);

		TextButton restart = new TextButton("", skin, "button3");
		restart.addListener(new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x,
					final float y) {
				// Clearing starBoolean before leaving means the next play starts with it reset;
				// restart reopens the same GameScreen.level.
				ConditionForScore.starBoolean =false;
				Sounds.load();
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new GameScreen(GameScreen.level));
				
			}
		});

		TextButton continueButton = new TextButton("", skin, "button2");
		continueButton.addListener(new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x,
					final float y) {
				// Continue opens the following level, so finishing level 4 builds GameScreen(5).
				ConditionForScore.starBoolean=false;
				Sounds.load();
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new GameScreen(GameScreen.level+1));
			}
		});

		TextButton menu = new TextButton("", skin, "button1");
		menu.addListener(new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x,
					final float y) {
				// The menu path clears starBoolean too but skips Sounds.load, which only the two
				// GameScreen paths call.
				ConditionForScore.starBoolean=false;
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new MainMenu());

			}
		});
		
		
		// This one region backs every star Image added below.
		starRegion = atlas.findRegion("star");
		
		
		backgroundSprite=atlas.createSprite("mainmenubackground");
		backgroundSprite.setPosition(0,0);
		backgroundSprite.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
		
		// Only the title style differs between the branches, big3 on small screens and big1
		// otherwise; both score rows use big2.
		if (width <= 320 && height <=484) {
			table.row();
			table.add(new Label("Level Completed!!!", skin, "big3"))
					.spaceBottom(20).colspan(3).center();
			table.row();
			table.add(new Label("Your Score :"+GameScreen.score, skin, "big2"))
					.spaceBottom(20).colspan(3).center();
			table.row();
			// highScore is the value putScoreIntoPreferences just computed, so it already counts
			// this round's score.
			table.add(new Label("Best Score :"+highScore, skin, "big2"))
					.spaceBottom(20).colspan(3).center();
			table.row().spaceBottom(20);
		}
		

		else{
			table.row();
			table.add(new Label("Level Completed!!!", skin, "big1"))
					.spaceBottom(20).colspan(3).center();
			table.row();
			table.add(new Label("Your Score :"+GameScreen.score, skin, "big2"))
					.spaceBottom(20).colspan(3).center();
			table.row();
			table.add(new Label("Best Score :"+highScore, skin, "big2"))
					.spaceBottom(20).colspan(3).center();
			table.row().spaceBottom(20);
		}

		// The table has three columns: one star spans all three, two stars sit right and left with
		// 35 pixels between them, three fill one cell each, and any other count, such as 0, leaves
		// the row empty.
		if (ConditionForScore.numberOfStarsToBeDrawn == 1) {
			table.add(new Image(starRegion)).colspan(3);
		} else if (ConditionForScore.numberOfStarsToBeDrawn == 2) {
			table.add(new Image(starRegion)).right();
			table.add(new Image(starRegion)).left().spaceLeft(35);
		} else if (ConditionForScore.numberOfStarsToBeDrawn == 3) {
			table.add(new Image(starRegion));
			table.add(new Image(starRegion));
			table.add(new Image(starRegion));
		}
		table.row();
		table.add(restart).spaceBottom(20).colspan(3).center();
		table.row();
		table.add(continueButton).spaceBottom(20).colspan(3).center();
		table.row();
		table.add(menu).spaceBottom(20).colspan(3).center();

		// Raises the whole table 30 pixels from its filled position.
		table.setY(30);
		
		stage.addActor(table);
		
		 TelvariaGame.myDialog.FullScreen();
		 TelvariaGame.myDialog.showStickeezWhenReady();
	}
	
	private void putLockIntoPreferences(){
		// Stores the next level's number as its own status, so after level 2 STATUS3 becomes 3; it
		// needs telvariaPreferences, so putScoreIntoPreferences must run first.
		telvariaPreferences.setUnLock(GameScreen.level+1 , GameScreen.level+1);
		
		
	}
	
	public static void putScoreIntoPreferences() {
		// A new wrapper is made on every call and kept in the static field for
		// putLockIntoPreferences.
		telvariaPreferences = new TelvariaPreferences();
		// The score is written before the best is read, so bestScore is the stored best from
		// before this round and lastScore reads back this round's score.
		telvariaPreferences.setLastScore(GameScreen.score,GameScreen.level );
		int bestScore = telvariaPreferences.getHighScore(GameScreen.level);
		lastScore = telvariaPreferences.getLastScore(GameScreen.level);
		
		if(GameScreen.level==1)
		{
			totalScore1 = telvariaPreferences.getTotalScore(1);
			// The single-space default marks an empty history: a first score of 120 stores "120",
			// and a later 95 makes "120,95".
			if(totalScore1.equals(" "))totalScore1 = ""+lastScore;
			else totalScore1=totalScore1+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore1, GameScreen.level);
			
			
		}
		else if(GameScreen.level == 2)
		{
			totalScore2 = telvariaPreferences.getTotalScore(2);
			if(totalScore2.equals(" "))totalScore2 = ""+lastScore;
			else totalScore2=totalScore2+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore2, GameScreen.level);			
			
		}
		else if(GameScreen.level == 3)
		{
			totalScore3 = telvariaPreferences.getTotalScore(3);
			if(totalScore3.equals(" "))totalScore3 = ""+lastScore;
			else totalScore3=totalScore3+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore3, GameScreen.level);
			
		}
		else if(GameScreen.level == 4)
		{
			totalScore4 = telvariaPreferences.getTotalScore(4);
			if(totalScore4.equals(" "))totalScore4 = ""+lastScore;
			else totalScore4=totalScore4+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore4, GameScreen.level);
			
		}
		else if(GameScreen.level == 5)
		{
			totalScore5 = telvariaPreferences.getTotalScore(5);
			if(totalScore5.equals(" "))totalScore5 = ""+lastScore;
			else totalScore5=totalScore5+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore5, GameScreen.level);
			
		}
		else if(GameScreen.level == 6)
		{
			totalScore6 = telvariaPreferences.getTotalScore(6);
			if(totalScore6.equals(" "))totalScore6 = ""+lastScore;
			else totalScore6=totalScore6+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore6, GameScreen.level);
			
		}
		else if(GameScreen.level == 7)
		{
			totalScore7 = telvariaPreferences.getTotalScore(7);
			if(totalScore7.equals(" "))totalScore7 = ""+lastScore;
			else totalScore7=totalScore7+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore7, GameScreen.level);
			
		}
		else if(GameScreen.level == 8)
		{
			totalScore8 = telvariaPreferences.getTotalScore(8);
			if(totalScore8.equals(" "))totalScore8 = ""+lastScore;
			else totalScore8=totalScore8+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore8, GameScreen.level);
			
		}
		else if(GameScreen.level == 9)
		{
			totalScore9 = telvariaPreferences.getTotalScore(9);
			if(totalScore9.equals(" "))totalScore9 = ""+lastScore;
			else totalScore9=totalScore9+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore9, GameScreen.level);
			
		}
		else if(GameScreen.level == 10)
		{
			totalScore10 = telvariaPreferences.getTotalScore(10);
			if(totalScore10.equals(" "))totalScore10 = ""+lastScore;
			else totalScore10=totalScore10+","+lastScore;
			
			telvariaPreferences.setTotalScore(totalScore10, GameScreen.level);
			
		}
		
		// Example: with a stored best of 100, a score of 120 saves and shows 120, while a score of
		// 80 writes 100 back and shows 100. The else branch also rewrites the unchanged best.
		if (lastScore > bestScore) {
			telvariaPreferences.setHighScore(lastScore,GameScreen.level);
			highScore = lastScore;
		} else {
			telvariaPreferences.setHighScore(bestScore,GameScreen.level);
			highScore=bestScore;
		}
	}

	@Override
	public void hide() {
		// Leaving the screen releases stage, batch, skin and atlas; show makes new ones if the
		// screen returns.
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
		// All four are created in show, so dispose must not run before show has.
		stage.dispose();
		spriteBatch.dispose();
		skin.dispose();
		atlas.dispose();

	}

	@Override
	public boolean keyDown(int keycode) {

		// Each input callback returns false, reporting the event as not handled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {

		return false;
	}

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
