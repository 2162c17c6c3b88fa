package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telvaria.data.Sounds;
import com.telvaria.elements.ConditionForScore;

/**
 * Shown when the time bar runs out. It records the score as Pause does, shows it with the level's
 * best score, and offers restart and main-menu buttons; back opens the main menu.
 */
public class GameOver implements Screen {
	private Stage stage;
	Skin skin;
	Table table;
	private TextureAtlas atlas;
	private SpriteBatch spriteBatch;
	Sprite backgroundSprite;

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		spriteBatch.begin();
		backgroundSprite.draw(spriteBatch);
		spriteBatch.end();
		stage.act(delta);
		stage.draw();
		// Polled every frame, as input goes to the stage.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
		}
	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(width, height, true);
		table.setSize(width, height);
	}

	@Override
	public void show() {
		// Sets LevelCompleted.highScore, which the best-score label shows.
		LevelCompleted.putScoreIntoPreferences();
		open("Game Over");

		TextButton restart = new TextButton("", skin, "button3");
		restart.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ConditionForScore.starBoolean = false;
				Sounds.load();
				((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen(GameScreen.level));
			}
		});

		table.add(new Label("Your Score :" + GameScreen.score, skin, "big2")).spaceBottom(20).center();
		table.row();
		table.add(new Label("Best Score :" + LevelCompleted.highScore, skin, "big2")).spaceBottom(20).center();
		table.row();
		table.add(restart).spaceBottom(20).center();
		table.row();
		table.add(menuButton()).spaceBottom(20).center();
	}

	/**
	 * Builds the stage over the level-completed background and skin, with a table headed by the
	 * title. Input goes to the stage, and back is polled in render.
	 */
	void open(String title) {
		stage = new Stage();
		spriteBatch = new SpriteBatch();
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);

		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		boolean small = width <= 320 && height <= 484;
		atlas = new TextureAtlas(small ? "ui/LevelCompletedsmall.pack" : "ui/levelCompleted.pack");
		skin = new Skin(Gdx.files.internal("ui/levelCompletedSkin.json"), atlas);
		table = new Table(skin);
		table.setFillParent(true);

		backgroundSprite = atlas.createSprite("mainmenubackground");
		backgroundSprite.setSize(width, height);

		table.add(new Label(title, skin, small ? "big3" : "big1")).spaceBottom(20).center();
		table.row();
		stage.addActor(table);
	}

	TextButton menuButton() {
		TextButton menu = new TextButton("", skin, "button1");
		menu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ConditionForScore.starBoolean = false;
				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
			}
		});
		return menu;
	}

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
		atlas.dispose();
		spriteBatch.dispose();
	}
}
