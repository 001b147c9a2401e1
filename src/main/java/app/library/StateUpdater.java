/*
 * Adapts a Function1 over ItemState into an untyped Function1, which is the form the settings
 * store's update receives. It casts the argument and rejects null before running the wrapped
 * action.
 */
package app.library;

public final class StateUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public final kotlin.jvm.functions.Function1<ItemState, kotlin.Unit> action;

	public StateUpdater(kotlin.jvm.functions.Function1<? super ItemState, kotlin.Unit> action) {
		super(1);
		// The wildcard cast holds because the action only consumes ItemState values and returns
		// Unit.
		this.action = (kotlin.jvm.functions.Function1<ItemState, kotlin.Unit>) action;
	}

	@Override 
	public final Object invoke(Object obj) {
		ItemState itemState = (ItemState) obj;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemState, "it");
		this.action.invoke(itemState);
		return kotlin.Unit.INSTANCE;
	}
}
