/*
 * Lifecycle contract: owners call start when they attach and stop when they detach.
 */
package app.mvp;

public interface Interactor {
	void start();
	void stop();

}
