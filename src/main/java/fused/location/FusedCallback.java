package fused.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Type 0 carries a Boolean result; type 1 carries a removal adapter.
 */
public final class FusedCallback extends FusedLocationProviderCallbackStub {


    public final Object payload;

    public final TaskCompletionSource callback;

    public final int type;

    public FusedCallback(Boolean b, TaskCompletionSource callback) {
        this.type = 0;
        this.payload = b;
        this.callback = callback;
    }

    public FusedCallback(TaskCompletionSource callback, RemoveCallbackAdapter adapter) {
        this.type = 1;
        this.callback = callback;
        this.payload = adapter;
    }
}
