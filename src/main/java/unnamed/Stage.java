package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStoreException;

/**
 * The game scene, scene 4.
 */
public final class Stage extends Scene {

	public static int gold;
	public static int stamina;
	public static int x;
	public static int y;

	public Stage(SceneManager sceneManager) {
		this.sceneManager = sceneManager;
	}

	public static final void setPosition(int x, int y) {
		Stage.x = x;
		Stage.y = y;
	}

	public static final void clear() {
		gold = 0;
		stamina = 0;
		setPosition(0, 0);
	}

	/**
	 * The panel behind the menu's screens and this scene's text.
	 */
	public static final void drawPanel(Graphics g, int x, int y, int w, int h, int color) {
		g.setColor(color);
		g.fillRect(x, y, w, h);
		g.setColor(0xffffff);
		g.drawRect(x, y, w - 1, h - 1);
	}

	/**
	 * Start modes 2 to 4 load save slots 0 to 2.
	 */
	public final boolean advanceIntro() {
		if (GameState.startMode >= 2) {
			try {
				load(GameState.openSlot(GameState.startMode - 2));
			} catch (RecordStoreException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * A save record holds the slot's three strings (writeUTF); map id, entry id, x, y, gold and
	 * stamina (writeInt); flags, stageFlags, taskFlags and counters, each an int length and its
	 * ints; the number of trigger groups, then each group's length and its enabled booleans; the
	 * number of heroes and each one's active boolean.
	 */
	private static void load(DataInputStream in) throws IOException {
		for (int i = 0; i < 3; i++) {
			in.readUTF();
		}
		GameState.mapId = in.readInt();
		GameState.entryId = in.readInt();
		x = in.readInt();
		y = in.readInt();
		gold = in.readInt();
		stamina = in.readInt();
		Progress.flags = readInts(in);
		Progress.stageFlags = readInts(in);
		Progress.taskFlags = readInts(in);
		Progress.counters = readInts(in);
		TileMap.triggers = new Trigger[in.readInt()][];
		for (int i = 0; i < TileMap.triggers.length; i++) {
			TileMap.triggers[i] = new Trigger[in.readInt()];
			for (int j = 0; j < TileMap.triggers[i].length; j++) {
				TileMap.triggers[i][j] = new Trigger();
				TileMap.triggers[i][j].enabled = in.readBoolean();
			}
		}
		Progress.party = MenuScene.heroes;
		int heroCount = in.readInt();
		for (int i = 0; i < heroCount; i++) {
			Progress.party[i].active = in.readBoolean();
			Progress.party[i].load();
		}
	}

	private static int[] readInts(DataInputStream in) throws IOException {
		int[] values = new int[in.readInt()];
		for (int i = 0; i < values.length; i++) {
			values[i] = in.readInt();
		}
		return values;
	}

	public final void paint(Graphics g) {
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		drawPanel(g, 0, 0, GameState.screenWidth, GameState.screenHeight, 0x104C54);
		g.setFont(UiUtil.font);
		g.setColor(0xffffff);
		String[] texts = {
				"地图：" + GameState.mapId,
				"入口：" + GameState.entryId,
				"坐标：" + x + "," + y,
				"金钱：" + gold,
				"体力：" + stamina,
		};
		for (int i = 0; i < texts.length; i++) {
			g.drawString(texts[i], 20, 20 + i * 24, 20);
		}
		g.drawString("返回", GameState.screenWidth, GameState.screenHeight, 40);
	}

	public final void tick() {
		for (int i = 0; i < Progress.party.length; i++) {
			if (Progress.party[i].active) {
				Progress.party[i].step();
			}
		}
	}

	public final void handleKey(int keyCode) {
		if (keyCode == -7) {
			sceneManager.changeScene(0);
		}
	}

	public final void onKeyReleased(int keyCode) {
	}

	public final void release() {
	}
}
