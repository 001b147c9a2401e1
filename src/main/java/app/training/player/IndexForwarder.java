package app.training.player;

/**
 * Function of one argument that unboxes an Integer index and passes it to the wrapped action.
 */
public final class IndexForwarder extends nc.k_2 implements mc.l_2 {
    public final mc.l_2<Integer, cc.l_2> callback;

    public IndexForwarder(PageSelectedAction action) {
        super(1);
        this.callback = action;
    }

    @Override
    public final Object b(Object value) {
        // The argument must be a Number; any other type fails with a ClassCastException.
        int index = ((Number) value).intValue();
        callback.b(index);
        return cc.l_2.a;
    }
}
