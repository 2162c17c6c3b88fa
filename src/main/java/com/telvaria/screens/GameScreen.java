/*
 * Runs one level of a colour-chain block puzzle as a libGDX screen. show sizes a grid to the
 * display, picks the level's colours and target score, and either builds a fresh board or keeps
 * the static board left by an earlier GameScreen when resume is 2. The inner input processor grows
 * a chain of same-colour cells, records it in rowValue/columnValue and marks those cells STATUS 0.
 * touchUp then scores the chain, applies time bonuses, places power blocks and sets touchPerform.
 * On the next render, the marked cells are removed instead of drawn: blocks above drop down and
 * the top refills with random colours through half-second tweens. Grid, coordinates, score, level
 * and the animation clock are static fields, so they outlive any one screen instance.
 */
package com.telvaria.screens;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.telvaria.animation.AllAnimation;
import com.telvaria.animation.AllBlockAnimate;
import com.telvaria.animation.Background;
import com.telvaria.animation.BlockAccessor;
import com.telvaria.animation.Score;
import com.telvaria.animation.ScoreAni;
import com.telvaria.animation.ScoreLevel;
import com.telvaria.animation.ScoreLive;
import com.telvaria.animation.ScoreTarget;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.data.Sounds;
import com.telvaria.elements.ConditionForScore;
import com.telvaria.elements.TimeBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * libGDX calls show when this screen is set, render once per frame while it is current, and hide
 * when another screen replaces it; all three read and write the shared static grid fields below.
 */
public class GameScreen implements Screen {

	/**
	 * Drawn size of one block and also the size of its touch rectangle; it is 10 pixels smaller
	 * than the block pitch, so the gaps between sprites hit no cell.
	 */
	public static float spriteWidth, spriteHeight;
	TextureAtlas atlas, backgroundAtlas, excellent,numberTextureAtlas;
	Skin skin;
	Stage stage;
	Table table;
	/**
	 * Colour names a new random block may take; stays null when the level is outside 1 to 10, and
	 * show stops early in that case.
	 */
	String[] textureColorName;
	Texture backStrip;
	public static boolean gameOver;
	/**
	 * Set when a drag cancels the chain; while true, touchDragged adds no cells and touchUp starts
	 * no removal, and touchUp clears it at its end.
	 */
	private boolean removed;
	Sprite spriteNumbers,backgroundSprite;
	ScoreAni scoreani;
	Score chainScore;
	public static int highScore = 0;
	/**
	 * Grid size in cells, computed in show from the screen size; level is written by the
	 * constructor, so every GameScreen shares the most recently constructed level.
	 */
	public static int numberOfRow, numberOfColumn, level;
	/**
	 * Block pitch in pixels, the distance from one cell's origin to the next.
	 */
	float blockWidth;
	float blockHeight;
	/**
	 * Left margin of the grid; show first uses a fixed margin to count columns, then recomputes it
	 * so the columns are centred.
	 */
	float startPosition;
	/**
	 * Last touchDown point with y flipped so that 0 is the bottom of the screen, matching cordY.
	 */
	float x1, y1;
	/**
	 * Static so that a resumed game (resume == 2) keeps its running score across screens.
	 */
	public static int score = 0;
	/**
	 * Parallel lists: entry k of rowValue and columnValue together give the k-th cell of the
	 * current chain, in touch order.
	 */
	public List<Integer> rowValue = new ArrayList<Integer>();
	public List<Integer> columnValue = new ArrayList<Integer>();
	float screenHeight;
	float screenWidth;
	SpriteBatch spriteBatch;
	TweenManager tweenManager;
	/**
	 * Bottom-left pixel position of every cell, indexed [row][column], with row 0 at the bottom;
	 * render relies on all rows of one column sharing the same x.
	 */
	public static Float[][] cordX, cordY;
	public int column2;
	/**
	 * Time-bonus flags set by checkMatch when a chain reaches a time block; touchUp turns each
	 * into extra time-bar width and then clears them all.
	 */
	boolean five, twenty, ten, twentyfive, fifteen;
	float scoreLiveH, scoreLiveW;
	float scoreTargetH, scoreTargetW;
	boolean isbreak;
	boolean counter;
	/**
	 * Text of the live score label, rebuilt after each scored chain.
	 */
	private String scoreText = "Score:0";
	private String levelName;
	private String targetScore;
	/**
	 * resume == 2 makes show restore the previous game, and show then clears it; BACK sets it to 1.
	 */
	public static int resume = 0, gotStar = 0;
	/**
	 * Row and column of the cell before the current one; checkMatch uses them to decide whether a
	 * pending mismatch can be resolved.
	 */
	int c, r;
	BitmapFont scoreFont;
	private ConditionForScore conditionForScore;
	private TimeBar timeBar;
	float scoreLevelH, scoreLevelW;
	ScoreLevel scoreLevel;
	ScoreTarget scoreTarget;
	ScoreLive scoreLive;
	/**
	 * Animation clock passed to each block's draw; kept through a resume so running animations
	 * continue where they were.
	 */
	static float stateTime;
	TextureAtlas bgAtlasStrip;
	Sprite bgStrip;
	Window pauseWindow;
	/**
	 * The board itself, [row][column]; STATUS 0 marks a cell for removal and active false marks a
	 * cell already visited in the current gesture.
	 */
	public static AllBlockAnimate[][] allBlockAnimate;
	/**
	 * Set by the DEL key; while true, render lets the pause stage take input first and draws it
	 * over the board.
	 */
	boolean pause = false;
	
	
	/**
	 * Highlight strips, one per chain cell, drawn under the finger while touch is true and cleared
	 * at touchUp or when the chain is cancelled.
	 */
	ArrayList<Background> backList = new ArrayList<Background>();

	
	/**
	 * Row and column of the last cell the finger was accepted on or passed over; checkMatch
	 * compares each new cell against it.
	 */
	public int row2;
	/**
	 * True while the chain has no unresolved wrong-colour cell; only then do touchDown and
	 * touchDragged add cells to the chain.
	 */
	boolean noMismatchPending = true;
	/**
	 * Drag events that landed again on a visited cell during a pending mismatch; more than 17
	 * cancel the chain.
	 */
	int count = 0, multiCount = 0;
	Background background;
	/**
	 * True while a chain is being drawn, which makes render draw the highlight strips.
	 */
	boolean touch;
	/**
	 * The level is stored in a static field, so the last constructed GameScreen sets it for all of
	 * them.
	 */
	public GameScreen(int level) {
		this.level = level;
	}

