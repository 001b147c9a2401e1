package fused.location;

import tasks.ResultSource;

/**
 * Type 0 carries a Boolean result; type 1 carries a removal adapter.
 */
public final class FusedCallback extends FusedLocationProviderCallbackStub {


    public final Object payload;

    public final ResultSource callback;

    public final int type;

    public FusedCallback(Boolean b, ResultSource callback) {
        this.type = 0;
        this.payload = b;
        this.callback = callback;
    }

    public FusedCallback(ResultSource callback, RemoveCallbackAdapter adapter) {
        this.type = 1;
        this.callback = callback;
        this.payload = adapter;
    }
}
