/*
 * Shows a scrollable high-score list for levels 1 to 10. show() reads each level's comma-separated
 * score string from TelvariaPreferences, parses it to ints and sorts it ascending. It then adds up
 * to five of the highest scores per level, largest first, to a Table wrapped in a ScrollPane. The
 * asset pack, skin and font style names are chosen from the screen size. render() draws the
 * background sprite and then the stage, and goes back to MainMenu on the Back key. hide() disposes
 * everything that show() created, so show() must run before render(), resize() or dispose().
 */
package com.telvaria.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.preferences.TelvariaPreferences;

import java.util.Arrays;

public class Scores implements Screen, InputProcessor {
	private Stage stage;
	private Table table;
	private Table scrollTable;

	private Skin skin;
	SpriteBatch batch;
	TextureAtlas listAtlas;
	TextureAtlas listAtlas1;
	TextureAtlas listAtlas2;
	Sprite sprite;

	String fontValue;
	String fontGreen;

	int space_level;
	int space_last;
	int space_best;

	@Override
	public void render(float delta) {
		// Clear the screen with black
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// Clearing first stops the previous frame from showing through wherever the background
		// sprite or stage leave gaps.
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);


		// The background sprite is drawn with its own batch before the stage, so the score table
		// always appears on top of it.
		batch.begin();
		sprite.draw(batch);
		batch.end();

		stage.act(delta);
		stage.draw();

