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

/**
 * Shown for a level outside 1 to 10, that is after the last level: it says every level is done
 * and offers the main menu; back opens the main menu too.
 */
public class DefaultScreen implements Screen {
	private Stage stage;
	private Skin skin;
	private Table table;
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

		TextButton menu = new TextButton("", skin, "button1");
		menu.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
			}
		});

		backgroundSprite = atlas.createSprite("mainmenubackground");
		backgroundSprite.setSize(width, height);

		table.add(new Label("All Levels Done!!!", skin, small ? "big3" : "big1")).spaceBottom(20).center();
		table.row();
		table.add(menu).center();
		stage.addActor(table);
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
