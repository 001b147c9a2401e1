/*
 * Router that owns one presenter next to its interactor and keeps the presenter tree in step with
 * the child set inherited from RouterBase. When a child that holds a presenter is added, that
 * presenter is attached to this one; removing or detaching the child unbinds it. bind must run
 * before any lifecycle call, since getPresenter throws while presenter is null. View events reach
 * the children before the presenter, except in onViewAlive, which rebinds child presenters and
 * notifies the presenter first.
 */
package app.mvp;

/**
 * Router-level base that holds a single [presenter] and optional child [Attachable]s.
 * Provides common attach/detach plumbing and child presenter management.
 *
 * @param T concrete interactor type held by this router.
 * @param P concrete presenter type held by this router.
 */
public abstract class MvpRouter< T extends Interactor, P extends BasePresenter<?> & ViewLifecycleListener>
		extends RouterBase<T> implements PresenterHolder<P> {

	public P presenter;


	/**
	 * Detaches the child's presenter from the router's presenter.
	 */
	public static final void unbindChildPresenter(MvpRouter router, Attachable child) {
		if (child instanceof PresenterHolder) {
			router.getPresenter().detachChild(((PresenterHolder<?>) child).getPresenter());
		}
	}

	@Override
	public final void onViewDestroyed() {
		super.onViewDestroyed();
		getPresenter().onViewDestroyed();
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

	public final void addChild(Attachable child) {
		if (child instanceof PresenterHolder) {
			getPresenter().attachChild(((PresenterHolder) child).getPresenter());
		}

		// children is a LinkedHashSet, so adding the same child again keeps one entry but still
		// calls attach again.
		children.add(child);
		child.attach();
	}

	public final void removeChild(Attachable child) {
		if (child != null) {
			children.remove(child);
			child.detach();
		}

		// Runs even when child is null; instanceof is false for null, so nothing is unbound in
		// that case.
		unbindChildPresenter(this, child);
	}

	public final void bind(BaseInteractor interactor, BasePresenter presenter) {
		this.interactor = (T) interactor;
		this.presenter = (P) presenter;
	}

	@Override
	public final void onViewAlive() {

		final class BindChildAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

			public BindChildAction() {
				super(1);
			}

			@Override
			public Object invoke(Object item) {
				Attachable child = (Attachable) item;
				if (child instanceof PresenterHolder) {
					MvpRouter.this.getPresenter().attachChild(((PresenterHolder) child).getPresenter());
				}
				return kotlin.Unit.INSTANCE;
			}
		}


		forEachChild(new BindChildAction());
		getPresenter().onViewAlive();
		super.onViewAlive();
	}

	@Override
	public final void onViewStatePreserving() {
		super.onViewStatePreserving();
		getPresenter().onViewStatePreserving();
	}

	@Override
	public void detach() {
		// RouterBase.detach detaches the children and stops the interactor. The children stay in
		// the set, so the loop below can still unbind their presenters.
		super.detach();

		final class UnbindChildAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
			public UnbindChildAction() {
				super(1);
			}

			@Override
			public Object invoke(Object child) {
				Attachable child1 = (Attachable) child;
				unbindChildPresenter(MvpRouter.this, child1);
				return kotlin.Unit.INSTANCE;
			}
		}

		forEachChild(new UnbindChildAction());
	}
}
