/*
 * Exposes the presenter an object holds, so routers can link it under their own presenter.
 */
package app.mvp;

public interface PresenterHolder<P extends BasePresenter<?> & ViewLifecycleListener> {
	public P getPresenter();
}
