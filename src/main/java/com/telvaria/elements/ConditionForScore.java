/*
 * Runs the star-and-reward phase of a level on a grid shared through GameScreen's static fields.
 * The constructor starts four one-shot java.util.Timer tasks that drop time and power blocks into
 * the bottom row. Once the score passes the current level's threshold, update drops a star. When a
 * star block is found in row 0 while time remains, update adds a bonus, stores a 1–3 star rating
 * in preferences and scatters the visible blocks with tweens. A one-second timer then raises a
 * flag that the next update turns into the switch to LevelCompleted. update must be called every
 * frame with the frame delta, because the tweens only move when it runs.
 */
package com.telvaria.elements;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.telvaria.animation.AllAnimation;
import com.telvaria.animation.AllBlockAnimate;
import com.telvaria.animation.BlockAccessor;
import com.telvaria.data.Sounds;
import com.telvaria.preferences.TelvariaPreferences;
import com.telvaria.screens.GameScreen;
import com.telvaria.screens.LevelCompleted;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class ConditionForScore {
	/**
	 * Static and replaced by each constructor call, so tweens started on an earlier instance's
	 * manager stop moving once a new instance exists; drawStar and the scatter in update both
	 * start tweens here.
	 */
	private static TweenManager tweenManager;
	/**
	 * Holds the rating from the last reward (3, 2 or 1); it stays 0 until a reward has been given.
	 */
	public static int numberOfStarsToBeDrawn = 0;

	/**
	 * Set by the reward step and consumed by the scatter step in the next update.
	 */
	boolean starReached;
	/**
	 * Written on the nextScreenTimer thread by NextScreenTimerTask and read by update on the
	 * render thread.
	 */
	boolean starReachedAtPosition;
	/**
	 * 1 means this instance may still drop a star and 2 means it may not; every threshold branch
	 * and drawStar set it to 2.
	 */
	int starTime = 1;
	public static boolean starBoolean; // Set once the star has been drawn
	/**
	 * Stays 1 until the scatter has run, which keeps the scatter to a single pass even if
	 * starReached were set again.
	 */
	int animateOnce;
	/**
	 * Changes from 1 to 2 at the first reward and is never reset, so each instance adds the time
	 * bonus at most once.
	 */
	int dontIncreaseScoreAgain;
	/**
	 * Random count of 500 ms steps before powerTimer fires.
	 */
	int seconds;
	int secondsOther;

	Timer timeTelvariaTimer;
	Timer powerTimer;
	Timer timeTimer;
	Timer powerMultiplexTimer;

	GameScreen gameScreen;
	
	AllBlockAnimate allBlockAnimate;
	Timer nextScreenTimer;
	TelvariaPreferences telvariaPreferences;

	/**
	 * Must run before update, because update cancels these timers and advances the tween manager
	 * created here.
	 */
	public ConditionForScore() {
		tweenManager = new TweenManager();
		// Tween.to can only animate AllAnimation objects once an accessor is registered for that
		// class; BlockAccessor.XY is the tween type used below.
		Tween.registerAccessor(AllAnimation.class, new BlockAccessor());

		// starBoolean is static and is only ever set to true here, so once a star has been
		// dropped, any instance built later starts with starTime 2 and never drops one.
		if (starBoolean == false)
			starTime = 1;
		else
			starTime = 2;

		animateOnce = 1;
		dontIncreaseScoreAgain = 1;

		Random random = new Random();
		// nextInt(25) gives 0 to 24.
		seconds = random.nextInt(25);
		secondsOther = random.nextInt(25);

		// Each Timer runs its task once on its own thread: time cheesars at 40 s and 20 s, a power
		// telvaria at 12 s, and one more power telvaria after the random delay.
		timeTelvariaTimer = new Timer();
		timeTelvariaTimer.schedule(new TimeTelvariaTimerTask(), 40000);

		powerTimer = new Timer();
		// Delay is seconds × 500 ms, so 0 to 12 000 ms; for example, seconds = 10 gives a 5 000 ms
		// delay, and 0 makes the task run almost at once.
		powerTimer.schedule(new PowerTimerTask(), seconds * 500);

		timeTimer = new Timer();
		timeTimer.schedule(new TimeTimerTask(), 20000);

		powerMultiplexTimer = new Timer();
		powerMultiplexTimer.schedule(new PowerMultiplexTimerTask(),
				12000);
	}

	/**
	 * Each call does its steps in a fixed order: it advances the tweens, handles a pending screen
	 * switch, runs the scatter once, checks the star threshold, and then looks for a star in row 0
	 * to reward.
	 */
	public void update(float delta) {
		// delta is in the same unit as the tween durations below (1 and 2), so a 2 means two units
		// of whatever update is fed.
		tweenManager.update(delta);

		// Set by NextScreenTimerTask one second after the scatter; the screen switch is done here
		// rather than inside the timer task.
		if (starReachedAtPosition) {
			Sounds.dispose();
			((Game) Gdx.app.getApplicationListener())
					.setScreen(new LevelCompleted());
			starReachedAtPosition = false;
		}

		// Runs only in the update after the reward step has set starReached.
		if (starReached && animateOnce == 1) {
			for (int i = 0; i < GameScreen.numberOfRow; i++) {
				for (int j = 0; j < GameScreen.numberOfColumn; j++) {
					Random random = new Random();
					// nextInt(width) times 3 gives a target from 0 up to almost three screen
					// widths, so most blocks fly off screen; height is handled the same way.
					int posX = random.nextInt(Gdx.graphics.getWidth()) * 3;
					int posY = random.nextInt(Gdx.graphics.getHeight()) * 3;
					// Hidden blocks are left where they are.
					if (GameScreen.allBlockAnimate[i][j].visibility == true) {

						Tween.to(GameScreen.allBlockAnimate[i][j].allAnimation,
								BlockAccessor.XY, 2).target(posX, posY).start(tweenManager);
					}
				}
			}
			// Stops further cheesars from being placed after the star is reached, powerTimer's
			// too if its random delay has not run out yet.
			cancelTimers();
			starReached = false;
			// With starReached false and animateOnce 2, this block cannot run again on this
			// instance.
			animateOnce = 2;
			nextScreenTimer = new Timer();
			// After 1 000 ms NextScreenTimerTask sets starReachedAtPosition, and the screen switch
			// happens on the following update.
			nextScreenTimer.schedule(new NextScreenTimerTask(), 1000);

		}

		// The score threshold is 150 × (level + 1), for example 300 at level 1 and 1 350 at level
		// 8; a star drops on the first frame the score is strictly above it.
		if (starTime == 1 && GameScreen.score > 300 && GameScreen.level == 1) {
			// Setting starTime before drawStar, which sets it again, keeps the later chain from
			// firing in the same call.
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 450
				&& GameScreen.level == 2) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 600
				&& GameScreen.level == 3) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 750
				&& GameScreen.level == 4) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 900
				&& GameScreen.level == 5) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 1050
				&& GameScreen.level == 6) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 1200
				&& GameScreen.level == 7) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 1350
				&& GameScreen.level == 8) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		}

		// This is a separate if for levels 9 and 10 (1 500 and 1 650). A branch in the chain above
		// has already set starTime to 2, so two stars can never drop in one call.
		if (starTime == 1 && GameScreen.score > 1500
				&& GameScreen.level == 9) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		} else if (starTime == 1 && GameScreen.score > 1650
				&& GameScreen.level == 10) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		}else if (starTime == 1 && GameScreen.score > 750
				&& GameScreen.level == 4) {
			starTime = 2;
			drawStar();
			starBoolean = true;
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					break;
				}
			}
		}
		// The reward only happens while TimeBar reports time left; if time is up first, no stars
		// are stored and no scatter starts from here.
		if (!TimeBar.timeUp) {
			// Points awarded according to time left
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				// Only row 0 is searched, but drawStar puts the star in the last row, so the
				// reward waits until a star block occupies a row-0 cell.
				if (GameScreen.allBlockAnimate[0][i].color.equals("star")
						&& dontIncreaseScoreAgain == 1) {
					// Condition so that the score may not be increased again
					dontIncreaseScoreAgain = 2;
					// With initialTimeWidth W = 600, the 3-star tier needs more than 525 and the
					// +20 000 bonus needs more than 540; for example, a width of 530 gives +15 000
					// and 3 stars.
					if (TimeBar._timeWidth > (TimeBar.initialTimeWidth - TimeBar.initialTimeWidth / 8)) {
						if (TimeBar._timeWidth > (TimeBar.initialTimeWidth - TimeBar.initialTimeWidth / 10)) {
							GameScreen.score = GameScreen.score + 20000;
						} else {
							GameScreen.score = GameScreen.score + 15000;
						}
						putStarIntoPreferences(3);
						numberOfStarsToBeDrawn = 3;
					} else if (TimeBar._timeWidth >= TimeBar.initialTimeWidth
									- (TimeBar.initialTimeWidth / 2)) {
						// With W = 600, a width from 300 up to 600 − 75 qualifies for 2 stars, and
						// 400 or more earns +10 000; for example, a width of 350 gives +8 000 and
						// 2 stars.
						if (TimeBar._timeWidth >= (TimeBar.initialTimeWidth - TimeBar.initialTimeWidth / 3)) {
							GameScreen.score = GameScreen.score + 10000;
						} else {
							GameScreen.score = GameScreen.score + 8000;
						}
						putStarIntoPreferences(2);
						numberOfStarsToBeDrawn = 2;
					} else if (TimeBar._timeWidth < (TimeBar.initialTimeWidth / 2)) {
						// The 1-star tier adds no score.
						putStarIntoPreferences(1);
						numberOfStarsToBeDrawn = 1;
					}
					// This is set whichever tier matched, and the break stops the scan at the
					// first star found.
					starReached = true;
					break;
				}
			}
		}
	}

	/**
	 * Runs on its own Timer thread, so it only raises a flag and leaves the screen change to
	 * update on the render thread.
	 */
	public class NextScreenTimerTask extends TimerTask {
		public void run() {
			// Cancelling the timer from its own task ends that timer's thread after this run.
			nextScreenTimer.cancel();
			// Picked up by the next update, which then disposes Sounds and shows LevelCompleted.
			starReachedAtPosition = true;
		}
	}

	/**
	 * Stops the bonus timers, so that none places a block once the level's screen is left.
	 */
	public void cancelTimers() {
		// Per the Timer contract, cancelling a timer that has already run or been cancelled has no
		// effect, so this may be called more than once and after any task has fired.
		timeTelvariaTimer.cancel();
		powerTimer.cancel();
		timeTimer.cancel();
		powerMultiplexTimer.cancel();
	}

	/**
	 * Switches straight to LevelCompleted, unlike the path in update, which also disposes Sounds
	 * and clears the flag.
	 */
	public void goToNextScreen() {
		((Game) Gdx.app.getApplicationListener())
				.setScreen(new LevelCompleted());
	}

	/**
	 * Places a power telvaria unless every cell in row 0 is already a star.
	 */
	public class PowerTimerTask extends TimerTask {
		public void run() {
			// The break makes it draw at most one block, and only if some row-0 cell is not a
			// star.
			for (int i = 0; i < GameScreen.numberOfColumn; i++) {
				if (!GameScreen.allBlockAnimate[0][i].color.equals("star")) {
					drawPowerTelvaria();
					break;
				}
			}
			powerTimer.cancel(); // Terminate the timer thread
		}
	}

	/**
	 * Scheduled at 20 000 ms; like TimeTelvariaTimerTask, it calls the static drawTimeTelvaria
	 * from the timer thread.
	 */
	public class TimeTimerTask extends TimerTask {
		public void run() {
			drawTimeTelvaria();
		}
	}

	/**
	 * Scheduled at 40 000 ms, which is a second time block if the timers have not been cancelled
	 * by then.
	 */
	public class TimeTelvariaTimerTask extends TimerTask {
		public void run() {
			drawTimeTelvaria();
		}
	}

	/**
	 * Scheduled at 12 000 ms, with no row-0 star check, unlike PowerTimerTask.
	 */
	public class PowerMultiplexTimerTask extends TimerTask {
		public void run() {
			drawPowerTelvaria();
		}
	}

	/**
	 * Replaces a random cell in the bottom row with a time telvaria. nextInt(numberOfColumn - 1)
	 * never picks the last column, and it throws if numberOfColumn is below 2.
	 */
	public static void drawTimeTelvaria() {
		Random random = new Random();
		// The block always goes in the last row, overwriting whatever AllBlockAnimate was there.
		int x = GameScreen.numberOfRow - 1;
		int y = random.nextInt(GameScreen.numberOfColumn - 1);

		Random randomPowerTelvaria = new Random();
		// The value is 0 to 4, and each level band maps only some values to a block: levels below
		// 4 place one on 0–2 (3 in 5), levels 4–6 on 0–3 (4 in 5), levels 7–10 on all five; any
		// other value or level leaves the cell as it was.
		int whichTimeTelvaria = randomPowerTelvaria.nextInt(5);

		if (GameScreen.level < 4) {
			if (whichTimeTelvaria == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fivep");// Draw fivep

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fivep", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "tenp");// Draw
																				// tenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"tenp", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fifteenp");// Draw fifteenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fifteenp", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			}
		} else if (GameScreen.level > 3 && GameScreen.level < 7) {
			if (whichTimeTelvaria == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fivep");// Draw fivep

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fivep", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "tenp");// Draw
																				// tenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"tenp", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fifteenp");// Draw fifteenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fifteenp", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 3) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"twentyp");// Draw twentyp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"twentyp", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			}

		} else if (GameScreen.level > 6 && GameScreen.level < 11) {
			if (whichTimeTelvaria == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fivep");// Draw fivep

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fivep", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "tenp");// Draw
																				// tenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"tenp", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"fifteenp");// Draw fifteenp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fifteenp", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 3) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"twentyp");// Draw twentyp

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"twentyp", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (whichTimeTelvaria == 4) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "25+");// Draw
																				// 25+

				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"25+", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			}
		}
		// The cap is applied on every call, whether or not a block was placed.
		if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
			// Limiting the time bar to its initial value
			TimeBar._timeWidth = TimeBar.initialTimeWidth;
		}

	}

	/**
	 * Keeps the better of the stored and new ratings for GameScreen.level.
	 */
	public void putStarIntoPreferences(int star) {
		// A new TelvariaPreferences is created on each call, and the field only keeps the latest
		// one.
		telvariaPreferences = new TelvariaPreferences();
		int beststar = telvariaPreferences.getStar(GameScreen.level);
		telvariaPreferences.setStar(star, GameScreen.level);

		// The new value is written first and read back. If the earlier best is higher, it is
		// written again; for example, a stored 3 and a new 1 end as 3, while a stored 1 and a new
		// 2 end as 2.
		if (beststar > telvariaPreferences.getStar(GameScreen.level))
			telvariaPreferences.setStar(beststar, GameScreen.level);
	}

	/**
	 * Called only from update's threshold branches, so the tween below is driven by update's calls
	 * to tweenManager.update.
	 */
	public void drawStar() {
		starTime = 2;
		Random random = new Random();
		int x = GameScreen.numberOfRow - 1;
		// nextInt(numberOfColumn − 1) never picks the last column and throws if numberOfColumn is
		// below 2.
		int y = random.nextInt(GameScreen.numberOfColumn - 1);
		AllAnimation allAnimation = new AllAnimation(GameScreen.cordX[x][y],
				GameScreen.cordY[x][y] + 70, "star"); // Starts 70 above its cell,
												// then tweens down into it
		AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation, "star",
				GameScreen.spriteWidth, GameScreen.spriteHeight);
		GameScreen.allBlockAnimate[x][y] = allBlock;
		// The star slides from 70 units above its cell down into place over one tween time unit.
		Tween.to(GameScreen.allBlockAnimate[x][y].allAnimation, BlockAccessor.XY, 1).target(
				GameScreen.cordX[x][y], GameScreen.cordY[x][y])
				.start(tweenManager);
	}

	/**
	 * Runs on a timer thread when called from PowerTimerTask or PowerMultiplexTimerTask, and
	 * writes straight into GameScreen.allBlockAnimate.
	 */
	public void drawPowerTelvaria() {
		Random random = new Random();
		int x = GameScreen.numberOfRow - 1;
		// The block goes in the last row, never in the last column, and the call throws if
		// numberOfColumn is below 2.
		int y = random.nextInt(GameScreen.numberOfColumn - 1);

		Random randomPowerTelvaria = new Random();
		// The value is 0 to 6. Levels below 4 place a block on 0–2 (3 in 7), levels 4–6 on 0–4 (5
		// in 7), and levels 7–10 on all seven; any other value or level leaves the cell unchanged.
		int powerx = randomPowerTelvaria.nextInt(7);
		if (GameScreen.level < 4) {
			if (powerx == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "twox");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"twox", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"threex");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"threex", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "fourx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fourx", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			}
		} else if (GameScreen.level > 3 && GameScreen.level < 7) {
			if (powerx == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "twox");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"twox", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"threex");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"threex", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "fourx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fourx", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			} else if (powerx == 3) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "fivex");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fivex", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			} else if (powerx == 4) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "sixx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"sixx", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			}
		} 
		else if (GameScreen.level > 6 && GameScreen.level < 11){
			if (powerx == 0) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "twox");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"twox", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 1) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y],
						"threex");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"threex", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;

			} else if (powerx == 2) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "fourx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fourx", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			} else if (powerx == 3) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "fivex");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"fivex", GameScreen.spriteWidth,
						GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			} else if (powerx == 4) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "sixx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"sixx", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			}
			else if (powerx == 5) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "sevenx");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"sevenx", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			}
			else if (powerx == 6) {
				AllAnimation allAnimation = new AllAnimation(
						GameScreen.cordX[x][y], GameScreen.cordY[x][y], "8x");
				AllBlockAnimate allBlock = new AllBlockAnimate(allAnimation,
						"8x", GameScreen.spriteWidth, GameScreen.spriteHeight);
				GameScreen.allBlockAnimate[x][y] = allBlock;
			}
		}
	}
}