	@Override
	public void render(float delta) {

		// Advances running tweens; tweens started further down in this call first move on the next
		// frame's update.
		tweenManager.update(delta);
		// A new processor is installed on every frame, so any state that must survive between
		// touch events lives in the outer GameScreen fields, not in the processor.
		MyInputProcessor inputProcessor = new MyInputProcessor();
		// While DEL's pause window is open, its stage takes touches first.
		Gdx.input.setInputProcessor(pause ? new InputMultiplexer(stage, inputProcessor) : inputProcessor);
		// Lets the BACK key reach keyDown instead of leaving the application.
		Gdx.input.setCatchBackKey(true);

		// The removal pass runs in the single frame after a scoring touchUp, and that frame clears
		// and draws nothing from the board.
		if (touchPerform) {
			for (int i = 0; i < numberOfRow; i++) {
				for (int j = 0; j < numberOfColumn; j++) {
					// Cells are scanned from the bottom row upward, so for each column the lowest
					// removed cell is met first.
					if (allBlockAnimate[i][j].STATUS == 0) {
						int a = i;
						int b = j;
						if (allBlockAnimate[a][b].STATUS != 3) {
							// Top-row cell: there is nothing above to drop, so a new random block
							// is put in place with a tween that targets its own slot.
							if (a == numberOfRow - 1) {
								Gdx.app.log("a+1", " " + a + 1);
								Random r = new Random();
								// nextInt(length) is in 0 to length-1, so findColor always gets a
								// valid index.
								int colorIndex = r
										.nextInt(textureColorName.length);
								String color = findColor(colorIndex);
								AllAnimation allAnimation = new AllAnimation(
										cordX[a][b], cordY[numberOfRow - 1][b],
										color);
								AllBlockAnimate allBlockA = new AllBlockAnimate(
										allAnimation, color, spriteWidth,
										spriteHeight);
								allBlockAnimate[a][b] = allBlockA;
								Tween.to(allBlockA.allAnimation, BlockAccessor.XY, .5f)
										.target(cordX[a][b],
												cordY[numberOfRow - 1][b])
										.start(tweenManager);
								Sounds.play(Sounds.target);
							} else if (a < numberOfRow
									&& allBlockAnimate[a + 1][b].STATUS == 0) {
								// mark the whole run of removed blocks in this column
								while (allBlockAnimate[a][b].STATUS == 0) {
									allBlockAnimate[a][b].STATUS = 3;
									a++;
									if (a == numberOfRow) {
										break;
									}
								}

								// Example with 9 rows: rows 7 and 8 removed in column b, i = 7;
								// the loop flags both, a ends at 9, and rows 7 and 8 get new
								// blocks.
								if (a == numberOfRow) {
									// run reaches the top row: refill every cell from the first removed one
									int columnVal = a - (a - i);
									while (columnVal != numberOfRow) {
										// The top slot starts 50 pixels above the top row and
										// falls into place; cordX[a - 1][b] is just column b's x,
										// since every row of a column shares it.
										if (columnVal == numberOfRow - 1) {
											Random r = new Random();
											int colorIndex = r.nextInt(textureColorName.length);
											String color = findColor(colorIndex);
											AllAnimation allAnimation = new AllAnimation(
													cordX[a - 1][b],
													cordY[numberOfRow - 1][b] + 50,
													color);
											AllBlockAnimate allBlockA = new AllBlockAnimate(
													allAnimation, color,
													spriteWidth,
													spriteHeight);
											allBlockAnimate[columnVal][b] = allBlockA;

											Tween.to(
													allBlockA.allAnimation,
													BlockAccessor.XY, .5f)
													.target(cordX[a - 1][b],
															cordY[numberOfRow - 1][b])
													.start(tweenManager);
											Sounds.play(Sounds.target);

										} else {
											// Lower refilled slots start 50 pixels above their own
											// slot and fall the short distance down to it.
											Random r = new Random();
											int colorIndex = r
													.nextInt(textureColorName.length);
											String color = findColor(colorIndex);
											AllAnimation allAnimation = new AllAnimation(
													cordX[a - 1][b],
													cordY[columnVal][b] + 50, color);
											AllBlockAnimate allBlockA = new AllBlockAnimate(
													allAnimation, color,
													spriteWidth,
													spriteHeight);
											allBlockAnimate[columnVal][b] = allBlockA;
											Tween.to(
													allBlockA.allAnimation,
													BlockAccessor.XY, .5f)
													.target(cordX[a - 1][b], cordY[columnVal][b])
													.start(tweenManager);
											Sounds.play(Sounds.target);
										}
										columnVal++;
									}
								} else {
									// drop the blocks above the run down, then refill the top
									int columnVal = a - (a - i);

									// Example with 9 rows: rows 2 and 3 removed, so a = 4 and
									// columnVal = 2; blocks of rows 4 to 8 move to rows 2 to 6,
									// then rows 7 and 8 are refilled.
									while (a <= numberOfRow) {

										if (a > numberOfRow) {
											Random r = new Random();
											int colorIndex = r.nextInt(textureColorName.length);
											String color = findColor(colorIndex);
											AllAnimation allAnimation = new AllAnimation(
													cordX[a - 1][b],
													cordY[numberOfRow - 1][b] + 50,
													color);
											AllBlockAnimate allBlockA = new AllBlockAnimate(
													allAnimation, color,
													spriteWidth,
													spriteHeight);
											allBlockAnimate[a][b] = allBlockA;
											Tween.to(
													allBlockA.allAnimation,
													BlockAccessor.XY, .5f)
													.target(cordX[a][b],
															cordY[numberOfRow - 1][b])
													.start(tweenManager);
											Sounds.play(Sounds.target);
										} else {
											// Each kept block tweens from its own slot down to
											// slot columnVal; a removed block higher in the column
											// moves down too and keeps STATUS 0, so the outer loop
											// handles it once it reaches that block's new row.
											Tween.to(
													allBlockAnimate[a][b].allAnimation,
													BlockAccessor.XY, .5f)
													.target(cordX[a][b],
															cordY[columnVal][b]).start(tweenManager);
											Sounds.play(Sounds.target);
											// Row a still points at the same block until a later
											// shift or the refill overwrites it; every row from i
											// to the top is written before the loop ends.
											allBlockAnimate[columnVal][b] = allBlockAnimate[a][b];
										}
										columnVal++;
										a++;
										// After the last kept block has moved, the rows from
										// columnVal to the top, as many as the run was long, get
										// new blocks; the a++ after that pushes a past numberOfRow
										// and ends the loop.
										if (a == numberOfRow) {
											while (columnVal < numberOfRow) {
												// All blocks refilled here start 50 pixels above the
												// top row and fall to their slots.
												if (columnVal == numberOfRow - 1) {
													Random r = new Random();
													int colorIndex = r.nextInt(textureColorName.length);
													String color = findColor(colorIndex);
													AllAnimation allAnimation = new AllAnimation(
															cordX[a - 1][b],
															cordY[numberOfRow - 1][b] + 50,
															color);
													AllBlockAnimate allBlockA = new AllBlockAnimate(
															allAnimation,
															color,
															spriteWidth,
															spriteHeight);
													allBlockAnimate[columnVal][b] = allBlockA;
													Tween.to(
															allBlockA.allAnimation,
															BlockAccessor.XY, .5f)
															.target(cordX[a - 1][b],
																	cordY[numberOfRow - 1][b])
															.start(tweenManager);
													Sounds.play(Sounds.target);
												} else {
													Random r = new Random();
													int colorIndex = r
															.nextInt(textureColorName.length);
													String color = findColor(colorIndex);
													AllAnimation allAnimation = new AllAnimation(
															cordX[a - 1][b],
															cordY[numberOfRow - 1][b] + 50,
															color);
													AllBlockAnimate allBlockA = new AllBlockAnimate(
															allAnimation,
															color,
															spriteWidth,
															spriteHeight);
													allBlockAnimate[columnVal][b] = allBlockA;
													Tween.to(
															allBlockA.allAnimation,
															BlockAccessor.XY, .5f)
															.target(cordX[a - 1][b],
																	cordY[columnVal][b])
															.start(tweenManager);
													Sounds.play(Sounds.target);
												}
												columnVal++;
											}
											a++;
										}
									}
								}

							} else {
								// One removed cell with a kept cell above: everything above it
								// shifts down one row, and the top row gets a new block.
								allBlockAnimate[a][b].STATUS = 3;
								while (a < numberOfRow) {
									if (a == numberOfRow - 1) {
										Random r = new Random();
										int colorIndex = r.nextInt(textureColorName.length);
										String color = findColor(colorIndex);
										AllAnimation allAnimation = new AllAnimation(
												cordX[a][b], cordY[numberOfRow - 1][b] + 50,
												color);
										AllBlockAnimate allBlockA = new AllBlockAnimate(
												allAnimation, color,
												spriteWidth, spriteHeight);
										allBlockAnimate[a][b] = allBlockA;

										Tween.to(
												allBlockA.allAnimation,
												BlockAccessor.XY, .5f)
												.target(cordX[a - 1][b],
														cordY[numberOfRow - 1][b])
												.start(tweenManager);
										Sounds.play(Sounds.target);
									} else {
										// The block one row up tweens down into row a, and its
										// reference is copied so the grid matches where it is
										// drawn.
										Tween.to(
												allBlockAnimate[a + 1][b].allAnimation,
												BlockAccessor.XY, .5f)
												.target(cordX[a + 1][b],
														cordY[a][b])
												.start(tweenManager);
										Sounds.play(Sounds.target);
										allBlockAnimate[a][b] = allBlockAnimate[a + 1][b];

									}
									a++;
								}
								if (a == numberOfRow - 1) {
									Random r = new Random();
									int colorIndex = r.nextInt(textureColorName.length);
									String color = findColor(colorIndex);
									AllAnimation allAnimation = new AllAnimation(cordX[a][b],
											cordY[numberOfRow - 1][b] + 50,
											color);
									AllBlockAnimate allBlockA = new AllBlockAnimate(
											allAnimation, color, spriteWidth,
											spriteHeight);
									allBlockAnimate[a][b] = allBlockA;
									Tween.to(allBlockA.allAnimation, BlockAccessor.XY,
											.5f)
											.target(cordX[a - 1][b],
													cordY[numberOfRow - 1][b])
											.start(tweenManager);
									Sounds.play(Sounds.target);
								}
							}
						}
					}
				}
			}
		} else {
			// Normal frame: clear, then draw in layers, from background to blocks to highlights to
			// time bar and popups, so each layer covers the one before.
			stateTime += Gdx.graphics.getDeltaTime();
			Gdx.gl.glClearColor(0, 0, 0, 1);
			Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

			spriteBatch.begin();

			backgroundSprite.draw(spriteBatch);

			for (int i = 0; i < numberOfRow; i++) {
				for (int j = 0; j < numberOfColumn; j++) {

					allBlockAnimate[i][j].allAnimation.draw(stateTime,
							spriteBatch);

				}

			}
			spriteBatch.end();
			
			// Strips are drawn only while a finger is down; each Background draws bgStrip at its
			// cell.
			if(touch){
			for(Background back:backList){ 
				spriteBatch.begin();
				back.draw(spriteBatch,bgStrip);
				spriteBatch.end();
				 }
			}
			spriteBatch.begin();

			timeBar.draw(spriteBatch);
			// Each popup draws only while its static flag is set; hide clears all of these flags.
			if (Score.scoreAnimate) {
				chainScore.draw(spriteBatch);
			}
			if (ScoreLevel.scoreAnimateLevel) {
				scoreLevel.draw(spriteBatch);
			}
			if (ScoreLive.scoreAnimateLive) {
				scoreLive.draw(spriteBatch);
			}
			if (ScoreTarget.scoreAnimateTarget) {
				scoreTarget.draw(spriteBatch);
			}
			if (ScoreAni.scoreAnimate1) {
				scoreani.draw(spriteBatch);
			}
			spriteBatch.end();

		}
		// timeUp is static, so it is reset here after switching; otherwise the next GameScreen
		// would end at once.
		if (TimeBar.timeUp == true) {
			((Game) Gdx.app.getApplicationListener()).setScreen(new GameOver());
			TimeBar.timeUp = false;
		}

		// Runs every frame, including the frame that performs a removal.
		conditionForScore.update(delta);
		// Cleared after every frame, so one touchUp triggers exactly one removal pass.
		touchPerform = false;
		// The pause stage is drawn after the board so the window lies on top.
		if (pause) {
			stage.act(delta);
			stage.draw();
		}

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

		// Registering the accessor lets Tween.to drive an AllAnimation's position through
		// BlockAccessor.XY.
		tweenManager = new TweenManager();
		Tween.registerAccessor(AllAnimation.class, new BlockAccessor());
		stage = new Stage();
		atlas = new TextureAtlas(Gdx.files.internal("ui/pausewindow.pack"));
		skin = new Skin(Gdx.files.internal("ui/pausewindow.json"), atlas);
		table = new Table(skin);

		BitmapFont font = new BitmapFont();
		componentSprites = new Array<Sprite>();
		// On resume the static score is kept and shown; otherwise a new game starts from 0.
		if (resume == 2) {// Resume

			scoreText = "Score:" + score;
		} else {
			score = 0;
			scoreText = "Score: 0";
		}
		scoreFont = new BitmapFont();
		levelName = "Level :" + level;
		// The target follows 300 + 150 × (level - 1); for example level 5 gives 900, and a level
		// outside 1 to 10 leaves targetScore null.
		if (level == 1) {// LEVEL 1
			targetScore = "Target Score :300";

		} else if (level == 2) {// LEVEL 2

			targetScore = "Target Score :450";

		} else if (level == 3) {// LEVEL 3
			targetScore = "Target Score :600";

		} else if (level == 4) {// LEVEL 4
			targetScore = "Target Score :750";

		} else if (level == 5) {// LEVEL 5
			targetScore = "Target Score :900";
		} else if (level == 6) {// LEVEL 6
			targetScore = "Target Score :1050";
		} else if (level == 7) {// LEVEL 7
			targetScore = "Target Score :1200";
		} else if (level == 8) {// LEVEL 8
			targetScore = "Target Score :1350";
		} else if (level == 9) {// LEVEL 9
			targetScore = "Target Score :1500";
		} else if (level == 10) {// LEVEL 10
			targetScore = "Target Score :1650";

		}

		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		Gdx.app
				.log("hw", ""
						+ screenWidth
						+ " "
						+ screenHeight);
		bgAtlasStrip = new TextureAtlas(
				Gdx.files.internal("data/cheesars/back.pack"));

		// Four size classes, tested in order; each sets block pitch, sprite size, margin and label
		// positions, then derives the grid from the screen size.
		if (screenWidth <= 240 && screenHeight <= 354) {
			// Smallest

			blockWidth = 45;
			blockHeight = 45;
			spriteWidth = 35;
			spriteHeight = 35;
			startPosition = 5;
			scoreLevelH = 23;
			scoreLevelW = 23;
			scoreLiveH = 12;
			scoreLiveW = 2;
			scoreTargetH =  55;
			scoreTargetW =  45;
			// Integer division floors the count; a 240×320 screen gives (240 - 10) / 45 = 5
			// columns and (320 - 10) / 45 = 6 rows.
			numberOfColumn = (int) (screenWidth - startPosition * 2)
					/ (int) blockWidth;
			numberOfRow = (int) (screenHeight - startPosition * 2)
					/ (int) blockHeight;

			// Recentres the grid; with 5 columns of 45 on 240 pixels the margin becomes (240 -
			// 225) / 2 = 7.5.
			startPosition = (Gdx.graphics.getWidth() - numberOfColumn
					* blockWidth) / 2;

			bgStrip = bgAtlasStrip.createSprite("42");
			backgroundAtlas = new TextureAtlas(
					Gdx.files.internal("gameScreen/gameScreenBackground2.pack"));

		} else if (screenWidth <= 320 && screenHeight <= 480) {
			// Medium

			blockWidth = 50;
			blockHeight = 50;
			spriteWidth = 40;
			spriteHeight = 40;
			startPosition = 10;
			// On the larger classes the labels sit at fixed offsets from the top and right edges,
			// so they follow the screen size.
			scoreLevelH = (Gdx.graphics.getHeight() -28);
			scoreLevelW = (Gdx.graphics.getWidth() - 67);
			scoreLiveH = (Gdx.graphics.getHeight() - (28));
			scoreLiveW =  15;
			scoreTargetH = (Gdx.graphics.getHeight() - (28));
			scoreTargetW =  Gdx.graphics.getWidth()/2-60;
			numberOfColumn = (int) (screenWidth - startPosition * 2)
					/ (int) blockWidth;
			numberOfRow = (int) (screenHeight - startPosition * 2)
					/ (int) blockHeight;

			// Two rows are left free for the labels and time bar; 320×480 gives 300 / 50 = 6
			// columns and 460 / 50 - 2 = 7 rows, with a margin of 10.
			numberOfRow = numberOfRow - 2;
			startPosition = (Gdx.graphics.getWidth() - numberOfColumn
					* blockWidth) / 2;

			bgStrip = bgAtlasStrip.createSprite("42");
			backgroundAtlas = new TextureAtlas(
					Gdx.files.internal("gameScreen/gameScreenBackground2.pack"));

		} else if (screenWidth <= 480 && screenHeight <= 854) {
			blockWidth = 70;
			blockHeight = 70;
			spriteWidth = 60;
			spriteHeight = 60;
			startPosition = 15;

			scoreLevelH = (Gdx.graphics.getHeight() - 50);
			scoreLevelW = (Gdx.graphics.getWidth() - 90);
			scoreLiveH = (Gdx.graphics.getHeight() - (50));
			scoreLiveW =  35;
			scoreTargetH = (Gdx.graphics.getHeight() - (50));
			scoreTargetW =  Gdx.graphics.getWidth()/2-60;
			numberOfColumn = (int) (screenWidth - startPosition * 2)
					/ (int) blockWidth;
			numberOfRow = (int) (screenHeight - startPosition * 2)
					/ (int) blockHeight;

			// 480×800 gives 450 / 70 = 6 columns and 770 / 70 - 2 = 9 rows, with a margin of (480
			// - 420) / 2 = 30.
			numberOfRow = numberOfRow - 2;
			startPosition = (Gdx.graphics.getWidth() - numberOfColumn
					* blockWidth) / 2;

			bgStrip = bgAtlasStrip.createSprite("backstrip");
			backgroundAtlas = new TextureAtlas(
					Gdx.files.internal("gameScreen/gameScreenBackground1.pack"));

		} else {

			blockWidth = 70;
			blockHeight = 70;
			spriteWidth = 60;
			spriteHeight = 60;
			startPosition = 15;
			scoreLevelH = (Gdx.graphics.getHeight() - 50);
			scoreLevelW = (Gdx.graphics.getWidth() - 90);
			scoreLiveH = (Gdx.graphics.getHeight() - (50));
			scoreLiveW =  35;
			scoreTargetH = (Gdx.graphics.getHeight() - (50));
			scoreTargetW =  Gdx.graphics.getWidth()/2-60;
			numberOfColumn = (int) (screenWidth - startPosition * 2)
					/ (int) blockWidth;
			numberOfRow = (int) (screenHeight - startPosition * 2)
					/ (int) blockHeight;

			// 540×960 gives 510 / 70 = 7 columns and 930 / 70 - 2 = 11 rows; touchUp's full row
			// and column checks handle the 9×6, 7×6 and 11×7 shapes.
			numberOfRow = numberOfRow - 2;
			startPosition = (Gdx.graphics.getWidth() - numberOfColumn
					* blockWidth) / 2;
			bgStrip = bgAtlasStrip.createSprite("backstrip");
			backgroundAtlas = new TextureAtlas(
					Gdx.files.internal("gameScreen/gameScreenBackground3.pack"));

		}
		// Atlas for the chain-size popups that touchUp creates.
		excellent = new TextureAtlas(Gdx.files.internal("ui/excallent.pack"));
		spriteBatch = new SpriteBatch();
		// A new game builds a fresh board; a resume keeps the static grid, coordinates and blocks
		// from the previous GameScreen and only restores the colour list and a new time bar.
		if (resume != 2) {
			drawAllBlocksAccordingScreen();
		} else {

			
			float x = startPosition;
			float y = startPosition + 50;
			if (level == 1 || level == 2 || level == 3) {
				// LEVEL 1,2,3
				textureColorName = new String[] { "yellow", "blue", "green",
						"lila" };

			} else if (level == 4 || level == 5 || level == 6) {
				// LEVEL 4,5,6
				textureColorName = new String[] { "yellow", "blue", "green",
						"lila", "pink" };

			} else if (level == 7 || level == 8 || level == 9 || level == 10) {
				// LEVEL 7,8,9,10
				textureColorName = new String[] { "yellow", "blue", "green",
						"lila", "pink", "red" };
			} else {
				
				((Game) Gdx.app.getApplicationListener()).setScreen(new DefaultScreen());
			}

			// The restored game still gets a fresh time bar.
			timeBar = new TimeBar(startPosition, startPosition);
		}
		// A level outside 1 to 10 has no colours: DefaultScreen has replaced this screen.
		if (textureColorName == null) return;
		conditionForScore = new ConditionForScore();

		// The background is stretched to the full screen size.
		backgroundSprite = backgroundAtlas
				.createSprite("back");
		backgroundSprite.setSize(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight());
		numberTextureAtlas = new TextureAtlas(Gdx.files.internal		("images/numbers.pack"));
		


		scoreLevel = new ScoreLevel(levelName, scoreLevelW, scoreLevelH, skin);
		scoreTarget = new ScoreTarget(targetScore, scoreTargetW, scoreTargetH,
				skin);
		scoreLive = new ScoreLive(scoreText, scoreLiveW, scoreLiveH, skin);

		// stateTime restarts only for a new game, and resume is cleared so that the next show
		// starts a new game unless BACK sets it again.
		if (resume != 2) {
			stateTime = 0;}
		resume = 0;
		Sounds.play(Sounds.gameScreenMusic);
		Sounds.gameScreenMusic.setLooping(true);
		TelvariaGame.myDialog.ShowChartBoost();
	}

