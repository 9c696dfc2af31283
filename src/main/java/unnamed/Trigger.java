/*
 * Holds one flag, enabled, which a save load sets for each trigger.
 */
package unnamed;

public final class Trigger {

	public boolean enabled;
}
