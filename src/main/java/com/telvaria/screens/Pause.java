/*
 * Shows the in-game pause menu: a full-screen background, the current and best score, and three
 * buttons. The buttons leave this screen for a new GameScreen at GameScreen.level or for MainMenu.
 * show builds every resource and hands input to the stage, render draws the background and the
 * stage and polls the BACK key, and hide calls dispose, so all resources live only between show
 * and hide. Continue and BACK both set GameScreen.resume to 2 before making the GameScreen, while
 * Restart clears ConditionForScore.starBoolean instead. Scores come in through static fields on
 * GameScreen and LevelCompleted.
 */
package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.data.Sounds;
import com.telvaria.elements.ConditionForScore;
import com.telvaria.preferences.TelvariaPreferences;

public class Pause implements Screen, InputProcessor {
	private Stage stage;
	private Table table;
	private TextureAtlas atlas;
	private Skin skin;
	private SpriteBatch spriteBatch;
	TextureRegion backgroundRegion;
	TextureRegion starRegion;
	BitmapFont font;
	private TextureAtlas atlas1;
	static int highScore;
	static int lastScore;
	static TelvariaPreferences telvariaPreferences ;
	Sprite backgroundSprite;
	OrthographicCamera camera;
	/**
	 * Each InputProcessor callback here does nothing and returns false; show gives input to the
	 * stage, and BACK is read by polling in render.
	 */
	@Override
	public boolean keyDown(int keycode) {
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

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		// Blending is on only while the background sprite is drawn, then switched off again.
		spriteBatch.enableBlending();
		backgroundSprite.draw(spriteBatch);
		spriteBatch.disableBlending();
		stage.act(delta);
		stage.draw();
		spriteBatch.end();
		// Polled every frame because show catches the back key; this path does the same as the
		// Continue button, loading sounds and setting resume to 2 before the new GameScreen.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			Sounds.load();
			GameScreen.resume=2;
			((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen(GameScreen.level));
		}
	}

	@Override
	public void resize(int width, int height) {
		// Passing true keeps the aspect ratio of the stage viewport; the table is also resized to
		// the new screen size.
		stage.setViewport(width, height, true);
		table.setSize(width, height);
	}

	@Override
	public void show() {
		stage = new Stage();
		spriteBatch = new SpriteBatch();
		// Called before the Best Score label below reads LevelCompleted.highScore, so the label is
		// built after this call has run.
		LevelCompleted.putScoreIntoPreferences();
		// The stage takes all input so the buttons receive clicks; catching the back key keeps the
		// system from handling BACK, leaving it to the poll in render.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		// Screens up to 320x484 get the small packs. The 480x854 bucket and all larger screens load the
		// regular packs, e.g. 480x800 takes the second branch and 540x960 the third.
		if (width <= 320 && height <= 484) {
			atlas1 = new TextureAtlas("ui/LevelCompletedsmall.pack");
			atlas = new TextureAtlas("ui/pausewindowsmall.pack");
		} else if (width <= 480 && height <= 854) {
			atlas1 = new TextureAtlas("ui/levelCompleted.pack");
			atlas = new TextureAtlas("ui/pausewindow.pack");
		} else {
			atlas1 = new TextureAtlas("ui/levelCompleted.pack");
			atlas = new TextureAtlas("ui/pausewindow.pack");
		}

		skin = new Skin(Gdx.files.internal("ui/pausewindow.json"), atlas);
		table = new Table(skin);
		table.setFillParent(true);

		// The buttons carry no text; their look comes from the button1, button2 and button3 styles
		// in ui/pausewindow.json, which must exist in that skin.
		final TextButton continueButton = new TextButton("", skin, "button1");
		continueButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				Sounds.load();
				GameScreen.resume=2;
				((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen(GameScreen.level));

			}
		});

		final TextButton restart = new TextButton("", skin, "button2");
		restart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Unlike Continue, Restart leaves GameScreen.resume alone and resets
				// ConditionForScore.starBoolean before the new GameScreen starts.
				ConditionForScore.starBoolean = false;
				Sounds.load();
				((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen(GameScreen.level));

			}
		});

		final TextButton menu = new TextButton("", skin, "button3");
		menu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Menu also clears starBoolean but does not call Sounds.load, and goes to a new
				// MainMenu rather than a GameScreen.
				ConditionForScore.starBoolean = false;

				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());

			}
		});

		// The background region comes from atlas1 and is stretched to the screen size once, at
		// show time; resize does not rescale it.
		backgroundSprite = atlas1.createSprite("mainmenubackground");
		backgroundSprite.setPosition(0, 0);
		backgroundSprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		// Each cell spans three columns and is centred, so each label and button sits alone on its
		// own row with 20 units of space below.
		table.row();
		Label pause = new Label("Paused!!!", skin, "big1");
		table.add(pause).spaceBottom(20).colspan(3).center();
		table.row();
		Label yourscore = new Label("Your Score :" + GameScreen.score, skin, "big2");
		table.add(yourscore).spaceBottom(20).colspan(3).center();
		table.row();
		Label bestscore = new Label("Best Score :" + LevelCompleted.highScore, skin, "big2");
		table.add(bestscore).spaceBottom(20).colspan(3).center();
		table.row().spaceBottom(20);
		table.row();

		table.add(continueButton).spaceBottom(20).colspan(3).center();
		table.row();

		table.add(restart).spaceBottom(20).colspan(3).center();
		table.row();

		table.add(menu).spaceBottom(20).colspan(3).center();
		stage.addActor(table);
		
			TelvariaGame.myDialog.FullScreen();
			TelvariaGame.myDialog.showStickeezWhenReady();
	}

	@Override
	public void hide() {
		// Game.setScreen calls hide on the outgoing screen, so leaving by any button or by BACK
		// frees the stage, batch, skin and both atlases.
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
		spriteBatch.dispose();
		skin.dispose();
		atlas.dispose();
		atlas1.dispose();
	}
}
