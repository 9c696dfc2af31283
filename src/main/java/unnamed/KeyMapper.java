package unnamed;

import javax.microedition.lcdui.Canvas;

public final class KeyMapper {

	/**
	 * The number keys 2, 8, 4, 6 and 5 stand for up, down, left, right and fire. Every other code
	 * is returned as it is.
	 */
	public static final int mapKey(int keyCode) {
		switch (keyCode) {
			case Canvas.KEY_NUM2:
				return -1;
			case Canvas.KEY_NUM8:
				return -2;
			case Canvas.KEY_NUM4:
				return -3;
			case Canvas.KEY_NUM6:
				return -4;
			case Canvas.KEY_NUM5:
				return -5;
			default:
				return keyCode;
		}
	}
}
