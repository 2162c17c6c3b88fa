package com.telvaria.screens;

/**
 * Shown for a level outside 1 to 10, that is after the last level: it says every level is done
 * and offers the main menu, on GameOver's background and skin; back opens the main menu too.
 */
public class DefaultScreen extends GameOver {

	@Override
	public void show() {
		open("All Levels Done!!!");
		table.add(menuButton()).center();
	}
}
