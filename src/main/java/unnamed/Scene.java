package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class Scene {

	public SceneManager sceneManager;
	public int introStep;

	/**
	 * Called once a frame until it returns true. Only then is the scene ticked, painted and given
	 * keys.
	 */
	public abstract boolean advanceIntro();

	public abstract void paint(Graphics g);

	public abstract void tick();

	public abstract void handleKey(int keyCode);

	public abstract void onKeyReleased(int keyCode);

	public abstract void release();
}
