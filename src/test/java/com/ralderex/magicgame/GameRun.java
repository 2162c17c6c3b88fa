package com.ralderex.magicgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.esotericsoftware.tablelayout.Cell;

import java.util.ArrayList;
import java.util.List;

/** Starts MainActivity under Robolectric and plays the host: GL frames, touches and keys. */
public class GameRun {
	public final MainActivity activity;
	final GLThreadStandIn glThread;
	final View view;

	public GameRun(int width, int height) {
		RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp");
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(250, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		glThread = new GLThreadStandIn(width, height);
		view = ((AndroidGraphics) Gdx.graphics).getView();
		frames(2);
	}

	/**
	 * Hides the open screen as the game does when it changes screens, so that the statics it clears
	 * and the time bar it stops do not carry over into the next test.
	 */
	public void close() {
		screen().hide();
	}

	public Screen screen() {
		return ((Game) Gdx.app.getApplicationListener()).getScreen();
	}

	/** The stage of a screen that hands its input to its stage. */
	public Stage stage() {
		return (Stage) Gdx.input.getInputProcessor();
	}

	/** Every actor of the given type on the stage, in drawing order. */
	public <T extends Actor> List<T> find(Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(stage().getRoot(), type, found);
		return found;
	}

	private static <T extends Actor> void collect(Actor actor, Class<T> type, List<T> found) {
		if (type.isInstance(actor)) found.add(type.cast(actor));
		if (actor instanceof Group) {
			for (Actor child : ((Group) actor).getChildren()) collect(child, type, found);
		}
	}

	/** A table's cells in order: a label's text, a button's text in brackets, an image's region. */
	public static List<String> cells(Table table) {
		List<String> cells = new ArrayList<String>();
		for (Cell<?> cell : table.getCells()) {
			Object widget = cell.getWidget();
			if (widget instanceof Label) cells.add(((Label) widget).getText().toString());
			else if (widget instanceof TextButton) cells.add("[" + ((TextButton) widget).getText() + "]");
			else if (widget instanceof Image) cells.add(regionName((Image) widget));
		}
		return cells;
	}

	public static String regionName(Image image) {
		return ((AtlasRegion) ((TextureRegionDrawable) image.getDrawable()).getRegion()).name;
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			glThread.drawFrame();
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Draws frames for this much real time, as libGDX times its actions by the clock. */
	public void play(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end) {
			frames(1);
			sleep(15);
		}
	}

	public void tap(float x, float y) {
		drag(x, y);
	}

	/** Taps the middle of a widget of a stage that fills the screen. */
	public void tap(Actor actor) {
		Vector2 middle = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		tap(middle.x, Gdx.graphics.getHeight() - middle.y);
	}

	/** Touches down on the first point, moves through the rest and lifts on the last. */
	public void drag(float... xy) {
		long t = SystemClock.uptimeMillis();
		touch(t, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			touch(t, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1]);
		}
		touch(t, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
	}

	private void touch(long downTime, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		frames(1);
	}

	/** Presses and releases a key before the next frame, for screens that take key events. */
	public void press(int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}

	/** Presses a key and releases it after one frame, for screens that poll it. */
	public void key(int keyCode) {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		frames(1);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frames(1);
	}

	private static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}
}
