/*
 * Two-argument callback that ignores the key and forwards onViewAlive to the router passed second;
 * MvpView uses its shared instance.
 */
package app.mvp;

public final class ViewAliveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

		public static final ViewAliveAction instance = new ViewAliveAction();

		public ViewAliveAction() {
			super(2);
		}

		@Override
		public Object invoke(Object k, Object v) {
			MvpRouter child = (MvpRouter) v;
			child.onViewAlive();
			return kotlin.Unit.INSTANCE;
		}
	}
