/*
 * Plays levels on a simulated device. openLevel unlocks a level, opens it through the main menu
 * and the level list, and stops the bonus timers. The tests then paint colours straight into
 * GameScreen's static grid and drag chains through cell middles with chain. They check scoring,
 * collapse, time bonuses, power drops, winning through winLevel, game over, pause and the grid
 * sizes of small screens. GameScreen and TimeBar keep their state in statics, so tests set the
 * score and bar width directly, and close hides the open screen after each test.
 */
package com.telvaria.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.ralderex.magicgame.GameRun;
import com.telvaria.animation.AllBlockAnimate;
import com.telvaria.elements.ConditionForScore;
import com.telvaria.elements.TimeBar;
import com.telvaria.preferences.TelvariaPreferences;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
	/**
	 * Plain colours only; anything else on the grid, such as star, twox or tenp, is a bonus block.
	 */
	static final List<String> PLAIN = Arrays.asList("yellow", "blue", "green", "lila", "pink", "red");

	GameRun run;

	@After
	public void close() {
		run.close();
	}

	GameScreen openLevel(int width, int height, int level) {
		run = new GameRun(width, height);
		// Unlocks the chosen level, so its row in the level list has a button rather than a lock.
		new TelvariaPreferences().setUnLock(level, level);
		MenuScreensTest.choose(run, "Play");
		run.tap(MenuScreensTest.levelButton(run, "" + level));
		assertEquals(level, GameScreen.level);
		// Stopped at once, so pending bonus drops cannot change the cells a test paints.
		stopBonusTimers();
		return (GameScreen) run.screen();
	}

	/**
	 * Cancels the bonus drops that this level's ConditionForScore timers still have pending, so
	 * that no block lands in the top row by itself.
	 */
	static void stopBonusTimers() {
		// Timer threads are matched by class name, as java.util.TimerThread is not public.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!thread.getClass().getName().equals("java.util.TimerThread")) continue;
			// Reads the timer's private task queue by reflection.
			Object queue = field(thread, "queue");
			// Locks the queue as Timer itself does, so the scan cannot race the timer thread.
			synchronized (queue) {
				// The queue's backing array has empty slots, hence the null check.
				for (Object task : (Object[]) field(queue, "queue")) {
					// Only tasks whose classes are declared inside ConditionForScore are
					// cancelled; tasks of other classes stay scheduled.
					if (task != null && task.getClass().getEnclosingClass() == ConditionForScore.class) {
						((TimerTask) task).cancel();
					}
				}
			}
		}
	}

	static AllBlockAnimate cell(int row, int column) {
		// Row 0 is the bottom row and numberOfRow - 1 is the top, as blocks fall from row i + 1 to
		// row i.
		return GameScreen.allBlockAnimate[row][column];
	}

	static void paint(String color, int[]... cells) {
		// Changes only the colour of the blocks already in place, so the grid keeps the same block
		// objects.
		for (int[] c : cells) cell(c[0], c[1]).color = color;
	}

	/** Drags through the middles of the given cells, {row, column} each. */
	void chain(int[]... cells) {
		// Two floats per cell, as GameRun.drag takes x, y pairs.
		float[] points = new float[cells.length * 2];
		for (int k = 0; k < cells.length; k++) {
			// cordX and cordY count from the bottom left, so y is flipped against the screen
			// height to the touch coordinates, which count from the top.
			points[2 * k] = GameScreen.cordX[cells[k][0]][cells[k][1]] + GameScreen.spriteWidth / 2;
			points[2 * k + 1] = Gdx.graphics.getHeight()
					- (GameScreen.cordY[cells[k][0]][cells[k][1]] + GameScreen.spriteHeight / 2);
		}
		run.drag(points);
		run.frames(1);
	}

	static int[][] line(int fromRow, int fromColumn, int toRow, int toColumn) {
		// The ends must share a row, a column or a diagonal. For line(0, 0, 0, 2), n is 3 and the
		// cells are {0,0}, {0,1}, {0,2}; for uneven ends the path misses the far end.
		int n = Math.max(Math.abs(toRow - fromRow), Math.abs(toColumn - fromColumn)) + 1;
		int[][] cells = new int[n][];
		for (int k = 0; k < n; k++) {
			cells[k] = new int[] { fromRow + Integer.signum(toRow - fromRow) * k,
					fromColumn + Integer.signum(toColumn - fromColumn) * k };
		}
		return cells;
	}

	static int count(String color) {
		int n = 0;
		for (AllBlockAnimate[] row : GameScreen.allBlockAnimate) {
			for (AllBlockAnimate block : row) if (block.color.equals(color)) n++;
		}
		return n;
	}

	/** The block colours on the grid, leaving out the bonus blocks. */
	static Set<String> plainColours() {
		Set<String> colours = new HashSet<String>();
		for (AllBlockAnimate[] row : GameScreen.allBlockAnimate) {
			for (AllBlockAnimate block : row) if (PLAIN.contains(block.color)) colours.add(block.color);
		}
		return colours;
	}

	/** The level's colours for new blocks; every plain block on the grid must be of them. */
	static List<String> colours(GameScreen game) {
		List<String> colours = Arrays.asList(game.textureColorName);
		assertTrue(colours.containsAll(plainColours()));
		return colours;
	}

	static Object field(Object owner, String name) {
		try {
			// getDeclaredField looks only at the object's own class, not its superclasses, so the
			// field must be declared there.
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	static String text(Object widget) {
		// Reads the widget's private text field and casts it to String.
		return (String) field(widget, "text");
	}

	List<String> labels() {
		// The first table on the stage, which on the result screens holds the title, the scores,
		// the stars and the buttons.
		return GameRun.cells(run.find(Table.class).get(0));
	}

	/** Passes the target, brings the star down to the bottom row with the time bar full, waits for LevelCompleted. */
	void winLevel(int target) {
		winLevel(target, TimeBar.initialTimeWidth);
	}

	void winLevel(int target, int timeLeft) {
		// Stopped again, so a bonus drop cannot replace the star or the painted column during the
		// win.
		stopBonusTimers();
		// One point past the target, as passing it is what wins.
		GameScreen.score = target + 1;
		// Lets the star drop into the top row before it is searched for; if several are found, the
		// last one is used.
		run.frames(2);
		int top = GameScreen.numberOfRow - 1, column = -1;
		for (int j = 0; j < GameScreen.numberOfColumn; j++) if (cell(top, j).color.equals("star")) column = j;
		assertTrue("the star drops into the top row", column >= 0);
		// Every cell under the star in its column. With 9 rows that is rows 0 to 7, eight cells.
		int[][] below = line(0, column, top - 1, column);
		paint("red", below);
		// Set just before the chain, so the time left is what the win sees.
		TimeBar._timeWidth = timeLeft;
		chain(below);
		// The chain removes everything under the star, so it falls all the way to row 0.
		assertEquals("star", cell(0, column).color);
		run.play(1.5f);
		assertTrue(run.screen() instanceof LevelCompleted);
	}

	@Test
	public void aLevelOpensWithItsGridColoursTimeBarAndLabels() throws Exception {
		GameScreen game = openLevel(480, 800, 1);
		assertEquals(9, GameScreen.numberOfRow);
		assertEquals(6, GameScreen.numberOfColumn);
		assertEquals(Arrays.asList("yellow", "blue", "green", "lila"), colours(game));
		assertEquals(128, TimeBar.initialTimeWidth);
		assertEquals("Level :1", text(game.scoreLevel));
		assertEquals("Target Score :300", text(game.scoreTarget));
		assertEquals("Score: 0", text(game.scoreLive));
	}

	@Test
	public void chainsScoreTheirLengthSquaredAndCollapse() throws Exception {
		GameScreen game = openLevel(480, 800, 1);
		int[][] three = line(0, 0, 0, 2);
		paint("red", three);
		AllBlockAnimate[][] before = new AllBlockAnimate[9][];
		Set<AllBlockAnimate> old = new HashSet<AllBlockAnimate>();
		for (int i = 0; i < 9; i++) {
			// Row copies taken before the chain, as it moves blocks within the same arrays; old
			// holds all 54 original blocks.
			before[i] = GameScreen.allBlockAnimate[i].clone();
			old.addAll(Arrays.asList(before[i]));
		}
		chain(three);
		// A chain of three scores 3 squared, 9.
		assertEquals(9, GameScreen.score);
		assertEquals("Score: 9", text(game.scoreLive));
		for (int j = 0; j < 3; j++) {
			// Each of the three columns drops by one, and a new block fills its top.
			for (int i = 0; i < 8; i++) assertSame("the blocks above fall", before[i + 1][j], cell(i, j));
			assertTrue("a new block fills the top", !old.contains(cell(8, j)));
		}
		assertSame("other columns stay", before[0][3], cell(0, 3));

		// Each multiplier block adds n squared times its factor: 16 x 2 + 16 x 3.
		int[][] four = line(0, 2, 0, 5);
		paint("red", four);
		paint("twox", four[1]);
		paint("threex", four[2]);
		int textures = Texture.getNumManagedTextures();
		chain(four);
		// 9 from the first chain, plus 16 x 2 = 32 and 16 x 3 = 48, gives 89.
		assertEquals(9 + 80, GameScreen.score);
		assertEquals("Score: 89", text(game.scoreLive));
		assertEquals("the chain's score labels keep no font of their own", textures, Texture.getNumManagedTextures());
	}

	@Test
	public void aSingleBlockOrABrokenChainScoresNothing() {
		openLevel(480, 800, 1);
		paint("red", new int[] { 0, 0 });
		paint("blue", new int[] { 0, 1 });
		paint("green", new int[] { 0, 2 });
		AllBlockAnimate[] row = GameScreen.allBlockAnimate[0].clone();
		// A chain of one cell scores nothing.
		chain(new int[] { 0, 0 });
		// Red, blue, green: the colour changes after the first block and breaks the chain.
		chain(line(0, 0, 0, 2));
		assertEquals(0, GameScreen.score);
		for (int j = 0; j < row.length; j++) {
			assertSame(row[j], cell(0, j));
			assertEquals(1, cell(0, j).STATUS);
		}
	}

	@Test
	public void timeBonusesLengthenTheBarUpToFull() {
		openLevel(480, 800, 1);
		TimeBar._timeWidth = 50;
		int[][] cells = line(0, 0, 0, 2);
		paint("red", cells);
		paint("tenp", cells[1]);
		chain(cells);
		// 10 of 60 seconds of a 128 px bar: 22 px, less a tick or two of the running clock.
		assertEquals(72, TimeBar._timeWidth, 2);

		// 120 plus 15 s of a 128 px bar, 32 px, would reach 152, so the bar stops at full.
		TimeBar._timeWidth = 120;
		paint("red", cells);
		paint("fifteenp", cells[1]);
		chain(cells);
		assertEquals(TimeBar.initialTimeWidth, TimeBar._timeWidth, 1);
	}

	@Test
	public void fullRowsColumnsAndSquaresDropPowerBlocks() {
		openLevel(480, 800, 1);
		// A full bottom row of six drops a threex.
		assertDropsOne("threex", line(0, 0, 0, 5));
		// The power block lands in columns 0 to 4, so a chain in column 5 cannot swallow it.
		assertDropsOne("fourx", line(0, 5, 8, 5));
		int score = GameScreen.score;
		// A three-by-three square over rows 0 to 2, walked as a snake.
		assertDropsOne("fourx", new int[][] { { 0, 0 }, { 0, 1 }, { 0, 2 }, { 1, 2 }, { 1, 1 }, { 1, 0 }, { 2, 0 },
				{ 2, 1 }, { 2, 2 } });
		assertEquals("a square scores as a chain of nine", score + 81, GameScreen.score);
	}

	/**
	 * Paints the top row, where power blocks land in a random cell, plain, so that the drop replaces
	 * none; then the chain must add exactly one block of the kind.
	 */
	void assertDropsOne(String kind, int[][] cells) {
		paint("yellow", line(8, 0, 8, 5));
		paint("red", cells);
		// Counted before the chain, as earlier drops may already have placed blocks of this kind.
		int before = count(kind);
		chain(cells);
		assertEquals(before + 1, count(kind));
	}

	@Test
	public void passingTheTargetWinsTheLevelWithStarsAndUnlocksTheNext() {
		openLevel(480, 800, 1);
		winLevel(300);
		// 301 from passing the target, 64 for the chain of eight under the star, and 20000 as the
		// bonus for a full bar.
		int score = 301 + 64 + 20000;
		assertEquals(score, GameScreen.score);
		assertEquals(Arrays.asList("Level Completed!!!", "Your Score :" + score, "Best Score :" + score,
				"star", "star", "star"), labels().subList(0, 6));
		TelvariaPreferences prefs = new TelvariaPreferences();
		assertEquals(score, prefs.getLastScore(1));
		// The history holds only this score, as level 1 had none before.
		assertEquals("" + score, prefs.getTotalScore(1));
		assertEquals(score, prefs.getHighScore(1));
		assertEquals(3, prefs.getStar(1));
		// Passing level 1 stores the unlock for level 2.
		assertEquals(2, prefs.getUnLock(2));

		run.tap(button(2)); // Menu
		assertTrue(run.screen() instanceof MainMenu);
		MenuScreensTest.choose(run, "Play");
		List<String> levels = GameRun.cells(MenuScreensTest.scrollTable(run));
		// Level 2 now has a button instead of a lock.
		assertEquals(Arrays.asList("[1]", "Last Score\n " + score, "Best Score\n " + score, "colorstar", "colorstar",
				"colorstar", "[2]"), levels.subList(0, 7));
	}

	@Test
	public void lessTimeLeftGivesFewerStarsButKeepsTheBestRating() {
		openLevel(480, 800, 1);
		// Two stars are stored first, and the poorer result must not lower them.
		new TelvariaPreferences().setStar(2, 1);
		// 40 of 128 px is under half the bar.
		winLevel(300, 40);
		assertEquals("no time bonus below half the bar", 301 + 64, GameScreen.score);
		// One star, then an empty button cell where a second star would be.
		assertEquals(Arrays.asList("star", "[]"), labels().subList(3, 5));
		assertEquals(2, new TelvariaPreferences().getStar(1));
	}

	@Test
	public void levelCompletedRestartsOrGoesOnToTheNextLevel() {
		openLevel(480, 800, 2);
		// Level 2's target is 450.
		winLevel(450);
		LevelCompleted completed = (LevelCompleted) run.screen();
		run.tap(button(0)); // Restart
		assertReleased(completed, "atlas");
		assertTrue(run.screen() instanceof GameScreen);
		assertEquals(2, GameScreen.level);
		// Restart resets the static score.
		assertEquals(0, GameScreen.score);

		winLevel(450);
		run.tap(button(1)); // Next
		assertTrue(run.screen() instanceof GameScreen);
		assertEquals(3, GameScreen.level);
		assertEquals(0, GameScreen.score);
	}

	/** A cancelled timer takes no more tasks. */
	static void assertCancelled(Timer timer) {
		try {
			// Timer.schedule throws IllegalStateException once the timer has been cancelled.
			timer.schedule(new TimerTask() {
				@Override
				public void run() {
				}
			}, 0);
			fail("the timer still runs");
		} catch (IllegalStateException cancelled) {
		}
	}

	/** A screen that is left must have released its atlas. */
	static void assertReleased(Object screen, String atlas) {
		// Disposing a TextureAtlas empties its texture set, so an empty set shows the screen
		// released it.
		assertTrue(((TextureAtlas) field(screen, atlas)).getTextures().isEmpty());
	}

	/** The screen's buttons in the order its table holds them. */
	TextButton button(int index) {
		// find returns buttons in drawing order, which here is table order.
		return run.find(TextButton.class).get(index);
	}

	@Test
	public void whenTimeRunsOutGameOverShowsTheScoreAndRestartsOrLeaves() {
		GameScreen game = openLevel(480, 800, 1);
		// A stored best of 250 and a history of "300" before the loss.
		new TelvariaPreferences().setHighScore(250, 1);
		new TelvariaPreferences().setTotalScore("300", 1);
		GameScreen.score = 120;
		// A 1 px bar runs out within the 1.2 s played next.
		TimeBar._timeWidth = 1;
		run.play(1.2f);
		assertTrue(run.screen() instanceof GameOver);
		Object bonuses = field(game, "conditionForScore");
		// All four ConditionForScore timers must be cancelled once the game is over.
		for (String timer : new String[] { "timeTelvariaTimer", "powerTimer", "timeTimer", "powerMultiplexTimer" }) {
			assertCancelled((Timer) field(bonuses, timer));
		}
		// 120 does not beat the stored 250, so the best stays 250; both buttons have no text.
		assertEquals(Arrays.asList("Game Over", "Your Score :120", "Best Score :250", "[]", "[]"), labels());
		// The lost game's 120 is appended to the history.
		assertEquals("300,120", new TelvariaPreferences().getTotalScore(1));

		run.tap(button(0)); // Restart
		assertTrue(run.screen() instanceof GameScreen);
		assertEquals(0, GameScreen.score);
		// Restart refills the bar, within a pixel of the running clock.
		assertEquals(TimeBar.initialTimeWidth, TimeBar._timeWidth, 1);

		TimeBar._timeWidth = 1;
		run.play(1.2f);
		run.tap(button(1)); // Menu
		assertTrue(run.screen() instanceof MainMenu);
	}

	@Test
	public void backPausesAndContinueReturnsToTheSameGame() {
		openLevel(480, 800, 1);
		int[][] cells = line(0, 0, 0, 1);
		paint("red", cells);
		chain(cells);
		// Kept to check that Continue returns to the same grid object.
		AllBlockAnimate[][] grid = GameScreen.allBlockAnimate;
		TimeBar._timeWidth = 90;
		run.press(KeyEvent.KEYCODE_BACK);
		assertTrue(run.screen() instanceof Pause);
		// The chain of two scored 4, which also became the best.
		assertEquals(Arrays.asList("Paused!!!", "Your Score :4", "Best Score :4", "[]", "[]", "[]"), labels());

		Pause pause = (Pause) run.screen();
		run.tap(button(0)); // Continue
		assertReleased(pause, "atlas1");
		assertTrue(run.screen() instanceof GameScreen);
		assertSame(grid, GameScreen.allBlockAnimate);
		assertEquals(4, GameScreen.score);
		// The bar keeps its 90 px across the pause, within a pixel.
		assertEquals(90, TimeBar._timeWidth, 1);

		run.press(KeyEvent.KEYCODE_BACK);
		run.tap(button(1)); // Restart
		assertTrue(run.screen() instanceof GameScreen);
		// Restart from the pause builds a new grid.
		assertNotSame(grid, GameScreen.allBlockAnimate);
		assertEquals(0, GameScreen.score);

		run.press(KeyEvent.KEYCODE_BACK);
		run.tap(button(2)); // Menu
		assertTrue(run.screen() instanceof MainMenu);
	}

	@Test
	public void afterContinueAFreshStartIsFresh() {
		openLevel(480, 800, 1);
		GameScreen.score = 40;
		run.press(KeyEvent.KEYCODE_BACK);
		run.tap(button(0)); // Continue
		// The grid after Continue, which GameOver's restart must replace.
		AllBlockAnimate[][] grid = GameScreen.allBlockAnimate;
		TimeBar._timeWidth = 1;
		run.play(1.2f);
		run.tap(button(0)); // GameOver's Restart
		assertNotSame(grid, GameScreen.allBlockAnimate);
		assertEquals(0, GameScreen.score);
		assertEquals(TimeBar.initialTimeWidth, TimeBar._timeWidth, 1);
	}

	@Test
	public void nextAfterTheLastLevelSaysAllLevelsAreDone() {
		GameScreen game = openLevel(480, 800, 10);
		// Level 10 uses all six plain colours.
		assertEquals(6, colours(game).size());
		// Level 10's target is 1650.
		winLevel(1650);
		run.tap(button(1)); // Next
		// Next after level 10 opens DefaultScreen, which reuses GameOver's layout.
		assertTrue(run.screen() instanceof DefaultScreen);
		assertEquals(Arrays.asList("All Levels Done!!!", "[]"), labels());
		run.frames(3);
		run.tap(button(0)); // Menu
		assertTrue(run.screen() instanceof MainMenu);
	}

	@Test
	public void smallScreensPlayOnASixBySevenGrid() throws Exception {
		// Level 5 at 320 by 480 uses five colours on seven rows.
		GameScreen game = openLevel(320, 480, 5);
		assertEquals(7, GameScreen.numberOfRow);
		assertEquals(6, GameScreen.numberOfColumn);
		assertEquals(5, colours(game).size());
		int[][] cells = line(0, 3, 2, 3);
		paint("red", cells);
		// The block in row 3 above the three-cell chain in column 3 must fall to row 0.
		AllBlockAnimate above = cell(3, 3);
		chain(cells);
		assertEquals(9, GameScreen.score);
		assertEquals("Score: 9", text(game.scoreLive));
		assertSame(above, cell(0, 3));
	}

	@Test
	public void screensPastTheLargestBucketAndTheSmallestBucketPlay() {
		// At 720 by 1280 the level also pauses and continues before it is won.
		openLevel(720, 1280, 1);
		run.press(KeyEvent.KEYCODE_BACK);
		run.tap(button(0)); // Continue
		winLevel(300);
		run.close();

		openLevel(240, 320, 1);
		// At 240 by 320 the grid is six rows by five columns.
		assertEquals(6, GameScreen.numberOfRow);
		assertEquals(5, GameScreen.numberOfColumn);
		// Two cells, which score 2 squared, 4.
		int[][] cells = line(0, 3, 0, 4);
		paint("red", cells);
		chain(cells);
		assertEquals(4, GameScreen.score);
	}
}
