/*
 * Two downs then fire must hand the portal to the phone and exit.
 */
package unnamed;

import org.junit.Test;

public class MoreGamesTest {

	@Test
	public void moreGamesHandsThePortalToThePhoneAndExits() throws Exception {
		Phone.start();
		Phone.press(-2, -2);
		Phone.manager.keyPressed(-5);
		Phone.assertExited(true);
	}
}
