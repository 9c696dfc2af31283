/*
 * Wraps a party member's Animation, made only by load(); step(), which needs load first, switches
 * the animation to currentAction (restarting at frame 0) when they differ, then advances a frame;
 * release drops it.
 */
package unnamed;

public final class HeroSprite {

	public int currentAction;
	public int idleAction;
	public boolean active;
	public int index;
	private String file;
	private Animation animation;

	/**
	 * Loads nothing: load() does.
	 */
	public HeroSprite(String file, int action, int index) {
		this.file = file;
		currentAction = action;
		this.index = index;
	}

	public final void load() {
		animation = new Animation(file, currentAction);
	}

	/**
	 * Plays one frame of currentAction.
	 */
	public final void step() {
		if (animation.action != currentAction) {
			animation.setAction(currentAction);
		}
		animation.update();
	}

	public final void release() {
		if (animation != null) {
			animation.release();
			animation = null;
		}
	}
}
