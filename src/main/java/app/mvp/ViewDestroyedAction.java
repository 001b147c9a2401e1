package app.mvp;

/**
 * Shared stateless action forwarding view-destroyed to each visited router.
 */
public final class ViewDestroyedAction extends nc.k_2 implements mc.p_2 {

		public static final ViewDestroyedAction instance = new ViewDestroyedAction();

		public ViewDestroyedAction() {
			super(2);
		}

		@Override
		public Object m(Object k, Object v) {
			MvpRouter child = (MvpRouter) v;
			child.onViewDestroyed();
			return cc.l_2.a;
		}
	}
