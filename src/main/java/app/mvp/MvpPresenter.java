package app.mvp;

import android.util.Log;
import app.storage.JsonUtils;
import java.util.HashMap;
import java.util.Map;

/**
 * A Composite MVP base class that manages routers keyed by [K], forwarding
 * lifecycle (attach/detach) and back-press handling to them.
 *
 * ### Lifecycle
 * - [attach]: Starts the interactor and attaches all routers.
 * - [detach]: Detaches all pending and active routers, then stops the interactor.
 *
 * ### Back-press handling
 * - [onBackPressed] first asks each router; if any handles it, event stops there.
 * - Otherwise, the pair delegates to its own interactor (which may itself be back-press aware).
 *
 * ### Route management
 * - Routes are keyed by type [K].
 *
 * ### Generics
 * @param K The key type identifying a route (e.g., enum or string).
 * @param T The type of interactor managed by this composite.
 *
 * ### Subclassing
 * - Must implement [createRouter] for a given key.
 */
public abstract class MvpPresenter<K, T extends Interactor> implements Attachable, ViewLifecycleListener, BackPressable {

	public T interactor;
	// Map of active routers keyed by type K
	public HashMap<K, MvpRouter<?, ?>> routers = new HashMap<>();
	// Map of pending routers keyed by type K
	public HashMap<K, MvpRouter<?, ?>> pendingRouters = new HashMap<>();
	// Tag used for logging and identifying instances
	public final kotlin.jvm.functions.Function0<String> tagSupplier = new kotlin.jvm.functions.Function0<>() {
		@Override
		public String invoke() {
			return JsonUtils.identityString(MvpPresenter.this);
		}
	};

	/**
	 * Creates the component for the given route.
	 * Subclasses *must* implement this.
	 */
	public abstract MvpRouter<?, ?> createRouter(K route);

	/**
	 * Attach lifecycle: starts the interactor and attaches all routers.
	 */
	@Override
	public void attach() {
		// The interactor starts before active routers attach; pending routers are not attached
		// here.
		Log.d(tagSupplier.invoke(), "onAttached");
		getInteractor().start();
		for (Map.Entry<K, MvpRouter<?, ?>> entry : routers.entrySet()) {
			K k = entry.getKey();
			MvpRouter<?, ?> router = entry.getValue();

			router.attach();
		}
	}

	/**
	 * Handles back press requests by delegating to routers.
	 *
	 * Every router is asked; if any of them consumes it (returns true), the
	 * event is handled. If no routers handle it, the interactor
	 * is asked to handle the event.
	 *
	 * @return true if the back press was handled; false otherwise.
	 */
	@Override
	public final boolean onBackPressed() {
		Log.d(tagSupplier.invoke(), "onBackPressed");

		// Unlike RouterBase, every router is asked even after one consumes the event, so one press
		// can be handled by several routers.
		kotlin.jvm.internal.Ref.BooleanRef consumed = new kotlin.jvm.internal.Ref.BooleanRef();

		final class BackPressVisitor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

			public BackPressVisitor() {
				super(2);
			}

			@Override
			public Object invoke(Object k, Object v) {
				MvpRouter<?, ?> child = (MvpRouter<?, ?>) v;

				boolean backPressHandled = child instanceof BackPressable ? child.onBackPressed() : false;
				if (backPressHandled) {
					Log.v(MvpPresenter.this.tagSupplier.invoke(), "onBackPressed handled by " + child);
					consumed.element = true;
				}

				return kotlin.Unit.INSTANCE;
			}
		}

		this.forEachRouter(new BackPressVisitor());

		// Fall back to the interactor if no router handled it
		if (consumed.element) {
			return true;
		}
		T interactor = getInteractor();
		return interactor instanceof BackPressable
				? ((BackPressable) interactor).onBackPressed()
				: false;
	}

	public final void forEachRouter(kotlin.jvm.functions.Function2<? super K, ? super MvpRouter<?, ?>, kotlin.Unit> action) {
		for (Map.Entry<K, MvpRouter<?, ?>> entry : this.routers.entrySet()) {
			K k = entry.getKey();
			MvpRouter<?, ?> router = entry.getValue();

			action.invoke(k, router);
		}
	}

	/**
	 * Visits pending routers first and then active ones; a key present in both maps is visited
	 * twice.
	 */
	public final void forEachPendingRouter(kotlin.jvm.functions.Function2<? super K, ? super MvpRouter<?, ?>, kotlin.Unit> action) {
		for (Map.Entry<K, MvpRouter<?, ?>> entry : this.pendingRouters.entrySet()) {
			K k = entry.getKey();
			MvpRouter<?, ?> router = entry.getValue();

			action.invoke(k, router);
		}

		this.forEachRouter(action);
	}

	/**
	 * Detach lifecycle: detaches pending and active routers, then stops the interactor.
	 */
	@Override
	public final void detach() {
		// Pending and active routers detach before the interactor stops.
		Log.d(tagSupplier.invoke(), "onDetached");
		forEachPendingRouter(DetachAction.instance);
		getInteractor().stop();
	}

	/**
	 * Safe accessor for the interactor.
	 *
	 * @throws UninitializedPropertyAccessException if accessed before initialization.
	 */
	public final T getInteractor() {
		T interactor = this.interactor;
		if (interactor != null) {
			return interactor;
		} else {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("interactor");
			throw null;
		}
	}

	@Override
	public final String toString() {
		return tagSupplier.invoke();
	}

}
