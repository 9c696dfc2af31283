/*
 * Checks the first menu: a 240 by 320 screen, state 8 with music started, the right animation on
 * action 1, and each direction key, mapped or raw digit, moving the entry cursor round entries 0
 * to 6.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;

import org.junit.Test;

public class StartTest {

	@Test
	public void menuShowsWithMusicAndItsEntriesWrap() throws Exception {
		Phone.start();
		assertEquals(240, GameState.screenWidth);
		assertEquals(320, GameState.screenHeight);
		MenuScene menu = (MenuScene) Phone.manager.scene;
		assertEquals(8, Phone.field(menu, "state"));
		assertEquals(Player.STARTED, GameState.music.player.getState());
		Graphics g = Image.createImage(240, 320).getGraphics();
		// leftAnim's frame must change across one paint.
		int frame = menu.leftAnim.frame;
		Phone.manager.paint(g);
		assertNotEquals(frame, menu.leftAnim.frame);
		assertEquals(1, menu.rightAnim.action);

		// up and 2 go back, wrapping to 6; down and 8 go on, wrapping to 0; left and right likewise
		int[][] steps = {{-1, 6}, {'2', 5}, {-2, 6}, {'8', 0}, {-3, 6}, {'6', 0}, {-4, 1}, {'4', 0}};
		for (int i = 0; i < steps.length; i++) {
			Phone.press(steps[i][0]);
			assertEquals(steps[i][1], Phone.field(menu, "menuIndex"));
		}
		// Paints again with the cursor back at entry 0.
		Phone.manager.paint(g);
	}
}
