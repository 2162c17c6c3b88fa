package com.telvaria.cheesargame;

import com.badlogic.gdx.Game;
import com.telvaria.screens.MainMenu;

/**
 * The libGDX game. It keeps the host's DialogInterface in myDialog for the screens, and opens
 * the main menu when created.
 */
public class TelvariaGame extends Game {

	public static DialogInterface myDialog;

	public TelvariaGame(DialogInterface dialogInterface) {
		myDialog = dialogInterface;
	}

	@Override
	public void create() {
		setScreen(new MainMenu());
	}
}
