package com.ralderex.magicgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.ironsource.mobilcore.MobileCore;
import com.telvaria.screens.MainMenu;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void opensOnTheMainMenuWithItsAds() {
		MobileCore.offerWallRequests = 0;
		MobileCore.stickeeShows = 0;
		GameRun run = new GameRun(480, 800);
		assertTrue(run.screen() instanceof MainMenu);
		assertEquals("YOUR_MOBILECORE_DEV_HASH", MobileCore.devHash);
		// onCreate's offer wall, then the main menu's full-screen ad
		assertEquals(2, MobileCore.offerWallRequests);
		assertEquals(1, MobileCore.stickeeShows);
	}
}
