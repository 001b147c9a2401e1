package app.mvp;

/**
 * Back presses bubble up from child to parent until one returns true.
 */
public interface BackPressable {

	/**
	 * Handles a single back-press event.
	 *
	 * Implementations should consume the event by returning `true` if handled,
	 * or `false` if it should bubble up to the parent container.
	 *
	 * @return `true` if the back press was handled, `false` otherwise.
	 */
	boolean onBackPressed();
}
