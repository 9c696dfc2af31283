/*
 * Plays a MIDI resource with a new Player: play closes any earlier one, then starts one at the
 * stored loop count; stop closes it but keeps the reference, whose state then reads CLOSED.
 */
package unnamed;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class Music {

	/**
	 * A MIDI resource at the root of the JAR.
	 */
	public String midiFile;
	Player player;
	private int loopCount = 1;

	public final void setLoopCount(int loopCount) {
		this.loopCount = loopCount;
	}

	public final void play() {
		stop();
		try {
			player = Manager.createPlayer(getClass().getResourceAsStream("/" + midiFile),
					"audio/midi");
			player.setLoopCount(loopCount);
			player.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final void stop() {
		if (player != null) {
			player.close();
		}
	}
}
