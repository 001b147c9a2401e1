/*
 * Composite that also owns a presenter of its own. It relays each view event to every pending
 * router, then to every active router, and last to that presenter. getPresenter throws until
 * presenter is assigned.
 */
package app.mvp;

import android.util.Log;

public abstract class MvpView<K, I extends Interactor, P extends BasePresenter<?> & ViewLifecycleListener> extends MvpPresenter<K, I> implements PresenterHolder<P> {

	public P presenter;

	@Override
	public final void onViewDestroyed() {
		Log.d(this.tagSupplier.invoke(), "onViewDestroyed");
		this.forEachPendingRouter(ViewDestroyedAction.instance);
		this.getPresenter().onViewDestroyed();
	}

	@Override
	public final void onViewAlive() {
		// Called only to fail fast: it throws before any logging or routing when no presenter is
		// set.
		this.getPresenter();
		Log.d(this.tagSupplier.invoke(), "onViewAlive");
		this.forEachPendingRouter(ViewAliveAction.instance);
		this.getPresenter().onViewAlive();
	}

	@Override
	public final void onViewStatePreserving() {
		Log.d(this.tagSupplier.invoke(), "onViewStateNeedsPreserving");
		this.forEachPendingRouter(SaveStateAction.instance);
		this.getPresenter().onViewStatePreserving();
	}

	@Override
	public final P getPresenter() {
		if (presenter != null) {
			return presenter;
		} else {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("_presenter");
			throw null;
		}
	}
}
