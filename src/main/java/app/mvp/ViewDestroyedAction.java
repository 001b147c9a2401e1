/*
 * Two-argument callback that ignores the key and forwards onViewDestroyed to the router passed
 * second; MvpView uses its shared instance.
 */
package app.mvp;

public final class ViewDestroyedAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

		public static final ViewDestroyedAction instance = new ViewDestroyedAction();

		public ViewDestroyedAction() {
			super(2);
		}

		@Override
		public Object invoke(Object k, Object v) {
			MvpRouter child = (MvpRouter) v;
			child.onViewDestroyed();
			return kotlin.Unit.INSTANCE;
		}
	}