	/**
	 * Builds a new random board. In the 7×6 class (margin 10, pitch 50), column j sits at x = 10 +
	 * 50j and row i at y = 60 + 50i, so the top row 6 is at y = 360.
	 */
	private void drawAllBlocksAccordingScreen() {
		float x = startPosition;
		float y = startPosition + 50;
		// More colours in later levels make long same-colour chains rarer: four for levels 1 to 3,
		// five for 4 to 6, six for 7 to 10.
		if (level == 1 || level == 2 || level == 3) {
			// LEVEL 1,2,3
			textureColorName = new String[] { "yellow", "blue", "green", "lila" };

		} else if (level == 4 || level == 5 || level == 6) {
			// LEVEL 4,5,6
			textureColorName = new String[] { "yellow", "blue", "green", "lila",
					"pink" };

		} else if (level == 7 || level == 8 || level == 9 || level == 10) {
			// LEVEL 7,8,9,10
			textureColorName = new String[] { "yellow", "blue", "green", "lila",
					"pink", "red" };
		} else {
			
			((Game) Gdx.app.getApplicationListener()).setScreen(new DefaultScreen());
			return;
		}

		// Arrays are [row][column], sized from the counts computed in show; any earlier static
		// board is replaced.
		cordX = new Float[numberOfRow][numberOfColumn];
		cordY = new Float[numberOfRow][numberOfColumn];
		allBlockAnimate = new AllBlockAnimate[numberOfRow][numberOfColumn];
		for (int i = 0; i < numberOfRow; i++) {
			
			// x restarts at the margin for every row, which gives every row of a column the same
			// x.
			x = startPosition;
			for (int j = 0; j < numberOfColumn; j++) {
				Random r = new Random();
				int colorIndex = r.nextInt(textureColorName.length);

				cordX[i][j] = x;
				cordY[i][j] = y;
				
				String color = findColor(colorIndex);
				AllAnimation allAnimation = new AllAnimation(x, y,
						color);
				
				
				AllBlockAnimate allBlockA = new AllBlockAnimate(
						allAnimation, color, spriteWidth, spriteHeight);
				allBlockAnimate[i][j] = allBlockA;

				x = x + blockWidth;
			}
			// Rows are stacked upward, so row 0 is the bottom row and numberOfRow - 1 the top.
			y = y + blockHeight;
		}
		// The time bar sits in the bottom margin, below the first row.
		timeBar = new TimeBar(startPosition,startPosition);
	}

	

