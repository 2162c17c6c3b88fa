/*
 * Runs the main menu. show loads a size-dependent atlas and skin and places four buttons that
 * slide in from alternating sides. Play, Rule and Score slide every button out before switching to
 * Levels, Rule or Scores, while More opens a dialog. render advances a TweenManager, draws a
 * background sprite under the stage, and on its first frame starts a self-repeating tween loop
 * driven by windCallback. The back key shows the game's dialog instead of leaving, and hide
 * disposes the screen, so show must run again before the next render.
 */
package com.telvaria.screens;

import static com.badlogic.gdx.math.MathUtils.random;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Sine;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.telvaria.animation.SpriteAccessor;
import com.telvaria.cheesargame.TelvariaGame;
import com.telvaria.data.ImageCache;
import com.telvaria.data.Sounds;
import com.telvaria.elements.ConditionForScore;

/**
 * As in Levels, show registers the stage rather than this object for input, so the InputProcessor
 * methods below only return false, and clicks reach the buttons' listeners.
 */
public class MainMenu implements Screen,InputProcessor {
 	private Stage stage;
 	private TweenManager tweenManager;
    private Table table;
    private Skin skin;
    private TextureAtlas atlas2;
    TextButton buttonPlay,buttonRule,buttonScore,buttonMore;
    SpriteBatch batch;
    Sprite sprite,greenSprite,yellowSprite,redSprite;
    Animation greenAnimation,yellowAnimation,redAnimation;
	float stateTime;
	/**
	 * Set to 1 by show until render starts the tween loop, then 2, so the loop is started once per
	 * showing.
	 */
	int runOnce;
	/**
	 * Target x values for the three swaying sprites; windCallback flips the first three between
	 * small negative offsets and the xyellow1, xred1 and xgreen1 values on each cycle.
	 */
	float xyellow,xred,xgreen,xyellow1,xred1,xgreen1;

	@Override
	public void render(float delta) {
		// Tweens advance before drawing, so sprite positions are current for this frame.
		tweenManager.update(delta);
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		batch.begin();
				sprite.draw(batch);
		batch.end();
		stage.act(delta);
		// A button's slide-out action may have changed the screen, which disposed this stage.
		if (((Game) Gdx.app.getApplicationListener()).getScreen() != this) return;
		stage.draw();
		
		// Started after the first stage draw and only once; later cycles are kept going by the
		// callback set on the yellow tween.
		if(runOnce==1){
				Tween.call(windCallback).start(tweenManager);
				runOnce=2;
			}
		// Back is polled here and opens the game's dialog instead of changing screen, because show
		// catches the back key.
		if(Gdx.input.isKeyPressed(Keys.BACK))
			
				
			TelvariaGame.myDialog.ShowDialog();

			

	}

	@Override
	public void resize(int width, int height) {
		stage.setViewport(width, height, true);
		table.setSize(width, height);
	}

