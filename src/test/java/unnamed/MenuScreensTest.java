/*
 * Tests the settings, help and about screens of one menu booted for the whole class, so each test
 * must end back on the menu for the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuScreensTest {

	private static MenuScene menu;

	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		menu = (MenuScene) Phone.manager.scene;
	}

	/**
	 * Relies on down wrapping to reach entry; fire must then set state to the entry's number.
	 */
	private static void open(int entry) throws Exception {
		while (!Phone.field(menu, "menuIndex").equals(entry)) {
			Phone.press(-2);
		}
		Phone.press(-5);
		assertEquals(entry, Phone.field(menu, "state"));
		Phone.manager.paint(Image.createImage(240, 320).getGraphics());
	}

	private static void backToMenu() throws Exception {
		Phone.press(-7);
		assertEquals(8, Phone.field(menu, "state"));
	}

	@Test
	public void settingsTurnTheMusicOffAndOn() throws Exception {
		open(3);
		Phone.press(-5);
		assertFalse(GameState.soundOn);
		// Stop keeps the closed Player, so its state shows off, then -6 restarts it.
		assertEquals(Player.CLOSED, GameState.music.player.getState());
		Phone.press(-6);
		assertTrue(GameState.soundOn);
		assertEquals(Player.STARTED, GameState.music.player.getState());
		backToMenu();
	}

	@Test
	public void helpIsWrappedIntoPagesThatStopAtBothEnds() throws Exception {
		open(4);
		Vector lines = (Vector) Phone.field(menu, "lines");
		for (int i = 0; i < lines.size(); i++) {
			assertTrue(UiUtil.font.stringWidth((String) lines.elementAt(i)) <= 160);
		}
		// Over 14 lines means at least three pages of 7; pageCount rounds up, e.g. 15 lines give
		// (15 + 6) / 7 = 3.
		assertTrue(lines.size() > 14);
		assertEquals((lines.size() + 6) / 7, menu.pageCount);
		for (int i = 0; i < menu.pageCount; i++) {
			// Paging with the raw '6' and then the mapped left; either way page must end at its
			// bound.
			Phone.press('6');
		}
		assertEquals(menu.pageCount, menu.page);
		for (int i = 0; i < menu.pageCount; i++) {
			Phone.press(-3);
		}
		assertEquals(1, menu.page);
		backToMenu();
	}

	@Test
	public void aboutIsOnePage() throws Exception {
		open(5);
		assertEquals(1, menu.pageCount);
		Phone.press(-4);
		assertEquals(1, menu.page);
		backToMenu();
	}
}
