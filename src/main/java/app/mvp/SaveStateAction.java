/*
 * Two-argument callback that ignores the key and asks the router passed second to preserve view
 * state; MvpView uses its shared instance.
 */
package app.mvp;

public final class SaveStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

		public static final SaveStateAction instance = new SaveStateAction();

		public SaveStateAction() {
			super(2);
		}

		@Override
		public Object invoke(Object k, Object v) {
			MvpRouter child = (MvpRouter) v;
			child.onViewStatePreserving();
			return kotlin.Unit.INSTANCE;
		}
	}