	/**
	 * r1int must be below the colour count; every caller passes nextInt(textureColorName.length).
	 */
	public String findColor(int r1int) {
		return textureColorName[r1int];
	}

	/**
	 * Handles one gesture in three steps: touchDown starts a chain, touchDragged extends it or
	 * cancels it, and touchUp scores it. All state is kept in the outer screen, because render
	 * replaces this object every frame.
	 */
	public class MyInputProcessor implements InputProcessor {

		String rightMove = "right", leftMove = "left", upMove = "up",
				downMove = "down";
		int touchX, touchY, touchDraggX, touchDraggY, checkCounter = 0, var;

		@Override
		public boolean touchDown(int x, int y, int pointer, int button) {
			// A fresh chain and a fresh last-cell position for each gesture.
			rowValue = new ArrayList<Integer>();
			columnValue = new ArrayList<Integer>();
			row2 = 0;
			column2 = 0;
			// Every cell becomes unvisited again before the new gesture.
			resetBlockActive();
			x1 = x;
			// Screen y counts from the top, cordY from the bottom, so y is flipped; on a 480-high
			// screen a touch at y = 100 becomes 380.
			y1 = Gdx.graphics.getHeight() - y;

			for (int i = 0; i < numberOfRow; i++) {
				for (int j = 0; j < numberOfColumn; j++) {

					// Hit test against the sprite rectangle with inclusive edges; with sprite 40
					// and pitch 50, x from 10 to 50 hits column 0, and 51 to 59 hits no cell.
					if (cordX[i][j] <= x1
							&& cordX[i][j] + spriteWidth >= x1
							&& cordY[i][j] <= y1
							&& cordY[i][j] + spriteHeight >= y1) {
						touch = true; 
					     
						
					     // noMismatchPending is reset at every touchUp, so the first touched cell
					     // normally starts the chain and is marked for removal.
					     if(noMismatchPending)	{
					    	 
					    	 background = new Background(cordX[i][j], cordY[i][j]);
					    	 columnValue.add(j);
								rowValue.add(i);
								backList.add(background);
								allBlockAnimate[i][j].STATUS = 0;
					    }
						allBlockAnimate[i][j].active = false;
						// The previous last cell moves into r and c before the touched cell
						// becomes row2/column2.
						r = row2;
						c = column2;
						row2 = i;
						column2 = j;
						
						
						// Only the inner loop ends, but sprite rectangles do not overlap, so no
						// other cell can match the same point.
						break;
					}
				}
			}
			return false;
		}

