package com.telvaria.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ironsource.mobilcore.MobileCore;
import com.ralderex.magicgame.GameRun;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensOnTheMainMenuWithItsAds() {
		// A new app process: the ad SDK holds no hash, listener or counts from an earlier test.
		MobileCore.devHash = null;
		MobileCore.stickeezListener = null;
		MobileCore.offerWallRequests = 0;
		MobileCore.stickeeShows = 0;
		GameRun run = new GameRun(480, 800);
		MainMenu menu = (MainMenu) run.screen();
		assertEquals("Play", menu.buttonPlay.getText().toString());
		assertEquals("Rule", menu.buttonRule.getText().toString());
		assertEquals("Score", menu.buttonScore.getText().toString());
		assertEquals("More", menu.buttonMore.getText().toString());
		assertEquals(60, menu.buttonPlay.getHeight(), 0);
		assertEquals("YOUR_MOBILECORE_DEV_HASH", MobileCore.devHash);
		// onCreate's offer wall, then the main menu's full-screen ad
		assertEquals(2, MobileCore.offerWallRequests);
		assertEquals(1, MobileCore.stickeeShows);
	}
}
