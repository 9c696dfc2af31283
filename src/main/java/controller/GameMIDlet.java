/*
 * Starts the game: the first startApp builds the scene manager and its loop thread, and every
 * startApp makes that canvas the display.
 */
package controller;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.SceneManager;

public final class GameMIDlet extends MIDlet {

	public static SceneManager manager;

	protected void startApp() {
		if (manager == null) {
			manager = new SceneManager(this);
			manager.start();
		}
		Display.getDisplay(this).setCurrent(manager);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