	@Override
	public void show() {
		
		// Tween.to calls on Sprite targets need this accessor registered first; it supplies the XY
		// tween type used by windCallback.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());
		runOnce=1;
		stage = new Stage();
		tweenManager=new TweenManager();
		batch = new SpriteBatch();
			
				float width = Gdx.graphics.getWidth();
				float height = Gdx.graphics.getHeight();
				// Same size test as Levels: up to 320x484 loads the small menu pack and skin, and
				// anything larger loads the normal ones, which both remaining branches load
				// identically.
				if (width <= 320 && height <= 484) {

					atlas2 = new TextureAtlas("ui/mainmenusmall.pack");
					skin = new Skin(
							Gdx.files.internal("ui/mainmenusmall.json"), atlas2);

				} else if (width <= 480 && height <= 854) {

					atlas2 = new TextureAtlas("ui/mainmenu.pack");
					skin = new Skin(Gdx.files.internal("ui/mainmenu.json"),
							atlas2);
				} else {

					atlas2 = new TextureAtlas("ui/mainmenu.pack");
					skin = new Skin(Gdx.files.internal("ui/mainmenu.json"),
							atlas2);
				}
				
				sprite=new Sprite(atlas2.findRegion("mainmenubackground"));
				sprite.setSize(Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
				 

				Gdx.input.setInputProcessor(stage);
				Gdx.input.setCatchBackKey(true);
				table = new Table(skin);
				table.setFillParent(true);
				
				if (width <= 320 && height <= 484) {
					// Shifts the filling table down, by 90 pixels on small screens and 140
					// otherwise.
					table.setY(-90);
				} else {
					table.setY(-140);
				}
				
				
				// Resets a shared flag and calls the shared ImageCache and Sounds loaders each
				// time the menu is shown.
				ConditionForScore.starBoolean=false;
				ImageCache.load();
				Sounds.load();
			
				
				
				
				
				buttonPlay= new TextButton("Play", skin,"button1");	
				
				buttonRule= new TextButton("Rule", skin,"button2");	
				
				
				buttonScore= new TextButton("Score", skin,"button3");
				
				buttonMore= new TextButton("More", skin,"button4");	
				
				
				
			// Set actions to button
							
				buttonPlay.addAction(moveTo(stage.getWidth(), Gdx.graphics.getHeight()/ 2+ buttonPlay.getHeight()));				
				// The instant moveTo above parks the button one stage width off screen. This
				// 2.5-second move begins on the same first act, after that one has finished, so it
				// slides in from the off-screen spot. Play and Score enter from the right, Rule
				// and More from the left.
				buttonPlay.addAction(moveTo(Gdx.graphics.getWidth()/ 2 - buttonPlay.getWidth()/ 2, Gdx.graphics.getHeight()/ 2 + buttonPlay.getHeight(),2.5f));
				
				
				buttonRule.addAction(moveTo(-stage.getWidth(),Gdx.graphics.getHeight()/2-10));				
				// Every button is centred using buttonPlay's width and spaced by its height. With
				// an 800-pixel window and 60-pixel buttons, the targets are y = 460, 390, 320 and
				// 250, a 70-pixel step of one height plus 10.
				buttonRule.addAction(moveTo(Gdx.graphics.getWidth()/ 2 - buttonPlay.getWidth()/ 2, Gdx.graphics.getHeight()/ 2 - 10,2.5f));
				
				
				buttonScore.addAction(moveTo(stage.getWidth(), Gdx.graphics.getHeight()/ 2 - buttonPlay.getHeight() - 20));				
				buttonScore.addAction(moveTo(Gdx.graphics.getWidth()/ 2 - buttonPlay.getWidth()/ 2, Gdx.graphics.getHeight()/ 2 - buttonPlay.getHeight() - 20,2.5f));
				
				
				
				buttonMore.addAction(moveTo(-stage.getWidth(), Gdx.graphics.getHeight()/ 2 - (buttonPlay.getHeight()*2) - 30));				
				buttonMore.addAction(moveTo(Gdx.graphics.getWidth()/ 2 - buttonPlay.getWidth()/ 2, Gdx.graphics.getHeight()/ 2 - (buttonPlay.getHeight()*2) - 30,2.5f));
				
				
				stateTime=0f;			
				buttonPlay.addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						
								// Only the clicked button's slide is wrapped in a sequence, so the
								// screen switch runs after its one-second move ends. The other
								// buttons slide out at the same time, Play and Score to the right
								// and Rule and More to the left.
								buttonPlay.addAction(sequence(moveBy(stage.getWidth(),0, 1), run(new Runnable() {
									@Override
									public void run() {
										((Game)Gdx.app.getApplicationListener()).setScreen(new Levels());
									}
								})));
								buttonRule.addAction(moveBy(-stage.getWidth(),0, 1));
								buttonScore.addAction(moveBy(stage.getWidth(),0, 1));
								buttonMore.addAction(moveBy(-stage.getWidth(),0, 1));	
					}

				});
				
				buttonRule.addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						
								buttonPlay.addAction(moveBy(stage.getWidth(),0, 1));
								// Same exit as Play, but the switch to Rule waits on this button's
								// own slide.
								buttonRule.addAction(sequence(moveBy(-stage.getWidth(),0, 1),run(new Runnable() {
									@Override
									public void run() {
										((Game)Gdx.app.getApplicationListener()).setScreen(new Rule());						
									}
								})));
								buttonScore.addAction(moveBy(stage.getWidth(),0, 1));
								buttonMore.addAction(moveBy(-stage.getWidth(),0, 1));
						
							
					}

				});
			
				
				buttonScore.addListener(new ClickListener() {

					@Override
					public void clicked(InputEvent event, float x, float y) {
						
								buttonPlay.addAction(moveBy(stage.getWidth(),0, 1));
								buttonRule.addAction(moveBy(-stage.getWidth(),0, 1));
								// The switch to Scores waits on this button's own slide.
								buttonScore.addAction(sequence(moveBy(stage.getWidth(),0, 1), run(new Runnable() {
									@Override
									public void run() {
										((Game)Gdx.app.getApplicationListener()).setScreen(new Scores());						
									}
								})));
								buttonMore.addAction(moveBy(-stage.getWidth(),0, 1));
												
					}

				});
				
				

				buttonMore.addListener(new ClickListener() {

					// More leaves the buttons in place and only opens the dialog.
					public void clicked(InputEvent event, float x, float y) {					
						
							TelvariaGame.myDialog.MoreDialog();
						
							
							
					}

				});
							
				// Add Buttons to table
						
				table.add(buttonPlay).spaceBottom(10).row().expandY();
				table.add(buttonRule).spaceBottom(10).row();
				
				table.add(buttonScore).spaceBottom(10).row() ;
				table.add(buttonMore) ;
				// Add table to the stage
				stage.addActor(table);
				TelvariaGame.myDialog.FullScreen();
				TelvariaGame.myDialog.showStickeezWhenReady();
		
			
	}
	
	/**
	 * Each call flips the targets and starts a parallel timeline of half-second yoyo tweens that
	 * move the three sprites to y 10 and back. The yellow tween carries this same callback, so its
	 * completion schedules the next cycle, and the loop runs for as long as the tween manager is
	 * updated.
	 */
	private final TweenCallback windCallback = new TweenCallback() {
		
		@Override
		public void onEvent(int type, BaseTween<?> source) {
			
			// d lies in [0.5, 1), and green and red start d/3 and 2d/3 after yellow, so with d =
			// 0.75 they lag by 0.25 and 0.5 seconds.
			float d = random() * 0.5f + 0.5f;
			
			// With all six fields at their default 0, the first call moves xred, xgreen and
			// xyellow to -1, -0.5 and -0.75. The next call finds that xred differs from xred1 and
			// resets them to 0, and the pattern alternates from there.
			if(xred1 == xred) {
				
				xred -= 1;
				xgreen -= .5f;
				xyellow -= .75f;
			}else {
				
				xred = xred1;
				xgreen = xgreen1;
				xyellow = xyellow1;
			}
			
			Timeline.createParallel()
			.push(Tween.to(yellowSprite, SpriteAccessor.XY, .5f).target(xyellow, 10).ease(Sine.INOUT)
					.repeatYoyo(1,0f).setCallback(windCallback))
					.push(Tween.to(greenSprite, SpriteAccessor.XY, .5f).target(xgreen, 10).ease(Sine.INOUT)
							.delay(d/3).repeatYoyo(1, 0f))
							.push(Tween.to(redSprite, SpriteAccessor.XY, .5f).target(xred, 10).ease(Sine.INOUT)
									.delay(d/3*2).repeatYoyo(1, 0f))
									.start(tweenManager);
			
		}
	};
	
	

	/**
	 * hide disposes immediately, so a menu replaced by setScreen cannot be rendered again until
	 * show rebuilds it.
	 */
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
        atlas2.dispose();
        sprite.getTexture().dispose();
        batch.dispose();
}
	/**
	 * These InputProcessor methods do nothing and return false.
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
