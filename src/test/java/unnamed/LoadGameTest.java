/*
 * Writes a save record in Stage.load's layout into store save1, loads it through the menu by key
 * codes and checks what it restores; then starts a new game, which must replace the loaded
 * triggers and counters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class LoadGameTest {

	/**
	 * Writes an int array as Stage.readInts reads it: the length, then that many copies of value.
	 */
	private static void writeInts(DataOutputStream out, int length, int value) throws Exception {
		out.writeInt(length);
		for (int i = 0; i < length; i++) {
			out.writeInt(value);
		}
	}

	@Test
	public void loadsAFilledSlotAndNewGameThenResetsItsTriggers() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeUTF("第二章");
		out.writeUTF("");
		out.writeUTF("等级 12");
		// Map id, entry id, x, y, gold and stamina in load's order, as assertGameScene checks
		// them.
		int[] numbers = {7, 3, 40, 50, 1234, 9};
		for (int i = 0; i < numbers.length; i++) {
			out.writeInt(numbers[i]);
		}
		writeInts(out, 144, 4);
		writeInts(out, 19, 4);
		writeInts(out, 16, 4);
		writeInts(out, 5, 8);
		// All enabled, so later asserts see which ones a new game turns off.
		int[] groups = {17, 1, 16};
		out.writeInt(groups.length);
		for (int i = 0; i < groups.length; i++) {
			out.writeInt(groups[i]);
			for (int j = 0; j < groups[i]; j++) {
				out.writeBoolean(true);
			}
		}
		// Three heroes, the middle one inactive.
		out.writeInt(3);
		out.writeBoolean(true);
		out.writeBoolean(false);
		out.writeBoolean(true);
		Phone.start();
		// Slot 1 is written after boot, so the menu's first read of the slots missed it.
		RecordStore store = RecordStore.openRecordStore("save1", true);
		store.addRecord(bytes.toByteArray(), 0, bytes.size());
		store.closeRecordStore();
		// new game and back: the menu starts again and reads the slots
		Phone.press(-5, -7, -2, -5);
		assertEquals("无记录", GameState.saveSlots[0][0]);
		assertEquals("第二章", GameState.saveSlots[1][0]);
		assertEquals("等级 12", GameState.saveSlots[1][2]);
		MenuScene menu = (MenuScene) Phone.manager.scene;
		Phone.press(-1);
		assertEquals(2, menu.slotIndex);
		// Slot 0 has no record and fire leaves saveConfirmState at 0; slot 1 has one and fire sets
		// it to 2.
		Phone.press(-2, -5);
		assertEquals(0, menu.slotIndex);
		assertEquals(0, Phone.field(menu, "saveConfirmState"));
		Phone.press(-2, -5);
		assertEquals(2, Phone.field(menu, "saveConfirmState"));
		Phone.press(-7);
		assertEquals(0, Phone.field(menu, "saveConfirmState"));
		Phone.press(-5, -6);

		Phone.assertGameScene(7, 3, 40, 50, 1234, 9);
		// Slot 1 plus 2, which advanceIntro turns back into slot 1.
		assertEquals(3, GameState.startMode);
		assertEquals(4, Progress.flags[143]);
		assertEquals(8, Progress.counters[4]);
		assertSame(MenuScene.heroes, Progress.party);
		assertFalse(Progress.party[1].active);
		assertTrue(Progress.party[2].active);

		Phone.press(-7, -5);
		assertFalse(TileMap.triggers[0][0].enabled);
		assertTrue(TileMap.triggers[0][16].enabled);
		assertTrue(TileMap.triggers[1][0].enabled);
		assertFalse(TileMap.triggers[2][14].enabled);
		assertTrue(TileMap.triggers[2][15].enabled);
		assertEquals(0, Progress.counters[4]);
	}
}
