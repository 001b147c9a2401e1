/*
 * Receives three view events: state preservation, view destruction and the view becoming alive.
 */
package app.mvp;

public interface ViewLifecycleListener {
	void onViewStatePreserving();

	void onViewDestroyed();

	void onViewAlive();
}
