package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The full-screen canvas and the game loop. Loop steps, paints, keys and scene changes all hold
 * this object's lock, so none of them sees a scene half changed.
 */
public final class SceneManager extends Canvas implements Runnable {

	Scene scene;
	boolean introDone;
	boolean running;
	private MIDlet midlet;

	public SceneManager(MIDlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		GameState.screenWidth = getWidth();
		GameState.screenHeight = getHeight();
		GameState.centerX = GameState.screenWidth / 2;
		GameState.centerY = GameState.screenHeight / 2;
		changeScene(0);
	}

	public final void start() {
		running = true;
		new Thread(this).start();
	}

	public final void run() {
		while (running) {
			synchronized (this) {
				if (!introDone) {
					introDone = scene.advanceIntro();
				} else {
					scene.tick();
				}
			}
			repaint();
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * 4 makes the game scene; any other id the main menu.
	 */
	public final synchronized void changeScene(int id) {
		if (scene != null) {
			scene.release();
		}
		if (id == 4) {
			scene = new Stage(this);
		} else {
			GameState.readSaveSlots();
			scene = new MenuScene(this);
		}
		introDone = false;
	}

	protected final synchronized void paint(Graphics g) {
		if (introDone) {
			scene.paint(g);
		} else {
			g.setColor(0);
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	protected final synchronized void keyPressed(int keyCode) {
		if (introDone) {
			scene.handleKey(keyCode);
		}
	}

	protected final synchronized void keyReleased(int keyCode) {
		if (introDone) {
			scene.onKeyReleased(keyCode);
		}
	}

	/**
	 * Hands the portal named on the exit screen to the phone.
	 */
	public final void prepareExit() {
		try {
			midlet.platformRequest("http://games.portal.example");
		} catch (ConnectionNotFoundException e) {
			e.printStackTrace();
		}
	}

	public final void exit() {
		running = false;
		midlet.notifyDestroyed();
	}
}
