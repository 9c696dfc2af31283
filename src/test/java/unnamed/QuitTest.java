/*
 * Up and fire reach state 6, -7 goes back to 8, fire and -6 reach 999 with quitPending set; -7
 * there must exit without a portal request.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class QuitTest {

	@Test
	public void quitAsksThenExitsFromTheExitScreen() throws Exception {
		Phone.start();
		MenuScene menu = (MenuScene) Phone.manager.scene;
		Phone.press(-1, -5);
		assertEquals(6, Phone.field(menu, "state"));
		Phone.press(-7);
		assertEquals(8, Phone.field(menu, "state"));
		Phone.press(-5, -6);
		assertEquals(999, Phone.field(menu, "state"));
		assertTrue(menu.quitPending);
		Phone.manager.paint(Image.createImage(240, 320).getGraphics());
		// Sent without release or waiting, as the game exits.
		Phone.manager.keyPressed(-7);
		Phone.assertExited(false);
	}
}
