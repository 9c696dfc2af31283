/*
 * Starts a new game twice from the menu and checks its start values, flags and party each round,
 * so the set-up works again after -7 returns to the menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class NewGameTest {

	@Test
	public void newGameShowsTheStartAndCanBeStartedAgain() throws Exception {
		Phone.start();
		for (int round = 0; round < 2; round++) {
			HeroSprite[] before = MenuScene.heroes;
			// The raw key code of '5' must start the game too.
			Phone.press('5');
			Phone.assertGameScene(26, 2, 151, 10, 10000, 30);
			assertEquals(0, GameState.startMode);
			assertEquals(1, Progress.flags[19]);
			assertEquals(1, Progress.stageFlags[5]);
			assertEquals(2, Progress.taskFlags[10]);
			// Each round needs a fresh heroes array, shared by the party.
			assertNotSame(before, MenuScene.heroes);
			for (int i = 0; i < 3; i++) {
				assertSame(MenuScene.heroes[i], Progress.party[i]);
				assertTrue(Progress.party[i].active);
			}
			Phone.manager.paint(Image.createImage(240, 320).getGraphics());
			Phone.press(-7);
			assertTrue(Phone.manager.scene instanceof MenuScene);
		}
	}
}
