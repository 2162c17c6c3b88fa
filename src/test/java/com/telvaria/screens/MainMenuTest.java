/*
 * Drives the main menu through GameRun on a simulated device. Back opens an exit dialog whose
 * buttons hide it, start a store page or end the process, and the more button opens a dialog of
 * app links. A small screen gets the smaller layout. Store pages are checked through the next
 * activity the shadowed activity was asked to start.
 */
package com.telvaria.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import com.ironsource.mobilcore.MobileCore;
import com.ralderex.magicgame.GameRun;
import com.ralderex.magicgame.R;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/**
	 * Prefix of every store link the dialogs start; assertStorePage appends the package name to
	 * it.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=";

	@Test
	public void backAsksBeforeLeaving() {
		GameRun run = new GameRun(480, 800);
		// key holds back down across one frame, which a screen that polls the key needs.
		run.key(KeyEvent.KEYCODE_BACK);
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		// Read just before the click, so the check below counts only what the No button adds to
		// offerWallRequests.
		int offerWalls = MobileCore.offerWallRequests;

		exit.findViewById(R.id.no).performClick();
		assertFalse(exit.isShowing());
		assertEquals(offerWalls + 1, MobileCore.offerWallRequests);

		// The same dialog object is shown again, so the later clicks reach its views.
		run.key(KeyEvent.KEYCODE_BACK);
		assertTrue(exit.isShowing());
		exit.findViewById(R.id.rate).performClick();
		assertStorePage(run, "com.ralderex.magicgame");

		exit.findViewById(R.id.yes).performClick();
		// The shadowed process records the kill instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void moreShowsOtherAppsWithTheirStorePages() {
		GameRun run = new GameRun(480, 800);
		// Waits in real time for the menu buttons to slide in before tapping more.
		run.play(2.6f);
		int offerWalls = MobileCore.offerWallRequests;
		run.tap(((MainMenu) run.screen()).buttonMore);
		Dialog more = ShadowDialog.getLatestDialog();
		assertTrue(more.isShowing());
		assertEquals(offerWalls + 1, MobileCore.offerWallRequests);

		more.findViewById(R.id.i1).performClick();
		assertStorePage(run, "make.makemeold3.changemyface");
		more.findViewById(R.id.i2).performClick();
		assertStorePage(run, "calldetails.callerinfo.realcaller");
		more.findViewById(R.id.i3).performClick();
		assertStorePage(run, "change.look.facechanger2");
	}

	@Test
	public void smallScreensGetTheSmallMenu() {
		GameRun run = new GameRun(320, 480);
		MainMenu menu = (MainMenu) run.screen();
		// At 320 by 480 the menu uses its small layout, with 40 px buttons and a background as
		// wide as the screen.
		assertEquals(40, menu.buttonPlay.getHeight(), 0);
		assertEquals(320, menu.sprite.getWidth(), 0);
	}

	static void assertStorePage(GameRun run, String app) {
		// getNextStartedActivity takes the intent off the list, so each call checks only the page
		// started since the last one.
		Intent intent = shadowOf(run.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(STORE + app, intent.getDataString());
	}
}
