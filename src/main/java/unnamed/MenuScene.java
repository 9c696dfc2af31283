/*
 * Runs the title screen: a seven-entry menu drawn over a background with two animations, plus
 * sub-screens for sound settings, paged help and about text, a quit prompt, three load slots and a
 * closing logo screen, chosen by the state field. advanceIntro prepares it one step per call,
 * loading images at step 0 and starting music once introStep reaches 16. After that, paint draws
 * the current state and handleKey moves between states. Starting a new game builds the three-hero
 * party, shares it through the static heroes array and Progress.party, writes the opening progress
 * tables and switches to scene 4; loading a slot builds a fresh party and switches to scene 4 with
 * a startMode taken from the slot.
 */
package unnamed;

import controller.GameMIDlet;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScene extends Scene {

	// 8 = main menu, 3 = settings, 4 = help, 5 = about, 6 = quit prompt,
	// 7 = load slots, 999 = exit screen
	private int state;
	/**
	 * Only slots 0, 1 and 3 are filled, by loadImages; paint reads them, so loadImages must have
	 * run before the first paint.
	 */
	private Image[] images;
	/**
	 * Wrapped text of the help or about screen, rebuilt each time one of them opens; paint shows
	 * seven entries of it per page.
	 */
	private Vector lines;
	/**
	 * 0 while the load-slot list takes keys, 2 while the confirm dialog over it is open.
	 */
	private int saveConfirmState;
	/**
	 * Selected main-menu entry, 0 to 6 with wrap-around; paint also passes it to UiUtil.drawFrame
	 * along with images[3].
	 */
	private int menuIndex;
	private String dialogText;
	/**
	 * Static, so the party outlives this scene; both new game and load discard it and build three
	 * fresh HeroSprite objects.
	 */
	public static HeroSprite[] heroes;
	public Animation leftAnim;
	public Animation rightAnim;
	/**
	 * Set when the quit prompt leads to the exit screen; there it picks the right-hand label and
	 * decides whether -7 exits or returns to the menu.
	 */
	public boolean quitPending;
	/**
	 * Highlighted load slot, 0 to 2, wrapping both ways.
	 */
	public int slotIndex;

	/**
	 * One-based page of lines shown on the help or about screen.
	 */
	public int page;
	public int pageCount;
	public static String[] helpTexts;

	public static String[] aboutTexts;
	/**
	 * Set to 120 at the intro and on each menu move, and bumped by tick; nothing in this class
	 * reads it.
	 */
	private int timer;

	/**
	 * Both animations load the same file; only rightAnim is later set to action 1, in
	 * advanceIntro. sceneManager must be set here because handleKey uses it to exit and change
	 * scenes.
	 */
	public MenuScene(SceneManager sceneManager) {
		state = 0;
		images = null;
		lines = new Vector();
		saveConfirmState = 0;
		menuIndex = 0;
		dialogText = "";
		leftAnim = new Animation("/animationFile/bagua", 0);
		rightAnim = new Animation("/animationFile/bagua", 0);
		quitPending = false;
		slotIndex = 0;
		page = 0;
		pageCount = 0;
		timer = 0;
		this.sceneManager = sceneManager;
	}

	/**
	 * Step 0 loads the images and enters the main menu, later steps only advance introStep, and
	 * step 16 sets the menu tune, resets Controller.status, starts the music if sound is on and
	 * returns true without advancing. Every other call returns false.
	 */
	public final boolean advanceIntro() {
		switch (introStep) {
			case 0:
				timer = 120;
				loadImages();
				state = 8;
				rightAnim.setAction(1);
				break;
			default:
				break;
			case 16:
				GameState.music.midiFile = "1.mid";
				Controller.status = 0;
				if (GameState.soundOn) {
					GameState.music.setLoopCount(-1);
					GameState.music.play();
				}
				return true;
		}
		introStep++;
		return false;
	}

	private final void loadImages() {
		// Indexes 2 and 4 to 9 stay null.
		images = new Image[10];
		images[0] = UiUtil.loadImage("/mainmenu/bgUp.png");
		images[3] = UiUtil.loadImage("/mainmenu/text.png");
		images[1] = UiUtil.loadImage("/logo/last.png");
	}

	/**
	 * Draws the menu layer, then, for any state other than 8, a 176 by 204 panel centred on the
	 * screen with the sub-screen on it. Paint also calls update on both animations, so their speed
	 * follows the repaint rate.
	 */
	public final void paint(Graphics g) {
		g.setColor(0);
		g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
		g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
		// Anchor 20 is TOP | LEFT, so the background starts at the screen's corner.
		g.drawImage(images[0], 0, 0, 20);
		leftAnim.paint(g, GameState.centerX - 50, GameState.screenHeight - 15);
		rightAnim.paint(g, GameState.centerX + 50, GameState.screenHeight - 15);
		leftAnim.update();
		rightAnim.update();
		// Passes menuIndex and a 78 by 18 size to UiUtil.drawFrame, centred horizontally and 33
		// pixels above the bottom edge.
		UiUtil.drawFrame(g, images[3], menuIndex, GameState.centerX - 39,
				GameState.screenHeight - 33, 78, 18);
		// Shifts the origin so the panel is centred: on a 240 by 320 screen the offset is (32,
		// 58). The last statement of paint undoes the same shift.
		g.translate((GameState.screenWidth - 176) / 2, (GameState.screenHeight - 204) / 2);
		if (state != 8) {
			g.setClip(0, 0, 188, 220);
			Stage.drawPanel(g, 0, 0, 176, 204, 0x104C54);

			g.setFont(UiUtil.font);
			switch (state) {
				case 3:
					g.setColor(0xffffff);
					// Anchor 17 is TOP | HCENTER, so titles centre on x 88, half the panel width.
					g.drawString("游戏设置", 88, 10, 17);
					g.drawString(new StringBuffer().append("声音:")
							.append(GameState.soundOn ? "开" : "关").toString(), 88,
							100, 17);
					break;

				case 4:
					g.setColor(0xffffff);
					g.drawString("游戏帮助", 88, 10, 17);
					for (int i = 0; i < 7 && (page - 1) * 7 + i < lines.size(); i++) {
						g.drawString((String) lines.elementAt((page - 1) * 7
								+ i), 15, 30 + i * 20, 20);
					}

					// Page counter such as 2/3, centred near the panel's bottom.
					g.drawString(new StringBuffer().append(page).append("/")
							.append(pageCount).toString(), 88, 170, 17);
					break;

				case 5:
					g.setColor(0xffffff);
					g.drawString("游戏关于", 88, 10, 17);
					for (int i = 0; i < 7 && (page - 1) * 7 + i < lines.size(); i++) {
						g.drawString((String) lines.elementAt((page - 1) * 7
								+ i), 15, 30 + i * 20, 20);
					}

					g.drawString(new StringBuffer().append(page).append("/")
							.append(pageCount).toString(), 88, 170, 17);
					break;

				case 6:
					g.setColor(0xffffff);
					g.drawString("是否退出游戏", 88, 70, 17);
					// Anchors 36 and 40 put the two answers at the bottom-left and bottom-right of
					// the panel.
					g.drawString("是", 10, 200, 36);
					g.drawString("否", 166, 200, 40);
					break;

				case 7:
					// Three boxes 60 pixels apart, each showing columns 0 and 2 of its save slot,
					// with the selected slot in a different colour.
					for (int i = 0; i < 3; i++) {
						g.setColor(0x97AAA6);
						g.drawRect(7, 18 + i * 60, 162, 50);
						g.setColor(slotIndex == i ? 0xFFFD34 : 0xC3CE8E);
						g.drawString(GameState.saveSlots[i][0], 88, 22 + i * 60, 17);
						g.drawString(GameState.saveSlots[i][2], 88, 42 + i * 60, 17);
					}

					// The clip limits drawing to the band from y 80 to 106, so the dialog covers
					// the middle slot area and nothing more.
					if (saveConfirmState != 0) {
						g.setClip(0, 80, 176, 26);
						g.setColor(0x1E2B);
						g.fillRect(0, 80, 176, 26);
						g.setColor(0x67948D);
						g.fillRect(1, 81, 174, 24);
						g.setColor(0x3A42);
						g.fillRect(2, 82, 172, 22);
						g.setColor(0xC3CE8E);
						g.drawString(dialogText, 88, 82, 17);
					}
					break;
				case 999:
					// Removes the panel shift to fill the whole screen, then reapplies it before
					// the break so the final shift in paint still balances.
					g.translate(-(GameState.screenWidth - 176) / 2, -(GameState.screenHeight - 204) / 2);
					g.setColor(0);
					g.setClip(0, 0, GameState.screenWidth, GameState.screenHeight);
					g.fillRect(0, 0, GameState.screenWidth, GameState.screenHeight);
					g.setColor(0xffffff);
					// Anchor 3 centres the image on the screen centre.
					g.drawImage(images[1], GameState.centerX, GameState.centerY, 3);
					g.drawString("更多精彩游戏", GameState.centerX, GameState.centerY
							- UiUtil.font.getHeight(), 33);
					g.drawString("尽在游戏频道",
							GameState.centerX,
							GameState.centerY - (UiUtil.font.getHeight() >> 1),
							17);
					g.drawString("games.portal.example", GameState.centerX, GameState.centerY
							+ UiUtil.font.getHeight(), 17);
					g.drawString("确定", 0, GameState.screenHeight, 36);
					// The right-hand label depends on quitPending, matching what -7 does in
					// handleKey.
					g.drawString(quitPending ? "退出" : "返回", GameState.screenWidth, GameState.screenHeight, 40);
					g.translate((GameState.screenWidth - 176) / 2, (GameState.screenHeight - 204) / 2);

					break;
			}
		}
		g.translate(-(GameState.screenWidth - 176) / 2, -(GameState.screenHeight - 204) / 2);
	}

	public final void tick() {
		// Wraps the counter to 0 once it passes 100000.
		if (++timer > 100000)
			timer = 0;
	}

	/**
	 * States 8, 3, 4, 5 and 6 read keys through KeyMapper.mapKey, while states 7 and 999 compare
	 * the raw keyCode, so a key acts there only if its raw code is one of the listed values.
	 */
	public final void handleKey(int keyCode) {
		switch (state) {
			case 8:
				switch (KeyMapper.mapKey(keyCode)) {
					case -3:
					case -1:
						timer = 120;
						// Decrement with wrap: from 0 it goes to -1 and becomes 6.
						menuIndex = --menuIndex >= 0 ? menuIndex : 6;
						break;

					case -4:
					case -2:
						timer = 120;
						// Increment with wrap: from 6 it goes to 7 and becomes 0.
						menuIndex = ++menuIndex <= 6 ? menuIndex : 0;
						break;

					// -6 and -5 both activate the selected entry.
					case -6:
					case -5:
						switch (menuIndex) {
							case 0:
								// new game: rebuild the party and reset all progress
								if (heroes != null) {
									heroes[0].release();
									heroes[0] = null;
									heroes[1].release();
									heroes[1] = null;
									heroes[2].release();
									heroes[2] = null;
									heroes = null;
								}
								// Each hero is loaded, marked active and then run through step()
								// thirty times with its idle action set before the party is handed
								// over.
								heroes = new HeroSprite[3];
								heroes[0] = new HeroSprite(
										"/animationFile/hero01", 0, 0);
								heroes[1] = new HeroSprite(
										"/animationFile/hero02", 0, 1);
								heroes[2] = new HeroSprite(
										"/animationFile/hero03", 0, 2);
								heroes[0].load();
								heroes[1].load();
								heroes[2].load();
								heroes[0].active = true;
								heroes[1].active = true;
								heroes[2].active = true;
								for (int j = 0; j < 30; j++) {
									heroes[0].currentAction = heroes[0].idleAction;
									heroes[0].step();
									heroes[1].currentAction = heroes[1].idleAction;
									heroes[1].step();
									heroes[2].currentAction = heroes[2].idleAction;
									heroes[2].step();
								}

								// Progress.party holds the same three objects as heroes.
								Progress.party = new HeroSprite[3];
								Progress.party[0] = heroes[0];
								Progress.party[1] = heroes[1];
								Progress.party[2] = heroes[2];
								// Progress.reset runs before the tables below are written, so
								// those writes replace whatever it set.
								Progress.reset();
								Stage.clear();
								GameState.startMode = 0;
								GameState.mapId = 26;
								GameState.entryId = 2;
								Stage.setPosition(151, 10);
								// Every trigger is disabled, then three are re-enabled; rows 0, 1
								// and 2 need at least 17, 1 and 16 entries or these writes throw.
								if (TileMap.triggers != null) {
									for (int j = 0; j < TileMap.triggers.length; j++) {
										for (int k = 0; k < TileMap.triggers[j].length; k++)
											TileMap.triggers[j][k].enabled = false;

									}
									TileMap.triggers[0][16].enabled = true;
									TileMap.triggers[1][0].enabled = true;
									TileMap.triggers[2][15].enabled = true;
								}
								// Counters are zeroed only if the array exists; a null array is
								// left as it is.
								if (Progress.counters != null) {
									for (int j = 0; j < Progress.counters.length; j++)
										Progress.counters[j] = 0;

								}
								Stage.gold = 10000;
								Stage.stamina = 30;

								// Starting values for indexes 0 to 143 are written one by one, so
								// flags must hold at least 144 entries.
								Progress.flags[0] = 5;
								Progress.flags[1] = 5;
								Progress.flags[2] = 5;
								Progress.flags[3] = 5;
								Progress.flags[4] = 5;
								Progress.flags[5] = 5;
								Progress.flags[6] = 5;
								Progress.flags[7] = 5;
								Progress.flags[8] = 0;
								Progress.flags[9] = 0;
								Progress.flags[10] = 0;
								Progress.flags[11] = 5;
								Progress.flags[12] = 5;
								Progress.flags[13] = 5;
								Progress.flags[14] = 5;
								Progress.flags[15] = 5;
								Progress.flags[16] = 0;
								Progress.flags[17] = 5;
								Progress.flags[18] = 0;
								Progress.flags[19] = 1;
								Progress.flags[20] = 0;
								Progress.flags[21] = 0;
								Progress.flags[22] = 5;
								Progress.flags[23] = 5;
								Progress.flags[24] = 5;
								Progress.flags[25] = 5;
								Progress.flags[26] = 0;
								Progress.flags[27] = 0;
								Progress.flags[28] = 0;
								Progress.flags[29] = 0;
								Progress.flags[30] = 5;
								Progress.flags[31] = 0;
								Progress.flags[32] = 0;
								Progress.flags[33] = 0;
								Progress.flags[34] = 0;
								Progress.flags[35] = 5;
								Progress.flags[36] = 5;
								Progress.flags[37] = 0;
								Progress.flags[38] = 5;
								Progress.flags[39] = 5;
								Progress.flags[40] = 5;
								Progress.flags[41] = 5;
								Progress.flags[42] = 0;
								Progress.flags[43] = 5;
								Progress.flags[44] = 5;
								Progress.flags[45] = 5;
								Progress.flags[46] = 5;
								Progress.flags[47] = 5;
								Progress.flags[48] = 5;
								Progress.flags[49] = 5;
								Progress.flags[50] = 5;
								Progress.flags[51] = 5;
								Progress.flags[52] = 5;
								Progress.flags[53] = 0;
								Progress.flags[54] = 0;
								Progress.flags[55] = 0;
								Progress.flags[56] = 0;
								Progress.flags[57] = 0;
								Progress.flags[58] = 0;
								Progress.flags[59] = 0;
								Progress.flags[60] = 0;
								Progress.flags[61] = 0;
								Progress.flags[62] = 0;
								Progress.flags[63] = 0;
								Progress.flags[64] = 0;
								Progress.flags[65] = 0;
								Progress.flags[66] = 0;
								Progress.flags[67] = 0;
								Progress.flags[68] = 1;
								Progress.flags[69] = 0;
								Progress.flags[70] = 5;
								Progress.flags[71] = 0;
								Progress.flags[72] = 0;
								Progress.flags[73] = 0;
								Progress.flags[74] = 0;
								Progress.flags[75] = 0;
								Progress.flags[76] = 0;
								Progress.flags[77] = 0;
								Progress.flags[78] = 0;
								Progress.flags[79] = 0;
								Progress.flags[80] = 0;
								Progress.flags[81] = 0;
								Progress.flags[82] = 0;
								Progress.flags[83] = 0;
								Progress.flags[84] = 0;
								Progress.flags[85] = 0;
								Progress.flags[86] = 0;
								Progress.flags[87] = 0;
								Progress.flags[88] = 0;
								Progress.flags[89] = 0;
								Progress.flags[90] = 0;
								Progress.flags[91] = 0;
								Progress.flags[92] = 5;
								Progress.flags[93] = 0;
								Progress.flags[94] = 0;
								Progress.flags[95] = 0;
								Progress.flags[96] = 0;
								Progress.flags[97] = 0;
								Progress.flags[98] = 0;
								Progress.flags[99] = 0;
								Progress.flags[100] = 5;
								Progress.flags[101] = 0;
								Progress.flags[102] = 0;
								Progress.flags[103] = 0;
								Progress.flags[104] = 2;
								Progress.flags[105] = 0;
								Progress.flags[106] = 0;
								Progress.flags[107] = 0;
								Progress.flags[108] = 0;
								Progress.flags[109] = 1;
								Progress.flags[110] = 1;
								Progress.flags[111] = 0;
								Progress.flags[112] = 0;
								Progress.flags[113] = 0;
								Progress.flags[114] = 0;
								Progress.flags[115] = 5;
								Progress.flags[116] = 5;
								Progress.flags[117] = 5;
								Progress.flags[118] = 5;
								Progress.flags[119] = 5;
								Progress.flags[120] = 5;
								Progress.flags[121] = 5;
								Progress.flags[122] = 5;
								Progress.flags[123] = 0;
								Progress.flags[124] = 0;
								Progress.flags[125] = 0;
								Progress.flags[126] = 0;
								Progress.flags[127] = 0;
								Progress.flags[128] = 0;
								Progress.flags[129] = 0;
								Progress.flags[130] = 5;
								Progress.flags[131] = 5;
								Progress.flags[132] = 5;
								Progress.flags[133] = 5;
								Progress.flags[134] = 5;
								Progress.flags[135] = 0;
								Progress.flags[136] = 5;
								Progress.flags[137] = 5;
								Progress.flags[138] = 5;
								Progress.flags[139] = 5;
								Progress.flags[140] = 0;
								Progress.flags[141] = 0;
								Progress.flags[142] = 5;
								Progress.flags[143] = 0;
								// Indexes 0 to 18 are set: the first five to 2, index 5 to 1, the
								// rest to 0.
								Progress.stageFlags[0] = 2;
								Progress.stageFlags[1] = 2;
								Progress.stageFlags[2] = 2;
								Progress.stageFlags[3] = 2;
								Progress.stageFlags[4] = 2;
								Progress.stageFlags[5] = 1;
								Progress.stageFlags[6] = 0;
								Progress.stageFlags[7] = 0;
								Progress.stageFlags[8] = 0;
								Progress.stageFlags[9] = 0;
								Progress.stageFlags[10] = 0;
								Progress.stageFlags[11] = 0;
								Progress.stageFlags[12] = 0;
								Progress.stageFlags[13] = 0;
								Progress.stageFlags[14] = 0;
								Progress.stageFlags[15] = 0;
								Progress.stageFlags[16] = 0;
								Progress.stageFlags[17] = 0;
								Progress.stageFlags[18] = 0;
								// Indexes 0 to 15 are set, so taskFlags needs at least 16 entries.
								Progress.taskFlags[0] = 1;
								Progress.taskFlags[1] = 0;
								Progress.taskFlags[2] = 0;
								Progress.taskFlags[3] = 0;
								Progress.taskFlags[4] = 0;
								Progress.taskFlags[5] = 0;
								Progress.taskFlags[6] = 0;
								Progress.taskFlags[7] = 0;
								Progress.taskFlags[8] = 0;
								Progress.taskFlags[9] = 2;
								Progress.taskFlags[10] = 2;
								Progress.taskFlags[11] = 1;
								Progress.taskFlags[12] = 0;
								Progress.taskFlags[13] = 1;
								Progress.taskFlags[14] = 1;
								Progress.taskFlags[15] = 1;

								// Scene 4 starts with startMode 0, the new-game value; loading a
								// slot uses 2 to 4.
								sceneManager.changeScene(4);
								break;

							case 1:
								// saveConfirmState is cleared so the slot list, not a leftover
								// dialog, takes the next key.
								state = 7;
								saveConfirmState = 0;
								break;

							case 2:
								// Exits at once, while entry 6 asks first through the quit prompt.
								sceneManager.prepareExit();
								sceneManager.exit();
								break;

							case 3:
								state = 3;
								break;

							case 4:
								state = 4;
								// Cleared first, because splitText is called once per entry and
								// each call adds to the same Vector.
								lines.removeAllElements();
								for (int j = 0; j < helpTexts.length; j++) {
									UiUtil.splitText(lines, helpTexts[j],
											160, 0);
								}

								page = 1;
								// Ceiling of lines / 7: 15 lines give 15 / 7 + 1 = 3 pages, 14
								// lines give exactly 2.
								pageCount = lines.size() % 7 == 0 ? lines.size() / 7
										: lines.size() / 7 + 1;
								break;

							case 5:
								state = 5;
								lines.removeAllElements();
								for (int j = 0; j < aboutTexts.length; j++) {
									UiUtil.splitText(lines, aboutTexts[j],
											160, 0);
								}

								page = 1;
								pageCount = lines.size() % 7 == 0 ? lines.size() / 7
										: lines.size() / 7 + 1;
								break;

							case 6:
								state = 6;
								break;
						}
						break;
				}
				break;

			case 3:
				switch (KeyMapper.mapKey(keyCode)) {
					case -7:
						state = 8;
						break;

					case -6:
					case -5:
						// Flips the setting and starts or stops the music at once, so the sound
						// follows the label on the next paint.
						GameState.soundOn = !GameState.soundOn;
						if (GameState.soundOn) {
							GameState.music.setLoopCount(-1);
							GameState.music.play();
						} else {
							GameState.music.stop();
						}
						break;
				}
				break;

			case 4:
			case 5:
				switch (KeyMapper.mapKey(keyCode)) {
					case -3:
						// Clamped at the first page.
						page = --page >= 1 ? page : 1;
						break;

					case -4:
						// Clamped at pageCount.
						page = ++page <= pageCount ? page : pageCount;
						break;

					case -7:
						state = 8;
						// Returns to the menu; page is set back to 1 anyway when either screen
						// reopens.
						page = --page >= 1 ? page : 1;
						break;
				}
				break;

			case 6:
				switch (KeyMapper.mapKey(keyCode)) {
					case -7:
						state = 8;
						break;
					case -6:
						// Moves to the exit screen with quitPending set.
						state = 999;
						quitPending = true;
						break;
				}
				break;

			case 7:
				switch (saveConfirmState) {
					case 0:
						switch (keyCode) {
							case -1:
								// Wraps from slot 0 to slot 2.
								slotIndex = --slotIndex < 0 ? 2 : slotIndex;
								break;

							case -2:
								slotIndex = ++slotIndex > 2 ? 0 : slotIndex;
								break;

							case -7:
								state = 8;
								slotIndex = 0;
								break;

							// Only a slot whose column 0 differs from "无记录" opens the confirm
							// dialog; -5 on any other slot does nothing.
							case -5:
								if (!GameState.saveSlots[slotIndex][0]
										.equals("无记录")) {
									saveConfirmState = 2;
									dialogText = "是否读取记录";
								}
								break;
						}
						break;

					case 2:
						switch (keyCode) {
							case -7:
								saveConfirmState = 0;
								break;

							case -6:
							case -5:
								// Builds fresh heroes but, unlike new game, does not load or step
								// them here.
								if (heroes != null) {
									heroes[0].release();
									heroes[0] = null;
									heroes[1].release();
									heroes[1] = null;
									heroes[2].release();
									heroes[2] = null;
									heroes = null;
								}
								heroes = new HeroSprite[3];
								heroes[0] = new HeroSprite(
										"/animationFile/hero01", 0, 0);
								heroes[1] = new HeroSprite(
										"/animationFile/hero02", 0, 1);
								heroes[2] = new HeroSprite(
										"/animationFile/hero03", 0, 2);
								// Slots 0, 1 and 2 give startMode 2, 3 and 4, and the scene change
								// goes through GameMIDlet.manager.
								GameState.startMode = slotIndex + 2;
								GameMIDlet.manager.changeScene(4);
								break;
						}
						break;
				}
				break;

			case 999:
				switch (keyCode) {
					case -7:
						// With quitPending set, -7 exits; otherwise it returns to the main menu.
						if (quitPending)
							sceneManager.exit();
						else
							state = 8;
						break;

					case -6:
						sceneManager.prepareExit();
						sceneManager.exit();
						break;
				}
				break;
		}
	}

	/**
	 * Key releases are ignored in every state.
	 */
	public final void onKeyReleased(int keyCode) {
	}

	/**
	 * Drops the images and both animations and stops the music; images must already exist, so this
	 * needs advanceIntro's step 0 to have run.
	 */
	public final void release() {
		for (int i = 0; i < images.length; i++) {
			images[i] = null;
		}
		images = null;
		leftAnim.release();
		rightAnim.release();
		leftAnim = null;
		rightAnim = null;
		GameState.music.stop();
	}

	static {
		// Text for the help screen; each entry is wrapped by UiUtil.splitText on its own at width
		// 160 and added to lines when help opens.
		helpTexts = new String[] {
				"剧情介绍：",
				"天地玄黄，宇宙洪荒！上古以来即有修真炼道之士，苦苦钻研，以求长生。然天地万物有灵，人心无极，为求捷径，无数修真者堕入魔道，正邪之别，日见雏形。十八年前，正邪大战终究爆发，无亟天门主“赤皇”绝天率领修真各派，战邪教影长生“女帝”凌羽卿于修罗狱四魔道，场面悲壮惨烈，惊天动地。经此一役，正邪重创，然正邪争战，经久未歇，冥冥之中自有天意，乱世终将再临，传说终又再起……",
				"游戏规则：",
				"本游戏采用经典回合制，在游戏中闯荡三界时空，探寻幕后黑手，体验仙侣红颜的仙界历练来完成游戏。",
				"游戏操作：",
				"方向键上(或数字键2)：向上移动",
				"方向键下(或数字键8)：向下移动",
				"方向键左(或数字键4)：向左移动",
				"方向键右(或数字键6)：向右移动",
				"中键(或数字键5)：确定",
				"左软键：确定或弹出菜单功能",
				"右软键：返回",
				"3号键开启星盘加点",
		};
		// Shown on the about screen through the same wrapping and paging as helpTexts.
		aboutTexts = new String[] {
				"公司名称：示例软件有限公司",
				"客服邮箱：support@mail.example",
				"客服电话：4000000000",
		};
	}
}
