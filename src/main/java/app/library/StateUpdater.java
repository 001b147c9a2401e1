package app.library;

/**
 * Adapts a selection action so it can be passed to the store's update call.
 */
public final class StateUpdater extends nc.k_2 implements mc.l_2 {

	public final mc.l_2<ItemState, cc.l_2> action;

	public StateUpdater(mc.l_2<? super ItemState, cc.l_2> action) {
		super(1);
		this.action = (mc.l_2<ItemState, cc.l_2>) action;
	}

	@Override 
	public final Object b(Object obj) {
		ItemState itemState = (ItemState) obj;
		nc.j_2.f(itemState, "it");
		this.action.b(itemState);
		return cc.l_2.a;
	}
}
