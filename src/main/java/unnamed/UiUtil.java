package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class UiUtil {

	public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

	public static final Image loadImage(String path) {
		try {
			return Image.createImage(path);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Draws frame number frame of img, a vertical strip of w x h frames, with its top left corner
	 * at (x, y).
	 */
	public static final void drawFrame(Graphics g, Image img, int frame, int x, int y, int w, int h) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		g.clipRect(x, y, w, h);
		g.drawImage(img, x, y - frame * h, 20);
		g.setClip(clipX, clipY, clipWidth, clipHeight);
	}

	/**
	 * Appends text from index start to lines, broken into lines no wider than width pixels in
	 * font.
	 */
	public static final void splitText(Vector lines, String text, int width, int start) {
		int lineStart = start;
		for (int i = start; i < text.length(); i++) {
			if (font.substringWidth(text, lineStart, i + 1 - lineStart) > width) {
				lines.addElement(text.substring(lineStart, i));
				lineStart = i;
			}
		}
		if (lineStart < text.length()) {
			lines.addElement(text.substring(lineStart));
		}
	}
}
