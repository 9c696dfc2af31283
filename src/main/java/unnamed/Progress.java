package unnamed;

public final class Progress {

	public static HeroSprite[] party;
	public static int[] flags;
	public static int[] stageFlags;
	public static int[] taskFlags;
	/**
	 * Made only by loading a save; null before that.
	 */
	public static int[] counters;

	public static final void reset() {
		flags = new int[144];
		stageFlags = new int[19];
		taskFlags = new int[16];
	}
}
