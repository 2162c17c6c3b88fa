/*
 * Opens the level list, the rules and the score list from the main menu on several screen sizes,
 * and checks their contents against progress stored just before. openFromMenu builds a fresh game,
 * writes preferences for levels 1 to 3 and taps a menu button through choose, which PlayTest also
 * uses. Each screen's rows are read from the table inside its first scroll pane with
 * GameRun.cells. After each test, close hides the open screen so statics and timers do not carry
 * over.
 */
package com.telvaria.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralderex.magicgame.GameRun;
import com.telvaria.preferences.TelvariaPreferences;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	GameRun run;

	@After
	public void close() {
		run.close();
	}

	/** Starts the game, stores the progress of a player who finished levels 1 and 2, opens a menu screen. */
	GameRun openFromMenu(int width, int height, String button) {
		run = new GameRun(width, height);
		TelvariaPreferences prefs = new TelvariaPreferences();
		// Level 1 gets last 320, best 410 and three stars. Level 2 gets 455 and one star.
		// Histories are stored for levels 1 and 3 but not for level 2.
		prefs.setLastScore(320, 1);
		prefs.setHighScore(410, 1);
		prefs.setStar(3, 1);
		prefs.setTotalScore("10,320,30,410,20,90,40", 1);
		// Levels 2 and 3 are unlocked here, and every later level keeps its lock.
		prefs.setUnLock(2, 2);
		prefs.setLastScore(455, 2);
		prefs.setHighScore(455, 2);
		prefs.setStar(1, 2);
		prefs.setTotalScore("455,15", 3);
		prefs.setUnLock(3, 3);
		choose(run, button);
		return run;
	}

	/** Waits for the main menu's buttons to slide in, taps one and waits for it to slide out. */
	static void choose(GameRun run, String button) {
		run.play(2.6f);
		MainMenu menu = (MainMenu) run.screen();
		// Any name other than Play or Rule taps the score button.
		run.tap(button.equals("Play") ? menu.buttonPlay : button.equals("Rule") ? menu.buttonRule : menu.buttonScore);
		// Gives the tapped button time to slide out, so the next screen is open on return.
		run.play(1.2f);
	}

	static Table scrollTable(GameRun run) {
		// Each of these screens keeps its rows in a table inside its first scroll pane.
		return (Table) run.find(ScrollPane.class).get(0).getWidget();
	}

	static void assertBackOpensTheMenu(GameRun run) {
		// key holds back across a frame, so a screen that polls back, as GameOver's render does,
		// sees it.
		run.key(KeyEvent.KEYCODE_BACK);
		assertTrue(run.screen() instanceof MainMenu);
	}

	@Test
	public void levelsListsStoredProgressAndLocks() {
		openFromMenu(480, 800, "Play");
		assertTrue(run.screen() instanceof Levels);
		List<String> cells = GameRun.cells(scrollTable(run));
		// Ten levels of six cells each: a button or a lock, last score, best score and three
		// stars.
		assertEquals(60, cells.size());
		assertEquals(Arrays.asList("[1]", "Last Score\n 320", "Best Score\n 410", "colorstar", "colorstar", "colorstar",
				"[2]", "Last Score\n 455", "Best Score\n 455", "colorstar", "shadowstar", "shadowstar",
				"[3]", "Last Score\n 0", "Best Score\n 0", "shadowstar", "shadowstar", "shadowstar",
				"lock", "Last Score\n 0", "Best Score\n 0", "shadowstar", "shadowstar", "shadowstar"),
				cells.subList(0, 24));
		// Levels 4 to 10 are locked, which makes seven locks.
		assertEquals(7, Collections.frequency(cells, "lock"));
		assertBackOpensTheMenu(run);
	}

	@Test
	public void tappingARowOpensItsLevelUnlessLocked() {
		openFromMenu(480, 800, "Play");
		// A tap on a locked row leaves the level list open.
		run.tap(firstLock(run));
		assertTrue(run.screen() instanceof Levels);

		run.tap(levelButton(run, "2"));
		assertTrue(run.screen() instanceof GameScreen);
		// GameScreen.level is static, so the chosen level can be read once the screen has changed.
		assertEquals(2, GameScreen.level);
	}

	static TextButton levelButton(GameRun run, String level) {
		for (TextButton button : run.find(TextButton.class)) {
			if (button.getText().toString().equals(level)) return button;
		}
		throw new AssertionError("no button for level " + level);
	}

	static Image firstLock(GameRun run) {
		for (Image image : run.find(Image.class)) {
			if (GameRun.regionName(image).equals("lock")) return image;
		}
		throw new AssertionError("no locked row");
	}

	@Test
	public void ruleShowsTheHelpInAScrollPane() {
		openFromMenu(480, 800, "Rule");
		assertTrue(run.screen() instanceof Rule);
		List<String> cells = GameRun.cells(scrollTable(run));
		// The trailing spaces are part of the label text.
		assertEquals("How to Play:   ", cells.get(0));
		assertTrue(cells.contains("Power Patterns:     "));
		assertBackOpensTheMenu(run);
	}

	@Test
	public void scoresListsTheFiveHighestOfEachLevelWithAHistory() {
		openFromMenu(480, 800, "Score");
		assertTrue(run.screen() instanceof Scores);
		String name = "           Player Name";
		// Level 1's history "10,320,30,410,20,90,40" sorted high to low gives 410, 320, 90, 40,
		// 30, so 20 and 10 drop out. Level 3 has only 455 and 15. Level 2 is missing because it
		// has no history.
		assertEquals(Arrays.asList("Level 1", "410" + name, "320" + name, "90" + name, "40" + name, "30" + name,
				"Level 3", "455" + name, "15" + name), GameRun.cells(scrollTable(run)));
		Scores scores = (Scores) run.screen();
		assertBackOpensTheMenu(run);
		// After back, the left screen's list atlas must hold no textures.
		assertTrue(scores.listAtlas.getTextures().isEmpty());
	}

	@Test
	public void screensPastTheLargestBucketOpenTheRules() {
		// 720 by 1280 is beyond the largest size the screens lay out for, yet the rules must still
		// open.
		openFromMenu(720, 1280, "Rule");
		assertEquals("How to Play:   ", GameRun.cells(scrollTable(run)).get(0));
	}

	@Test
	public void smallScreensOpenTheMenuScreens() {
		openFromMenu(320, 480, "Rule");
		assertTrue(run.screen() instanceof Rule);
		assertEquals("How to Play:   ", GameRun.cells(scrollTable(run)).get(0));
		// Each openFromMenu starts a new GameRun, so the previous one is hidden first.
		run.close();
		openFromMenu(320, 480, "Score");
		assertEquals("Level 1", GameRun.cells(scrollTable(run)).get(0));
		run.close();

		openFromMenu(320, 480, "Play");
		assertTrue(run.screen() instanceof Levels);
		// Small screens draw the lock 20 px wide.
		assertEquals(20, firstLock(run).getWidth(), 0);
		run.tap(levelButton(run, "3"));
		assertTrue(run.screen() instanceof GameScreen);
		assertEquals(3, GameScreen.level);
	}
}
