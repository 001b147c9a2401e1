package app.mvp;

import android.util.Log;
import app.storage.JsonUtils;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Base class for router components.
 *
 * In the MVP architecture, a **router** acts as a container that manages
 * multiple [Attachable] components. It provides common lifecycle orchestration
 * for attaching to and detaching from the UI layer.
 *
 * **Responsibilities:**
 * - Holds the router's interactor and its child [Attachable]s.
 * - Provides base handling for [attach] and [detach] lifecycle calls.
 * - Implements [BackPressable] to ensure back-press events can be delegated
 *   to child attachables or handled at the router level.
 *
 * @param T The type of interactor managed by this router.
 *
 * Inherits from:
 * - [Attachable]: Defines lifecycle hooks (attach/detach).
 * - [BackPressable]: Defines back press handling.
 */
public abstract class RouterBase<T extends Interactor> implements Attachable, ViewLifecycleListener, BackPressable {

	// Tag used for logging and identifying router instances
	public final kotlin.jvm.functions.Function0<String> tagSupplier = new kotlin.jvm.functions.Function0<>() {
		@Override
		public String invoke() {
			return JsonUtils.identityString(RouterBase.this);
		}
	};

	public boolean attached;
	public T interactor;
	// Child attachables managed by this router
	public final LinkedHashSet<Attachable> children = new LinkedHashSet<>();

	@Override
	public void attach() {
		Log.d(tagSupplier.invoke(), "onAttached");
		attached = true;
		getInteractor().start();

		for (Attachable child : children) {
			child.attach();
		}
	}

	/**
	 * Called when this router is detached from the UI.
	 *
	 * Default implementation detaches all child [Attachable]s to propagate
	 * lifecycle cleanup.
	 */
	@Override
	public void detach() {
		// Children detach over a copy, so a child may remove itself while being detached; the
		// interactor stops last.
		Log.d(tagSupplier.invoke(), "onDetached");
		attached = false;

		for (Attachable child : kotlin.collections.CollectionsKt.toList(children)) {
			child.detach();
		}

		getInteractor().stop();
	}

	@Override
	public void onViewStatePreserving() {
		Log.d(tagSupplier.invoke(), "onViewStateNeedsPreserving");

		for (Attachable child : children) {
			ViewLifecycleListener viewLifecycleListener =
					child instanceof ViewLifecycleListener listener ? listener : null;
			if (viewLifecycleListener != null) viewLifecycleListener.onViewStatePreserving();
		}
	}

	@Override
	public void onViewDestroyed() {
		Log.d(tagSupplier.invoke(), "onViewDestroyed");

		for (Attachable child : children) {
			ViewLifecycleListener viewLifecycleListener =
					child instanceof ViewLifecycleListener listener ? listener : null;
			if (viewLifecycleListener != null) viewLifecycleListener.onViewDestroyed();
		}
	}

	@Override
	public void onViewAlive() {
		Log.d(tagSupplier.invoke(), "onViewAlive");

		for (Attachable child : children) {
			ViewLifecycleListener viewLifecycleListener =
					child instanceof ViewLifecycleListener listener ? listener : null;
			if (viewLifecycleListener != null) viewLifecycleListener.onViewAlive();
		}
	}

	/**
	 * Handles back press requests by delegating to children.
	 *
	 * Children are checked in order; the first that consumes (returns true) will
	 * stop further dispatch. If no children handle it, the router's own interactor
	 * is asked to handle the event.
	 *
	 * @return true if the back press was handled; false otherwise.
	 */
	@Override
	public final boolean onBackPressed() {
		// Iterates a copy in insertion order, so the earliest added child gets the first chance to
		// consume.
		Log.d(tagSupplier.invoke(), "onBackPressed");
		for (Attachable child : kotlin.collections.CollectionsKt.toList(children)) {
			boolean backPressHandled = child instanceof BackPressable ? ((BackPressable) child).onBackPressed() : false;
			if (backPressHandled) {
				Log.v(tagSupplier.invoke(), "onBackPressed handled by " + child);
				return true;
			}
		}

		// Otherwise let the interactor handle it
		T interactor = getInteractor();
		return interactor instanceof BackPressable
				? ((BackPressable) interactor).onBackPressed()
				: false;
	}

	/**
	 * Walks the live set, so the action must not add or remove children.
	 */
	public final void forEachChild(kotlin.jvm.functions.Function1<? super Attachable, kotlin.Unit> action) {
		Iterator<Attachable> iterator = children.iterator();
		while (iterator.hasNext()) {
			action.invoke(iterator.next());
		}
	}

	@Override
	public final String toString() {
		return tagSupplier.invoke();
	}

	/**
	 * Safe accessor for the router's interactor.
	 *
	 * @throws UninitializedPropertyAccessException if accessed before initialization.
	 */
	public final T getInteractor() {
		T interactor = this.interactor;
		if (interactor == null) {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interactor");
			throw null;
		}
		return interactor;
	}
}
