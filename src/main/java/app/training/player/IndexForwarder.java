/*
 * Adapts a one-argument lambda call into an int callback for a PageSelectedAction.
 */
package app.training.player;

public final class IndexForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1<Integer, kotlin.Unit> callback;

    public IndexForwarder(PageSelectedAction action) {
        super(1);
        this.callback = action;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxes any Number to int before forwarding; a non-Number argument fails the cast.
        int index = ((Number) value).intValue();
        callback.invoke(index);
        return kotlin.Unit.INSTANCE;
    }
}
