package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Animation {

	public int action;
	public int frame;
	private Image image;
	private int frameWidth;
	private int frameHeight;
	private int[] firstFrames;
	private int[] frameCounts;

	/**
	 * The file holds unsigned bytes: frame width, frame height, the number of actions, then each
	 * action's frame count. Its frames stand one below the other in file + ".png", action after
	 * action.
	 */
	public Animation(String file, int action) {
		try {
			DataInputStream in = new DataInputStream(getClass().getResourceAsStream(file));
			frameWidth = in.readUnsignedByte();
			frameHeight = in.readUnsignedByte();
			frameCounts = new int[in.readUnsignedByte()];
			firstFrames = new int[frameCounts.length];
			for (int i = 0, first = 0; i < frameCounts.length; i++) {
				firstFrames[i] = first;
				frameCounts[i] = in.readUnsignedByte();
				first += frameCounts[i];
			}
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		image = UiUtil.loadImage(file + ".png");
		setAction(action);
	}

	public final void setAction(int action) {
		this.action = action;
		frame = 0;
	}

	public final void update() {
		frame = (frame + 1) % frameCounts[action];
	}

	/**
	 * Draws the current frame centred on (x, y).
	 */
	public final void paint(Graphics g, int x, int y) {
		UiUtil.drawFrame(g, image, firstFrames[action] + frame, x - frameWidth / 2,
				y - frameHeight / 2, frameWidth, frameHeight);
	}

	public final void release() {
		image = null;
		firstFrames = null;
		frameCounts = null;
	}
}
