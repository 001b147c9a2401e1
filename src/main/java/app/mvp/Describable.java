/*
 * Declares a labelled component that can be activated, deactivated and reset.
 */
package app.mvp;

public interface Describable {
	String getLabel();

	void activate();

	void deactivate();

	void reset();
}
