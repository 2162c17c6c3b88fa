/*
 * Shows a scrollable How to Play page over a full-screen background and returns to MainMenu when
 * BACK is pressed. show picks an atlas pair, a skin, font style names and spacing values by screen
 * size. It then fills a one-column table with heading and body labels, wraps it in a ScrollPane
 * and places that under a spacer row in a table that fills the stage. render draws the background
 * with its own batch before the stage, and hide calls dispose, so every resource is rebuilt on
 * each show. The same MainMenu switch appears in keyDown, keyUp and the per-frame BACK poll.
 */
package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telvaria.cheesargame.TelvariaGame;

public class Rule implements Screen, InputProcessor {
	private Stage stage;
	private Table table;

	TextureAtlas listAtlas, listAtlas1;

	SpriteBatch batch;
	private Skin skin;
	/**
	 * Names of label styles looked up in the skin, one for body text and one for headings; show
	 * sets them for each size bucket before any label is created.
	 */
	String fontGreen, fontValue;
	Sprite sprite;
	int space_level, space_last, space_best;
	/**
	 * Holds the one-column list of rule labels; the ScrollPane made in show scrolls it.
	 */
	private Table scrollTable;

	@Override
	public boolean keyDown(int keycode) {
		// BACK switches to a new MainMenu on press here, on release in keyUp, and while held in
		// render; every other key returns false.
		if (keycode == Keys.BACK)
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());

		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Keys.BACK)
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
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
		// The background is drawn and its batch ended before stage.draw, so the rule text is drawn
		// on top of it.
		batch.begin();
		sprite.draw(batch);
		batch.end();
		stage.act(delta);
		stage.draw();
		
		// A held BACK is polled every frame; show catches the back key so the system does not act
		// on it first.
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
		}

	}

	@Override
	public void resize(int width, int height) {
		// Passing true keeps the viewport's aspect ratio; invalidating the table hierarchy makes
		// the fill-parent table and the scroll pane lay out again at the new size.
		stage.setViewport(width, height, true);
		table.invalidateHierarchy();

	}

	@Override
	public void show() {
		stage = new Stage();
		// The stage gets all input so the ScrollPane can be dragged.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		batch = new SpriteBatch();
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		// Same size buckets as Pause. Up to 320x484 loads the small packs and small fonts, and
		// all larger screens share the regular packs and big fonts.
		if (width <= 320 && height <= 484) {
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/listsmall.pack"));
			listAtlas1 = new TextureAtlas(Gdx.files.internal("ui/listrulesmall.pack"));
			// The small, smallGreen, big and bigGreen values set in each branch must name label
			// styles in that branch's json, or the labels below cannot be built.
			skin = new Skin(Gdx.files.internal("ui/levelskinsmall.json"), listAtlas);
			space_level = 10;
			space_last = 30;
			space_best = 10;
			fontValue = "small";
			fontGreen = "smallGreen";
		} else if (width <= 480 && height <= 854) {
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
			listAtlas1 = new TextureAtlas(Gdx.files.internal("ui/listrule.pack"));
			skin = new Skin(Gdx.files.internal("ui/levelSkin.json"), listAtlas);
			fontValue = "big";
			space_level = 10;
			space_last = 20;
			space_best = 10;
			fontGreen = "bigGreen";
		} else {
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
			listAtlas1 = new TextureAtlas(Gdx.files.internal("ui/listrule.pack"));
			skin = new Skin(Gdx.files.internal("ui/levelSkin.json"), listAtlas);
			fontValue = "big";
			space_level = 10;
			space_last = 20;
			space_best = 10;
			fontGreen = "bigGreen";
		}

		// Built from listAtlas1, the second pack of the bucket, and sized to the screen only once;
		// resize does not rescale it.
		sprite = new Sprite(listAtlas1.findRegion("levelbackground"));
		sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// scrollTable sits inside the ScrollPane and table holds the pane, so only the rule list
		// scrolls while table fills the stage.
		scrollTable = new Table(skin);

		ScrollPane scroller = new ScrollPane(scrollTable, skin);
		table = new Table(skin);
		table.setFillParent(true);

		// Each section is a heading row in the fontGreen style with 20 below, then one or more
		// body rows in fontValue with 30 or 40 below; spaceBottom is set on the row before its
		// label is added.
		scrollTable.row().spaceBottom(20);

		Label howToPlayLabel = new Label("How to Play:   ", skin, fontGreen);
		scrollTable.add(howToPlayLabel);

		scrollTable.row().spaceBottom(40);
		// Body text breaks lines with explicit newlines, so each label's width is set by its
		// longest line and the text does not wrap to the screen.
		Label oneLabel = new Label("Collect as many as cute \nSushis as fast as your\nfingers can swipe! Swipe \nyour finger over matching \nSushis before your time \nruns out.You can \nswipe up,down, left, \nright, diagonally and even\nbacktrack over swiped \nSushis.Just make sure \nthat yourfinger doesn't  \nleave the screen. But \nremember you must swipe \nat least two or more \nmatching \nSushis.", skin, fontValue);
		scrollTable.add(oneLabel);

		scrollTable.row().spaceBottom(20);
		Label gameTimerLabel = new Label("Game Timer:   ", skin, fontGreen);
		scrollTable.add(gameTimerLabel);

		scrollTable.row().spaceBottom(40);

		Label twoLabel = new Label("The game timer starts \nwith 60 seconds. Get more\ntimer Sushis  on level\nups. The higher the level \nmore timer Sushis are\ngiven.", skin, fontValue);
		scrollTable.add(twoLabel);

		scrollTable.row().spaceBottom(20);

		Label levelsLabel = new Label("Levels:      ",skin,fontGreen);
		scrollTable.add(levelsLabel);

		scrollTable.row().spaceBottom(40);
		Label threeLabel = new Label("To reach a new level ,\na target level score\nmust be reached.  The\nfirst level requires 300\npoints and every level\nthereafter requires an\nadditional 150 points per \nlevel. There is bonus\npoints awarded for \nclearing each level \n(see scoring below).", skin, fontValue);
		scrollTable.add(threeLabel);

		scrollTable.row().spaceBottom(20);
		Label scoringLabel = new Label("Scoring:     ", skin, fontGreen);
		scrollTable.add(scoringLabel);


		// Scoring has two body rows, the first with 30 below and the second with 40 before the
		// next heading.
		scrollTable.row().spaceBottom(30);
		Label fourLabel = new Label("If you swipes 2 Sushis,\nyou get 4 points \n(2x2=4). If you swipe 3 \nSushis you get 9 points\n(3x3=9), and so on.\nThe more Sushis swiped,\nthe higher the score.\nBonus point is given\nfor clearing each level. ", skin, fontValue);
		scrollTable.add(fourLabel);
		
		scrollTable.row().spaceBottom(40);
		Label twoLabel1 = new Label("If you swipe with \nany of the power Sushi\n(see power Sushi below),\nthe score is increased\naccordingly. For instance,\nif you swipe '2x' \npower Cheese, then the \nswipe score is doubled.", skin, fontValue);
		scrollTable.add(twoLabel1);
		


		scrollTable.row().spaceBottom(20);
		Label powerCardsLabel = new Label("Power Sushi:      ", skin, fontGreen);
		scrollTable.add(powerCardsLabel);

		
		scrollTable.row().spaceBottom(30);
		Label twoImageLabel = new Label("These are wild and can \nbe swiped with any other   \nSushis.", skin, fontValue);
		scrollTable.add(twoImageLabel);

		scrollTable.row().spaceBottom(30);
		Label twoXLabel = new Label("2x Any power cheese \nwith on 'x' on it \nmeans they are \nmultipliers. For example,   \n'2x' will double the \nswipe score.", skin, fontValue);
		scrollTable.add(twoXLabel);
		
	

		scrollTable.row().spaceBottom(40);
		Label addtimeLabel = new Label("+5 Any Power Cheese with  \na  on it means they \nadd time to the \ntimer. For example, '+5' \nwill add 5 seconds to \nthe timer.", skin, fontValue);
		scrollTable.add(addtimeLabel);

		scrollTable.row().spaceBottom(20);
		Label powerPatternLabel = new Label("Power Patterns:     ", skin, fontGreen);
		scrollTable.add(powerPatternLabel);

		scrollTable.row().spaceBottom(30);
		Label horizontalLable = new Label("1) Swipe an entire row/     \ncolumn to have a multi-\nplier Power cheese \ndroppedinto play. ", skin, fontValue);
		scrollTable.add(horizontalLable);

		scrollTable.row().spaceBottom(30);
		Label xLabel = new Label("2) Swipe a complete \nperfect square \n(3x3 or greater) to have     \nmultiplier Cheese \ndropped into play.\n(Larger squares will \ngive larger multipliers)", skin, fontValue);
		scrollTable.add(xLabel);

		// An empty spacer cell sits above the scroller and pushes it down: on small screens it is
		// 30 high with 30 top padding, about 60 in all, and on other screens 80 high with 40
		// padding, about 120, each followed by 30 spacing.
		if (width <= 320 && height <= 484) {
			table.add().spaceBottom(30).height(30).padTop(30).row();
		} else {
			table.add().spaceBottom(30).height(80).padTop(40).row();
		}

		// fill and expand let the scroller take all space left below the spacer, so the pane
		// scrolls whenever the list is taller than that.
		table.add(scroller).fill().expand();

		stage.addActor(table);
		
		TelvariaGame.myDialog.ShowChartBoost();
		TelvariaGame.myDialog.showStickeezWhenReady();
		
	}

	@Override
	public void hide() {
		// Game.setScreen calls hide on the outgoing screen, so returning to MainMenu frees this
		// screen's resources.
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
		// The sprite's texture is the page of listAtlas1 that holds the background region, and it
		// is freed here through the sprite.
		sprite.getTexture().dispose();
		listAtlas.dispose();
		batch.dispose();
	}

}