		/**
		 * Marks every cell unvisited, so it can be added to a chain again.
		 */
		private void resetBlockActive() {
			for (int i = 0; i < numberOfRow; i++) {
				for (int j = 0; j < numberOfColumn; j++) {
					allBlockAnimate[i][j].active = true;
				}
			}
			Gdx.app.log("reset", "Done");
		}

		@Override
		public boolean touchUp(int x, int y, int pointer, int button) {
			// Clears the gesture state first, so the next touchDown starts clean even if the chain
			// was cancelled.
			noMismatchPending = true;
			touch = false;
			count=0;
			int scoreToAnimate = 0;
			backList.clear();
			// A single cell is no chain: the lists are emptied and every cell's STATUS is set to
			// 1, which also undoes the STATUS 0 marks of a cancelled chain, so render removes
			// nothing.
			if (rowValue.size() < 2) {
				while (rowValue.size() > 0) {
					rowValue.remove(0);
					columnValue.remove(0);
				}
				for (int a = 0; a < numberOfRow; a++) {
					for (int b = 0; b < numberOfColumn; b++) {
						allBlockAnimate[a][b].STATUS = 1;
					}
				}
			}
			if (rowValue.size() >= 2) {
				// A chain cancelled during the drag leaves removed true, and then no removal pass
				// is started.
				if (!removed) {
					touchPerform = true;
				}

				// Each flag adds a fixed share of the full bar, about 1/12, 1/6, 1/4, 1/3 or 5/12,
				// clamped to full after each step; with initialTimeWidth 240, fifteen adds
				// ceil(240 × 0.25) = 60.
				if (five) {
					TimeBar._timeWidth += (int) Math.ceil(TimeBar.initialTimeWidth * .083333336f);
				}
				if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
					TimeBar._timeWidth = TimeBar.initialTimeWidth;
				}
				if (ten) {
					TimeBar._timeWidth += (int) Math.ceil(TimeBar.initialTimeWidth * .16666667f);
				}
				if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
					TimeBar._timeWidth = TimeBar.initialTimeWidth;
				}
				if (fifteen) {
					TimeBar._timeWidth += (int) Math.ceil(TimeBar.initialTimeWidth * .25f);
				}
				if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
					TimeBar._timeWidth = TimeBar.initialTimeWidth;
				}
				if (twenty) {
					TimeBar._timeWidth += (int) Math.ceil(TimeBar.initialTimeWidth * .33333334f);
				}
				if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
					TimeBar._timeWidth = TimeBar.initialTimeWidth;
				}
				if (twentyfive) {
					TimeBar._timeWidth += (int) Math.ceil(TimeBar.initialTimeWidth * .41666666f);
				}
				if (TimeBar._timeWidth > TimeBar.initialTimeWidth) {
					TimeBar._timeWidth = TimeBar.initialTimeWidth;
					}
 				// Per-row (R) and per-column (C) counts of removed cells, used below to detect a
 				// fully removed row or column.
 				int countR1 = 0;
				int	countR2 = 0;int countR3 = 0;
				int	countR4 = 0;int countR5 = 0;
				int	countR6 = 0;int countR7 = 0;
				int	countR8 = 0;int countR9 = 0;
				int countR10 = 0;int countR11 = 0;
				int countC1 = 0;int countC2 = 0;
				int	countC3 = 0;int countC4 = 0;
				int	countC5 = 0;int countC6 = 0;
				int	countC7 = 0;
				
				// every full row spawns a power block, every full column a 4x block
				if(numberOfRow==9 &&numberOfColumn==6){
					 // The m and n loops count each removed cell of a row once per m and each
					 // removed cell of a column once per n; if row 3 of a 9×6 grid is fully
					 // removed, countR4 = 6 × 9 = 54.
					 for (int m = 0; m < numberOfRow; m++) {
						for (int n = 0; n < (numberOfColumn); n++) {
								if(allBlockAnimate[0][n].STATUS==0){
									countR1++;
								}
								if(allBlockAnimate[1][n].STATUS==0){countR2++;}
								if(allBlockAnimate[2][n].STATUS==0){countR3++;}
								if(allBlockAnimate[3][n].STATUS==0){countR4++;}
								if(allBlockAnimate[4][n].STATUS==0){countR5++;}
								if(allBlockAnimate[5][n].STATUS==0){countR6++;}
								if(allBlockAnimate[6][n].STATUS==0){countR7++;}
								if(allBlockAnimate[7][n].STATUS==0){countR8++;}
								if(allBlockAnimate[8][n].STATUS==0){countR9++;}
								if(allBlockAnimate[m][0].STATUS==0){countC1++;}
								if(allBlockAnimate[m][1].STATUS==0){countC2++;}
								if(allBlockAnimate[m][2].STATUS==0){countC3++;}
								if(allBlockAnimate[m][3].STATUS==0){countC4++;}
								if(allBlockAnimate[m][4].STATUS==0){countC5++;}
								if(allBlockAnimate[m][5].STATUS==0){countC6++;}
						
						}
					 }
					// Dividing by the repeat count undoes the extra counting: 54 / 9 = 6 =
					// numberOfColumn places a power block, while 5 removed cells give 45 / 9 = 5
					// and place none.
					if(countR1/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR2/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR3/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR4/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR5/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR6/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR7/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR8/9==numberOfColumn){
						drawPowerTelvaria();
					}
					if(countR9/9==numberOfColumn){
						drawPowerTelvaria();
					}
					// Columns are counted once per n, so a fully removed column of 9 gives 9 × 6 =
					// 54, and 54 / 6 = 9 = numberOfRow.
					if(countC1/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					if(countC2/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					if(countC3/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					if(countC4/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					if(countC5/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					if(countC6/6==numberOfRow){
						drawPowerTelvaria4X();
					}
					 
				}else

				if(numberOfRow==7 &&numberOfColumn==6){
					
					 // Same scheme for the 7×6 grid: rows are divided by 7 and columns by 6.
					 for (int m = 0; m < numberOfRow; m++) {
							for (int n = 0; n < numberOfColumn; n++) {
					if(allBlockAnimate[0][n].STATUS==0){countR1++;}
					if(allBlockAnimate[1][n].STATUS==0){countR2++;}
					if(allBlockAnimate[2][n].STATUS==0){countR3++;}
					if(allBlockAnimate[3][n].STATUS==0){countR4++;}
					if(allBlockAnimate[4][n].STATUS==0){countR5++;}

					if(allBlockAnimate[5][n].STATUS==0){countR6++;}
					if(allBlockAnimate[6][n].STATUS==0){countR7++;}
					if(allBlockAnimate[m][0].STATUS==0){countC1++;}
					if(allBlockAnimate[m][1].STATUS==0){countC2++;}
					if(allBlockAnimate[m][2].STATUS==0){countC3++;}
					if(allBlockAnimate[m][3].STATUS==0){countC4++;}
					if(allBlockAnimate[m][4].STATUS==0){countC5++;}
					if(allBlockAnimate[m][5].STATUS==0){countC6++;}
					}
					 } 
					 if(countR1/7==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR2/7==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR3/7==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR4/7==numberOfColumn){
							drawPowerTelvaria();
						}

						if(countR5/7==numberOfColumn){
							drawPowerTelvaria();
						}

						if(countR6/7==numberOfColumn){
							drawPowerTelvaria();								}
						if(countR7/7==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countC1/6==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC2/6==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC3/6==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC4/6==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC5/6==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC6/6==numberOfRow){
							drawPowerTelvaria4X();
						}
				}else	if(numberOfRow==11 &&numberOfColumn==7){
					
					 // Same scheme for the 11×7 grid: rows are divided by 11 and columns by 7.
					 for (int m = 0; m < numberOfRow; m++) {
							for (int n = 0; n < (numberOfColumn); n++) {
					if(allBlockAnimate[0][n].STATUS==0){countR1++;}
					if(allBlockAnimate[1][n].STATUS==0){countR2++;}
					if(allBlockAnimate[2][n].STATUS==0){countR3++;}
					if(allBlockAnimate[3][n].STATUS==0){countR4++;}
					if(allBlockAnimate[4][n].STATUS==0){countR5++;}
					if(allBlockAnimate[5][n].STATUS==0){countR6++;}
					if(allBlockAnimate[6][n].STATUS==0){countR7++;}
					if(allBlockAnimate[7][n].STATUS==0){countR8++;}
					if(allBlockAnimate[8][n].STATUS==0){countR9++;}
					if(allBlockAnimate[9][n].STATUS==0){countR10++;}
					if(allBlockAnimate[10][n].STATUS==0){countR11++;}
					if(allBlockAnimate[m][0].STATUS==0){countC1++;}
					if(allBlockAnimate[m][1].STATUS==0){countC2++;}
					if(allBlockAnimate[m][2].STATUS==0){countC3++;}
					if(allBlockAnimate[m][3].STATUS==0){countC4++;}
					if(allBlockAnimate[m][4].STATUS==0){countC5++;}
					if(allBlockAnimate[m][5].STATUS==0){countC6++;}
					if(allBlockAnimate[m][6].STATUS==0){countC7++;}
					}
					 } 
					 if(countR1/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR2/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR3/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR4/11==numberOfColumn){
							drawPowerTelvaria();
						}

						if(countR5/11==numberOfColumn){
							drawPowerTelvaria();
						}

						if(countR6/11==numberOfColumn){
							drawPowerTelvaria();								}
						if(countR7/11==numberOfColumn){
							drawPowerTelvaria();
						}

						if(countR8/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR9/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR10/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countR11/11==numberOfColumn){
							drawPowerTelvaria();
						}
						if(countC1/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC2/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC3/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC4/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC5/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC6/7==numberOfRow){
							drawPowerTelvaria4X();
						}
						if(countC7/7==numberOfRow){
							drawPowerTelvaria4X();
						}
				}
				
				// a removed 3x3 square spawns a 4x block and ends the search
				 squares: for (int m = 0; m < numberOfRow; m++) {
					// The checks below do not use m or n, so each pass repeats the same fixed
					// windows; a match places one 4x block and break squares leaves both loops, so
					// this search places at most one.
					for (int n = 0; n < (numberOfColumn); n++) {
			
			    // Leaving the loops here goes on to the scoring below. A window that lies past a
			    // smaller grid's last row or column is skipped.
			    if(allBlockAnimate[0][0].STATUS==0 && allBlockAnimate[0][1].STATUS==0  && allBlockAnimate[0][2].STATUS==0 && allBlockAnimate[1][0].STATUS==0&& allBlockAnimate[1][1].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][0].STATUS==0 && allBlockAnimate[2][1].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // The first four windows cover rows 0 to 2, moving one column at a time from
			    // columns 0 to 2 up to columns 3 to 5.
			    if(allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[0][1].STATUS==0  && allBlockAnimate[0][2].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][1].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][1].STATUS==0 && allBlockAnimate[0][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>4 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[0][4].STATUS==0  && allBlockAnimate[0][2].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][4].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[0][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>5 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[0][4].STATUS==0  && allBlockAnimate[0][5].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][4].STATUS==0  && allBlockAnimate[1][5].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[0][3].STATUS==0  && allBlockAnimate[2][5].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // Rows 1 to 3, again across columns 0 to 2 up to 3 to 5.
			    if(allBlockAnimate[3][0].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[1][0].STATUS==0&& allBlockAnimate[1][1].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][0].STATUS==0 && allBlockAnimate[2][1].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][1].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][1].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>4 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][4].STATUS==0  && allBlockAnimate[1][2].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>5 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][5].STATUS==0 && allBlockAnimate[1][3].STATUS==0&& allBlockAnimate[1][4].STATUS==0  && allBlockAnimate[1][5].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][5].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // Rows 2 to 4, with the same column steps.
			    if(allBlockAnimate[3][0].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][0].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[2][0].STATUS==0 && allBlockAnimate[2][1].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[2][1].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>4 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfColumn>5 && allBlockAnimate[2][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][5].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][5].STATUS==0 && allBlockAnimate[2][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[2][5].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // Rows 3 to 5; the numberOfRow > 5 guard keeps these windows inside the grid.
			    if(numberOfRow>5 && allBlockAnimate[3][0].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][0].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][0].STATUS==0 && allBlockAnimate[5][1].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>5 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[3][1].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][1].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>5 && numberOfColumn>4 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>5 && numberOfColumn>5 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[3][4].STATUS==0  && allBlockAnimate[3][5].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][5].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[3][3].STATUS==0  && allBlockAnimate[5][5].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // Rows 4 to 6, only when the grid has more than 6 rows.
			    if(numberOfRow>6 && allBlockAnimate[6][0].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[4][0].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][0].STATUS==0 && allBlockAnimate[5][1].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>6 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][1].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][1].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>6 && numberOfColumn>4 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][2].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    if(numberOfRow>6 && numberOfColumn>5 && allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][5].STATUS==0 && allBlockAnimate[4][3].STATUS==0&& allBlockAnimate[4][4].STATUS==0  && allBlockAnimate[4][5].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][5].STATUS==0   ){
			    	drawPowerTelvaria4X();
			    	break squares;}
			    // On seven-column grids, columns 4 to 6 are checked in every three-row window from
			    // rows 0 to 2 up to rows 8 to 10.
			    if(numberOfColumn==7){
			    if(allBlockAnimate[2][4].STATUS==0){
			    if( allBlockAnimate[2][5].STATUS==0  && allBlockAnimate[2][6].STATUS==0 && allBlockAnimate[1][4].STATUS==0&& allBlockAnimate[1][5].STATUS==0  && allBlockAnimate[1][6].STATUS==0 && allBlockAnimate[0][4].STATUS==0 && allBlockAnimate[0][5].STATUS==0  && allBlockAnimate[0][6].STATUS==0   ){
			    drawPowerTelvaria4X();
			    break squares;}}
			    if(allBlockAnimate[2][4].STATUS==0){
				    if( allBlockAnimate[2][5].STATUS==0  && allBlockAnimate[2][6].STATUS==0 && allBlockAnimate[1][4].STATUS==0&& allBlockAnimate[1][5].STATUS==0  && allBlockAnimate[1][6].STATUS==0 && allBlockAnimate[3][4].STATUS==0 && allBlockAnimate[3][5].STATUS==0  && allBlockAnimate[3][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[2][4].STATUS==0){
				    if( allBlockAnimate[2][5].STATUS==0  && allBlockAnimate[2][6].STATUS==0 && allBlockAnimate[4][4].STATUS==0&& allBlockAnimate[4][5].STATUS==0  && allBlockAnimate[4][6].STATUS==0 && allBlockAnimate[3][4].STATUS==0 && allBlockAnimate[3][5].STATUS==0  && allBlockAnimate[3][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[5][4].STATUS==0){
				    if( allBlockAnimate[5][5].STATUS==0  && allBlockAnimate[5][6].STATUS==0 && allBlockAnimate[4][4].STATUS==0&& allBlockAnimate[4][5].STATUS==0  && allBlockAnimate[4][6].STATUS==0 && allBlockAnimate[3][4].STATUS==0 && allBlockAnimate[3][5].STATUS==0  && allBlockAnimate[3][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[5][4].STATUS==0){
				    if( allBlockAnimate[5][5].STATUS==0  && allBlockAnimate[5][6].STATUS==0 && allBlockAnimate[4][4].STATUS==0&& allBlockAnimate[4][5].STATUS==0  && allBlockAnimate[4][6].STATUS==0 && allBlockAnimate[6][4].STATUS==0 && allBlockAnimate[6][5].STATUS==0  && allBlockAnimate[6][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[5][4].STATUS==0){
				    if( allBlockAnimate[5][5].STATUS==0  && allBlockAnimate[5][6].STATUS==0 && allBlockAnimate[7][4].STATUS==0&& allBlockAnimate[7][5].STATUS==0  && allBlockAnimate[7][6].STATUS==0 && allBlockAnimate[6][4].STATUS==0 && allBlockAnimate[6][5].STATUS==0  && allBlockAnimate[6][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[8][4].STATUS==0){
				    if( allBlockAnimate[8][5].STATUS==0  && allBlockAnimate[8][6].STATUS==0 && allBlockAnimate[7][4].STATUS==0&& allBlockAnimate[7][5].STATUS==0  && allBlockAnimate[7][6].STATUS==0 && allBlockAnimate[6][4].STATUS==0 && allBlockAnimate[6][5].STATUS==0  && allBlockAnimate[6][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[8][4].STATUS==0){
				    if( allBlockAnimate[8][5].STATUS==0  && allBlockAnimate[8][6].STATUS==0 && allBlockAnimate[7][4].STATUS==0&& allBlockAnimate[7][5].STATUS==0  && allBlockAnimate[7][6].STATUS==0 && allBlockAnimate[9][4].STATUS==0 && allBlockAnimate[9][5].STATUS==0  && allBlockAnimate[9][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    if(allBlockAnimate[8][4].STATUS==0){
				    if( allBlockAnimate[8][5].STATUS==0  && allBlockAnimate[8][6].STATUS==0 && allBlockAnimate[10][4].STATUS==0&& allBlockAnimate[10][5].STATUS==0  && allBlockAnimate[10][6].STATUS==0 && allBlockAnimate[9][4].STATUS==0 && allBlockAnimate[9][5].STATUS==0  && allBlockAnimate[9][6].STATUS==0   ){
				    drawPowerTelvaria4X();
				    break squares;}}
			    }else if(numberOfRow==9){
			    	 // On nine-row grids, rows 5 to 7 and 6 to 8 are checked across columns 0 to
			    	 // 5.
			    	 if(allBlockAnimate[6][0].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][0].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[5][0].STATUS==0 && allBlockAnimate[5][1].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
					    	drawPowerTelvaria4X();
					    	break squares;}
				    if(allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[5][1].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[5][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][5].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][5].STATUS==0 && allBlockAnimate[5][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[5][5].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[6][0].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][0].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][0].STATUS==0 && allBlockAnimate[8][1].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[6][1].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][1].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[6][4].STATUS==0  && allBlockAnimate[6][5].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][5].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[6][3].STATUS==0  && allBlockAnimate[8][5].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
			    }else if(numberOfRow==11){
			    	// On eleven-row grids, rows 7 to 9 and 8 to 10 are checked across columns 0 to
			    	// 5.
			    	if(allBlockAnimate[9][0].STATUS==0 && allBlockAnimate[9][1].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[7][0].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][0].STATUS==0 && allBlockAnimate[8][1].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][1].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][1].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][1].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][4].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][2].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][4].STATUS==0  && allBlockAnimate[9][5].STATUS==0 && allBlockAnimate[7][3].STATUS==0&& allBlockAnimate[7][4].STATUS==0  && allBlockAnimate[7][5].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][5].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[9][0].STATUS==0 && allBlockAnimate[9][1].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[10][0].STATUS==0&& allBlockAnimate[10][1].STATUS==0  && allBlockAnimate[10][2].STATUS==0 && allBlockAnimate[8][0].STATUS==0 && allBlockAnimate[8][1].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][1].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[10][3].STATUS==0&& allBlockAnimate[10][1].STATUS==0  && allBlockAnimate[10][2].STATUS==0 && allBlockAnimate[8][1].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][4].STATUS==0  && allBlockAnimate[9][2].STATUS==0 && allBlockAnimate[10][3].STATUS==0&& allBlockAnimate[10][4].STATUS==0  && allBlockAnimate[10][2].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][2].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
				    if(allBlockAnimate[8][3].STATUS==0 && allBlockAnimate[9][4].STATUS==0  && allBlockAnimate[9][5].STATUS==0 && allBlockAnimate[10][3].STATUS==0&& allBlockAnimate[10][4].STATUS==0  && allBlockAnimate[10][5].STATUS==0 && allBlockAnimate[8][4].STATUS==0 && allBlockAnimate[9][3].STATUS==0  && allBlockAnimate[8][5].STATUS==0   ){
				    	drawPowerTelvaria4X();
				    	break squares;}
			    }
					}
				 }
 				// The bonuses have been applied above, so each time block pays out once; the next
 				// chain sets the flags again through checkMatch.
 				five = false;
				ten = false;
				fifteen = false;
				twenty = false;
				twentyfive = false;
				boolean hasMultiplier = false;
				// The chain scores its length squared times the block's factor, once for each
				// multiplier block in it; scoreToAnimate holds the last such amount.
				for (int c1 = 0; c1 < rowValue.size(); c1++) {
					
					
					if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("twox")) {

						// For example, a chain of 5 that holds one twox block adds 5 × 5 × 2 = 50.
						scoreToAnimate = rowValue.size() * rowValue.size() * 2;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("threex")) {

						scoreToAnimate = rowValue.size() * rowValue.size() * 3;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("fivex")) {

						scoreToAnimate = rowValue.size() * rowValue.size() * 5;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("fourx")) {
						scoreToAnimate = rowValue.size() * rowValue.size() * 4;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("sixx")) {

						scoreToAnimate = rowValue.size() * rowValue.size() * 6;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("sevenx")) {

						scoreToAnimate = rowValue.size() * rowValue.size() * 7;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					} else if (allBlockAnimate[rowValue.get(c1)][columnValue
							.get(c1)].color.equals("8x")) {

						scoreToAnimate = rowValue.size() * rowValue.size() * 8;
						score = score + scoreToAnimate;
						hasMultiplier = true;
					}
				}
				if (!hasMultiplier) {
					
					// A plain chain of 7 adds 49.
					scoreToAnimate = (rowValue.size()) * (rowValue.size());
					score = score + scoreToAnimate;
				}


				
				// The popup depends on the amount just scored: 36 to 64, such as a plain chain of
				// 6 to 8, shows good; a value in a gap, such as 70, leaves the previous scoreani
				// in place.
				if (scoreToAnimate >= 36 && scoreToAnimate <= 64) {

					Sprite spt = new Sprite(excellent.findRegion("good"));

					scoreani = new ScoreAni(spt,
							(screenWidth / 2)-70,
							(screenHeight / 2));
				} else if (scoreToAnimate >= 81 && scoreToAnimate <= 100) {
							Sprite spt = new Sprite(excellent.findRegion("excellent"));

						scoreani = new ScoreAni(spt, 
								(screenWidth / 2)-70, (screenHeight / 2));
	
				} else if (scoreToAnimate >= 111 && scoreToAnimate <= 144) {
	
						Sprite spt = new Sprite(excellent.findRegion("avesome"));

						scoreani = new ScoreAni(spt, 
								(screenWidth / 2)-70, (screenHeight / 2));
					
				} else if (scoreToAnimate > 144) {
					
					Sprite spt = new Sprite(excellent.findRegion("great"));

					scoreani = new ScoreAni(spt,
							(screenWidth / 2)-70,
							(screenHeight / 2));

				}

				String layoutText = Integer.toString(scoreToAnimate);

				// The chain's score appears at the first cell touched.
				chainScore = new Score(layoutText,cordX[rowValue.get(0)][columnValue.get(0)],cordY[rowValue.get(0)][columnValue.get(0)], skin);
				scoreText = "Score: " + score;
				scoreLive = new ScoreLive(scoreText, scoreLiveW,
						scoreLiveH, skin);

			}
			for (int c1 = 0; c1 < rowValue.size(); c1++)

				Gdx.app.log("TouchValue", rowValue.get(c1) + " "
						+ columnValue.get(c1));
			Gdx.app.log("Touch-Up", "perform");
			// Cleared last, so the next gesture can add cells and trigger a removal again.
			removed = false;
			return true;
		}

		@Override
		public boolean touchDragged(int x, int y, int pointer) {
			// These locals shadow the fields of the same name, so dragging does not change the
			// touchDown point.
			float x1 = x;
			float y1 = Gdx.graphics.getHeight() - y;

			for (int i = 0; i < numberOfRow; i++) {
				for (int j = 0; j < numberOfColumn; j++) {

					if (cordX[i][j] <= x1
							&& cordX[i][j] + spriteWidth >= x1
							&& cordY[i][j] <= y1
							&& cordY[i][j] + spriteHeight >= y1) {

						// The new cell is compared with the last accepted or passed cell, not with
						// the first cell of the chain.
						boolean check = checkMatch(row2, column2, i, j);

						// A cell joins only if it matches, has not been visited in this gesture,
						// and the chain has not been cancelled.
						if (check && allBlockAnimate[i][j].active
								&& !removed) {
							// During a pending mismatch the cell is not added, but it is still
							// marked visited and followed as the last cell below.
							if (noMismatchPending) {
								
								background = new Background(cordX[i][j], cordY[i][j]);
								rowValue.add(i);
									columnValue.add(j);
									backList.add(background);
									allBlockAnimate[i][j].STATUS = 0;
									Gdx.app.log("touchDragged", "" + i + " "
											+ j + " and color "
											+ allBlockAnimate[i][j].color);
									r = row2;
									c = column2;
								
								
								
							}

						
							allBlockAnimate[i][j].active = false;
							row2 = i;
							column2 = j;
						
							touch = true;

						} else if (!allBlockAnimate[i][j].active) {
						if(noMismatchPending){	
							r=row2;
							c=column2;}else{
							// During a pending mismatch each such event counts; the 18th one
							// cancels the chain below.
							count++;
							row2 = i;
							column2 = j;
							}
							
							// Cancelling empties the chain, blocks further additions through
							// removed, and drops the highlights; touchUp then resets every STATUS
							// to 1.
							if(count>17){
							while (rowValue.size() > 0) {
								rowValue.clear();
								columnValue.clear();
							}
							
							noMismatchPending = true;
							removed = true;
							touch = false;
							backList.clear();
							resetBlockActive();
							}
							Gdx.app.log("TouchDragged ", "notMatch");

						}
					}
				}
			}
			return true;
		}

		/**
		 * Tests run in order: same colour, then multiplier wildcards, then time blocks, then the
		 * mismatch rules, so a multiplier met together with a time block counts only as a
		 * wildcard.
		 */
		private boolean checkMatch(int pastRow, int pastCol, int currentRow,
				int currentCol) {

			Gdx.app.log("checkMatchDef", "" + pastRow + " " + pastCol);
			// Same colour: falls through to the final return true.
			if (allBlockAnimate[pastRow][pastCol].color
					.equals(allBlockAnimate[currentRow][currentCol].color)) {
				Gdx.app.log("CheckMatch", "Matched");
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("twox")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("twox")) {
				// multiplier blocks match any color
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("threex")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("threex")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("fourx")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("fourx")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("sixx")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("sixx")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("8x")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("8x")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("sevenx")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("sevenx")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("fivex")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("fivex")) {
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("fivep")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("fivep")) {
				// Time blocks also match any colour; they set a flag that touchUp turns into extra
				// time-bar width.
				five = true;
				return true;

			} else if (allBlockAnimate[pastRow][pastCol].color.equals("tenp")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("tenp")) {
				ten = true;
				return true;
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("fifteenp")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("fifteenp")) {
				fifteen = true;
				return true;
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("twentyp")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("twentyp")) {
				twenty = true;
				return true;
			} else if (allBlockAnimate[pastRow][pastCol].color.equals("25+")
					|| allBlockAnimate[currentRow][currentCol].color
							.equals("25+")) {
				twentyfive = true;
				return true;
			} else if (!allBlockAnimate[pastRow][pastCol].color
					.equals(allBlockAnimate[currentRow][currentCol].color)
					&& noMismatchPending) {
				// The first wrong colour does not end the chain: it is only marked pending and
				// returns true, so the finger may pass over one foreign cell.
				noMismatchPending = false;
			} else {
				// Pending mismatch and a second different colour: only the row distance to r is
				// tested, and r and c normally hold the last accepted cell.
				if (currentRow - r == 1 || currentRow - r == -1) {
					
					
					// Example: a blue chain crosses a red cell and then reaches a cell one row
					// from the last blue; if that cell is blue the chain goes on, otherwise it is
					// cancelled.
					if (!(allBlockAnimate[r][c].color
							.equals(allBlockAnimate[currentRow][currentCol].color))) {
						while (rowValue.size() > 0) {
							rowValue.clear();
							columnValue.clear();
						}
						
						noMismatchPending = true;
						removed = true;
						touch = false;
						backList.clear();
						resetBlockActive();
						return false;
					} else {
						// Resolved: touchDragged sees noMismatchPending true again right after
						// this call and adds the cell.
						noMismatchPending = true;
						count=0;
						isbreak = false;
						return true;
					}

				} else {
					// The new cell is not one row from r: the chain is cancelled as in the case
					// above.
					while (rowValue.size() > 0) {
						rowValue.clear();
						columnValue.clear();
					}
					
					noMismatchPending = true;
					removed = true;
					touch = false;
					backList.clear();
					resetBlockActive();
					return false;
				}
			}

			// Reached for a same colour, for a multiplier on either side, and for a first
			// mismatch.
			return true;
		}

		@Override
		public boolean keyDown(int keycode) {

			// setScreen calls hide on this screen, which releases the batch and sounds; the static
			// grid, score and stateTime stay for a later resume.
			if (keycode == Keys.BACK) {
				resume = 1;
				((Game) Gdx.app.getApplicationListener())
						.setScreen(new Pause());
			}

			// Each DEL press builds a new window and adds it to the stage; render then draws the
			// stage and lets it take touches first.
			if (keycode == Keys.DEL) {
				pause = true;
				pauseWindow = new Window("Pause", skin);

				// Inside this block the local button named resume hides the static resume field.
				TextButton resume = new TextButton("", skin, "button1");
				resume.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Only the window is hidden; pause stays true, so the stage still receives
						// input first.
						pauseWindow.setVisible(false);
					}
				});
				TextButton restart = new TextButton("", skin, "button2");
				TextButton menu = new TextButton("", skin, "button3");
				// Opens the main menu; through hide this stops the timers and releases the sounds.
				menu.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {

						((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());

					}
				});

				pauseWindow.add(resume).spaceBottom(30).row();
				pauseWindow.add(restart).spaceBottom(30).row();
				pauseWindow.add(menu);
				pauseWindow.setKeepWithinStage(false);
				pauseWindow.setMovable(true);
				pauseWindow.setPosition(50, 50);
				pauseWindow.setSize(250, 350);
				pauseWindow.setVisible(true);
				stage.addActor(pauseWindow);
			}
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
		public boolean mouseMoved(int screenX, int screenY) {

			return false;
		}

		@Override
		public boolean scrolled(int amount) {

			return false;
		}

	}

	/**
	 * Clears the static popup flags so a later GameScreen starts without stale overlays. Also
	 * stops the time bar timer and the level's bonus timers, and releases the batch and sounds.
	 */
	@Override
	public void hide() {
		Score.scoreAnimate = false;
		ScoreAni.scoreAnimate1 = false;
		ScoreLevel.scoreAnimateLevel = false;
		ScoreLive.scoreAnimateLive = false;
		ScoreTarget.scoreAnimateTarget = false;
		spriteBatch.dispose();
		TimeBar._timer.cancel();
		// None yet when show hands a level past 10 over to DefaultScreen.
		if (conditionForScore != null) conditionForScore.cancelTimers();
		Sounds.dispose();

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		timeBar.dispose();
		
		spriteBatch.dispose();
		stage.dispose();
		bgStrip.getTexture().dispose();
		bgAtlasStrip.dispose();
		backgroundAtlas.dispose();

	}

	public void gameOver() {
		gameOver = true;

	}

	Array<Sprite> componentSprites;
	/**
	 * Set by touchUp for a chain of two or more; render runs the removal pass once and clears it.
	 */
	boolean touchPerform;

	/**
	 * Puts a multiplier block into the top row at a random column, directly in place and without a
	 * tween; it is called for each fully removed row, so two full rows place two blocks.
	 */
	public void drawPowerTelvaria() {

		Random r = new Random();
		int a = numberOfRow - 1;
		// nextInt(numberOfColumn - 1) gives 0 to numberOfColumn - 2; on a 6-column grid that is
		// columns 0 to 4.
		int b = r.nextInt(numberOfColumn - 1);
		// Levels 1 to 3 get threex, 4 to 6 fivex and 7 to 9 sixx; level 10 matches no branch, so
		// no block is placed.
		if (level < 4) {// LEVEL 1,2,3

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "threex");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"threex", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;

		} else if (level > 3 && level < 7) {// LEVEL 4,5,6

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "fivex");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"fivex", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;

		} else if (level > 6 && level < 10) {// LEVEL 7,8,9

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "sixx");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"sixx", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;
		}

	}

	/**
	 * Same placement as drawPowerTelvaria. Levels 1–3 get fourx and 4–6 sixx. Levels 7–10 get the
	 * 8x animation on a block whose colour is sevenx; scoring and matching read the colour, so it
	 * counts ×7.
	 */
	public void drawPowerTelvaria4X() {

		Random r = new Random();
		int a = numberOfRow - 1;
		int b = r.nextInt(numberOfColumn - 1);
		if (level < 4) {// LEVEL 1,2,3

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "fourx");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"fourx", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;

		} else if (level > 3 && level < 7) {// LEVEL 4,5,6

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "sixx");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"sixx", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;

		} else if (level > 6 && level < 11) {// LEVEL 7,8,9,10

			AllAnimation allAnimation = new AllAnimation(cordX[a][b],
					cordY[a][b], "8x");
			AllBlockAnimate allBlockA = new AllBlockAnimate(allAnimation,
					"sevenx", spriteWidth, spriteHeight);
			allBlockAnimate[a][b] = allBlockA;
		}

	}
}
