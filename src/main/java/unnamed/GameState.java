package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class GameState {

	public static int screenWidth;
	public static int screenHeight;
	public static int centerX;
	public static int centerY;
	public static Music music = new Music();
	public static boolean soundOn = true;
	/**
	 * 0 for a new game, slot + 2 for a loaded save.
	 */
	public static int startMode;
	public static int mapId;
	public static int entryId;
	/**
	 * A row per slot: its title and two more lines.
	 */
	public static String[][] saveSlots = new String[3][3];

	/**
	 * The save record of a slot, or null when the slot has no record store.
	 */
	public static final DataInputStream openSlot(int slot) throws RecordStoreException {
		RecordStore store;
		try {
			store = RecordStore.openRecordStore("save" + slot, false);
		} catch (RecordStoreNotFoundException e) {
			return null;
		}
		byte[] record = store.getRecord(1);
		store.closeRecordStore();
		return new DataInputStream(new ByteArrayInputStream(record));
	}

	public static final void readSaveSlots() {
		for (int i = 0; i < 3; i++) {
			saveSlots[i][0] = "无记录";
			saveSlots[i][1] = "";
			saveSlots[i][2] = "";
			try {
				DataInputStream in = openSlot(i);
				if (in != null) {
					for (int j = 0; j < 3; j++) {
						saveSlots[i][j] = in.readUTF();
					}
				}
			} catch (RecordStoreException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
