/*
 * Used by each test class: start boots the MIDlet and waits for the first scene's intro, press
 * feeds keys straight to the canvas handlers, and the assert helpers read the game's statics and
 * the phone's messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import controller.GameMIDlet;

/**
 * Starts the game in MicroEmulator, headless, presses its keys as a player does and records what
 * the phone is asked to show.
 */
final class Phone {

	static SceneManager manager;
	/**
	 * Every emulator message text; assertExited searches it for the portal request.
	 */
	static final Vector messages = new Vector();

	static void start() throws Exception {
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable throwable) {
				messages.addElement(text);
			}
		});
		// Memory record stores let tests write save slots; the system class loader makes
		// GameMIDlet.manager the game's own static; 240 by 320 is the screen StartTest expects.
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
				"--resizableDevice", "240", "320", "controller.GameMIDlet"});
		manager = GameMIDlet.manager;
		waitForIntro();
	}

	static void waitForIntro() throws InterruptedException {
		// Up to 200 polls of 20 ms, about four seconds.
		for (int i = 0; i < 200 && !manager.introDone; i++) {
			Thread.sleep(20);
		}
		assertTrue("intro done", manager.introDone);
	}

	/**
	 * Press then release, then wait, since a key may change scene and clear introDone.
	 */
	static void press(int... keys) throws InterruptedException {
		for (int i = 0; i < keys.length; i++) {
			manager.keyPressed(keys[i]);
			manager.keyReleased(keys[i]);
			waitForIntro();
		}
	}

	static void assertGameScene(int mapId, int entryId, int x, int y, int gold, int stamina) {
		assertTrue(manager.scene instanceof Stage);
		assertEquals(mapId, GameState.mapId);
		assertEquals(entryId, GameState.entryId);
		assertEquals(x, Stage.x);
		assertEquals(y, Stage.y);
		assertEquals(gold, Stage.gold);
		assertEquals(stamina, Stage.stamina);
	}

	/**
	 * Ints come back boxed, so callers compare them with equals or assertEquals on objects.
	 */
	static Object field(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}

	static void assertExited(boolean portalRequested) throws Exception {
		// the phone logs the request on a thread of its own
		Thread.sleep(300);
		assertFalse(manager.running);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof GameMIDlet);
		assertEquals(portalRequested,
				messages.toString().indexOf("http://games.portal.example") >= 0);
	}
}
