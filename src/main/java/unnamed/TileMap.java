package unnamed;

public final class TileMap {

	/**
	 * Trigger groups; null until a save is loaded.
	 */
	public static Trigger[][] triggers;
}
