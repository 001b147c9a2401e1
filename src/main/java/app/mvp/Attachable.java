package app.mvp;

/**
 * Represents a composable component that can be attached to and detached from
 * a parent owner in the MVP lifecycle.
 *
 * In the MVP architecture, presenters., and interactors
 * may reference one another. This interface defines the contract
 * for attaching to and detaching from that parent tree.
 */
public interface Attachable {

	/**
	 * Called when the implementing component is attached to a parent.
	 *
	 * Implementers should use this method to initialize resources,
	 * establish bindings, or perform any wiring needed to connect
	 * the component into the broader component tree.
	 */
	void attach();

	/**
	 * Called when the implementing component is detached from a parent.
	 *
	 * Implementers should use this method to release resources,
	 * tear down subscriptions, or clean up connections established
	 * during [attach].
	 */
	void detach();

}
