/*
 * Stateless two-argument callback that ignores the key and detaches the router passed second;
 * MvpPresenter.detach applies its shared instance.
 */
package app.mvp;

public final class DetachAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

		public static final DetachAction instance = new DetachAction();

		public DetachAction() {
			super(2);
		}

		@Override
		public Object invoke(Object l, Object r) {
			MvpRouter router = (MvpRouter) r;
			router.detach();
			return kotlin.Unit.INSTANCE;
		}
	}