		// The Back key is polled every frame rather than handled as an event; this works only
		// because show() calls setCatchBackKey(true). Switching screens triggers hide(), which
		// disposes this screen.
		if (Gdx.input.isKeyPressed(Input.Keys.BACK))
		{

			((Game)Gdx.app.getApplicationListener()).setScreen(new MainMenu());

		}
	}

	@Override
	public void resize(int width, int height) {
		// Fits the stage viewport to the new window size. invalidateHierarchy forces the outer
		// table and the scroll pane inside it to lay out again at the new size.
		stage.setViewport(width, height, true);
		table.invalidateHierarchy();
	}

	/**
	 * Resources are released whenever the screen is hidden; show() rebuilds every one of them on
	 * the next call.
	 */
	@Override public void hide() { dispose(); }
	@Override public void pause() {}
	@Override public void resume() {}
	/**
	 * Releases the stage, skin, background texture, the first atlas and the batch. Calling it
	 * before show() has run throws a NullPointerException, because every field is still null.
	 */
	@Override public void dispose() {
		stage.dispose();
		skin.dispose();
		sprite.getTexture().dispose();
		listAtlas.dispose();
		batch.dispose();
	}

	@Override
	public void show() {

		// The stage, not this class, becomes the input processor, so the InputProcessor methods
		// below never receive events from this setup.
		stage = new Stage();	
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		batch = new SpriteBatch();

		// Each level's scores arrive as a single string; a string of exactly one space marks a
		// level that has no scores.
		TelvariaPreferences prefs = new TelvariaPreferences();
		String scores_sorted1 = prefs.getTotalScore(1);
		String scores_sorted2 = prefs.getTotalScore(2);
		String scores_sorted3 = prefs.getTotalScore(3);
		String scores_sorted4 = prefs.getTotalScore(4);
		String scores_sorted5 = prefs.getTotalScore(5);
		String scores_sorted6 = prefs.getTotalScore(6);
		String scores_sorted7 = prefs.getTotalScore(7);
		String scores_sorted8 = prefs.getTotalScore(8);
		String scores_sorted9 = prefs.getTotalScore(9);
		String scores_sorted10 = prefs.getTotalScore(10);

		// A one-space string splits into one element, so each int array below has at least one
		// slot.
		String[] arr1 = scores_sorted1.split(",");
		String[] arr2 = scores_sorted2.split(",");
		String[] arr3 = scores_sorted3.split(",");
		String[] arr4 = scores_sorted4.split(",");
		String[] arr5 = scores_sorted5.split(",");
		String[] arr6 = scores_sorted6.split(",");
		String[] arr7 = scores_sorted7.split(",");
		String[] arr8 = scores_sorted8.split(",");
		String[] arr9 = scores_sorted9.split(",");
		String[] arr10 = scores_sorted10.split(",");

		// Each array is sized to its entry count; elements stay 0 until they are parsed.
		int[] plvl1 = new int[arr1.length];
		int[] plvl2 = new int[arr2.length];
		int[] plvl3 = new int[arr3.length];
		int[] plvl4 = new int[arr4.length];
		int[] plvl5 = new int[arr5.length];
		int[] plvl6 = new int[arr6.length];
		int[] plvl7 = new int[arr7.length];
		int[] plvl8 = new int[arr8.length];
		int[] plvl9 = new int[arr9.length];
		int[] plvl10 = new int[arr10.length];

		// Parsing is skipped for an empty level, leaving its single slot at 0; that level is later
		// left out of the display by the same check. A non-numeric entry makes Integer.parseInt
		// throw NumberFormatException out of show().
		if (!scores_sorted1.equals(" "))
		{
			for (int i=0; i<arr1.length;i++)
			{
				plvl1[i] = Integer.parseInt(arr1[i]);
			}
		}
		if (!scores_sorted2.equals(" "))
		{
			for (int i=0; i<arr2.length;i++)
			{
				plvl2[i] = Integer.parseInt(arr2[i]);
			}
		}
		if (!scores_sorted3.equals(" "))
		{
			for (int i=0; i<arr3.length;i++)
			{
				plvl3[i] = Integer.parseInt(arr3[i]);
			}
		}
		if (!scores_sorted4.equals(" "))
		{
			for (int i=0; i<arr4.length;i++)
			{
				plvl4[i] = Integer.parseInt(arr4[i]);
			}
		}
		if (!scores_sorted5.equals(" "))
		{
			for (int i=0; i<arr5.length;i++)
			{
				plvl5[i] = Integer.parseInt(arr5[i]);
			}
		}
		if (!scores_sorted6.equals(" "))
		{
			for (int i=0; i<arr6.length;i++)
			{
				plvl6[i] = Integer.parseInt(arr6[i]);
			}
		}
		if (!scores_sorted7.equals(" "))
		{
			for (int i=0; i<arr7.length;i++)
			{
				plvl7[i] = Integer.parseInt(arr7[i]);
			}
		}
		if (!scores_sorted8.equals(" "))
		{
			for (int i=0; i<arr8.length;i++)
			{
				plvl8[i] = Integer.parseInt(arr8[i]);
			}
		}
		if (!scores_sorted9.equals(" "))
		{
			for (int i=0; i<arr9.length;i++)
			{
				plvl9[i] = Integer.parseInt(arr9[i]);
			}
		}
		if (!scores_sorted10.equals(" "))
		{
			for (int i=0; i<arr10.length;i++)
			{
				plvl10[i] = Integer.parseInt(arr10[i]);
			}
		}
		// sort
		Arrays.sort(plvl1);
		// After the ascending sort, the highest scores sit at the end of each array, and the
		// display loops walk them backwards from there.
		Arrays.sort(plvl2);
		Arrays.sort(plvl3);
		Arrays.sort(plvl4);
		Arrays.sort(plvl5);
		Arrays.sort(plvl6);
		Arrays.sort(plvl7);
		Arrays.sort(plvl8);
		Arrays.sort(plvl9);
		Arrays.sort(plvl10);

		// Pixel dimensions pick the asset set; a device counts as small only when both width and
		// height are within the limits.
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();

		// All asset classes here in display
		if ( width <= 320 && height<= 484 ) // for small devices ..
		{
			// Small screens use the small atlas packs and skin, the "small" and "smallGreen" font
			// styles, and wider last-score spacing.
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/listsmall.pack"));
			listAtlas2 = new TextureAtlas(Gdx.files.internal("ui/list2small.pack"));

			skin = new Skin(Gdx.files.internal("ui/levelskinsmall.json"), listAtlas);

			space_level = 10;
			space_last = 30;
			space_best = 10;
			fontValue = "small";
			fontGreen = "smallGreen";

		}// if ( width <= 320 && height<= 484 )
		else if (width <= 480 && height <= 854) // normal devices
		{
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
			listAtlas2 = new TextureAtlas(Gdx.files.internal("ui/list2.pack"));

			skin = new Skin(Gdx.files.internal("ui/levelSkin.json"), listAtlas);
			fontValue = "big";
			fontGreen = "bigGreen";

			space_level = 10;
			space_last = 20;
			space_best = 10;
		}// if (width <= 480 && height <= 854)
		else // for large devices
		{
			// Large screens load exactly the same packs, skin, fonts and spacing as normal
			// screens.
			listAtlas = new TextureAtlas(Gdx.files.internal("ui/list.pack"));
			listAtlas2 = new TextureAtlas(Gdx.files.internal("ui/list2.pack"));
			skin = new Skin(Gdx.files.internal("ui/levelSkin.json"), listAtlas);
			fontValue = "big";
			fontGreen = "bigGreen";

			space_level = 10;
			space_last = 20;
			space_best = 10;

		}
		// All asset classes here


		sprite = new Sprite(listAtlas2.findRegion("levelbackground"));
		// The background is stretched to the full window, without keeping its aspect ratio.
		sprite.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		// The string passed with each add() call names a label style in the skin, so fontGreen and
		// fontValue must exist in both JSON skins.
		scrollTable = new Table(skin);
		
		scrollTable.row();
		// The Level 1 header is added before the emptiness check, so it shows even when level 1
		// has no scores; levels 2 to 10 show a header only when they have scores.
		scrollTable.add(("Level 1"),fontGreen);
		if (!scores_sorted1.equals(" "))
		{			
			// With five or fewer scores, every score is listed from the highest down.
			if (plvl1.length <=5)
			{
				for(int i=plvl1.length-1;i>=0;i--) {
					scrollTable.row();
					// Each row shows the score followed by the fixed text "Player Name"; space(20)
					// puts 20 pixels around the cell.
					scrollTable.add((plvl1[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				// Lists the top five only: for the sorted scores [3,7,12,15,20,25,40] (length 7),
				// i runs from 6 down to 2 and prints 40, 25, 20, 15, 12.
				for(int i=plvl1.length-1;i>plvl1.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl1[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		// A new row is started before each level's check, so an empty level still adds an empty
		// row between headers.
		scrollTable.row();
		if (!scores_sorted2.equals(" "))
		{
			scrollTable.add(("Level 2"),fontGreen);
			if (plvl2.length <=5)
			{
				for(int i=plvl2.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl2[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl2.length-1;i>plvl2.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl2[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted3.equals(" "))
		{
			scrollTable.add(("Level 3"),fontGreen);
			if (plvl3.length <=5)
			{
				for(int i=plvl3.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl3[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl3.length-1;i>plvl3.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl3[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted4.equals(" "))
		{
			scrollTable.add(("Level 4"),fontGreen);
			if (plvl4.length <=5)
			{
				for(int i=plvl4.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl4[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl4.length-1;i>plvl4.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl4[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted5.equals(" "))
		{
			scrollTable.add(("Level 5"),fontGreen);
			if (plvl5.length <=5)
			{
				for(int i=plvl5.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl5[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl5.length-1;i>plvl5.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl5[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted6.equals(" "))
		{
			scrollTable.add(("Level 6"),fontGreen);
			if (plvl6.length <=5)
			{
				for(int i=plvl6.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl6[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl6.length-1;i>plvl6.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl6[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted7.equals(" "))
		{
			scrollTable.add(("Level 7"),fontGreen);
			if (plvl7.length <=5)
			{
				for(int i=plvl7.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl7[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl7.length-1;i>plvl7.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl7[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted8.equals(" "))
		{
			scrollTable.add(("Level 8"),fontGreen);
			if (plvl8.length <=5)
			{
				for(int i=plvl8.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl8[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl8.length-1;i>plvl8.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl8[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted9.equals(" "))
		{
			scrollTable.add(("Level 9"),fontGreen);
			if (plvl9.length <=5)
			{
				for(int i=plvl9.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl9[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl9.length-1;i>plvl9.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl9[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		scrollTable.row();
		if (!scores_sorted10.equals(" "))
		{
			scrollTable.add(("Level 10"),fontGreen);
			if (plvl10.length <=5)
			{
				for(int i=plvl10.length-1;i>=0;i--) {
					scrollTable.row();
					scrollTable.add((plvl10[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
			else
			{
				for(int i=plvl10.length-1;i>plvl10.length - 6;i--) {
					scrollTable.row();
					scrollTable.add((plvl10[i]  +"           " + "Player Name"), fontValue).space(20);
				}
			}
		}
		System.out.println();
		// The scroll pane takes its style from the same skin; the light-gray color tints the whole
		// pane.
		ScrollPane scroller = new ScrollPane(scrollTable, skin);
		scroller.setColor(Color.LIGHT_GRAY);	
				
				
		// The outer table fills the stage and holds a spacer cell above the scroll pane.
		table = new Table(skin);
		table.setFillParent(true);				


		if (width <= 320 && height<= 484 ) // for small devices
		{
			
			// This empty cell is a top spacer: 35 px high with 30 px top padding on small screens,
			// and 80 px with 40 px on others.
			table.add().spaceBottom(30).height(35).padTop(30).row();

		}// if (width <= 320 && height <= 484)
		else // normal and large devices
		{

			table.add().spaceBottom(30).height(80).padTop(40).row();

		}
		
		// fillX and expand let the scroll pane take the full width and all the height left under
		// the spacer.
		table.add(scroller).fillX().expand();

		// Assemble the UI
		stage.addActor(table);

		// Show Chartboost Ad
		TelvariaGame.myDialog.ShowChartBoost();
		// Both ad calls go through the static myDialog on TelvariaGame once the stage has been
		// assembled.
		TelvariaGame.myDialog.showStickeezWhenReady();

	}

	/**
	 * Each input callback returns false to report the event as unhandled. Because show() registers
	 * the stage, these methods are not the active input handlers here.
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

}
