/*
 * Holds one public static int, status, open to any class.
 */
package unnamed;

public final class Controller {

	public static int status;
}
