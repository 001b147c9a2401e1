package fused.location;

import calls.BinderCallback;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback carrying the value to report along with the task source.
 */
public final class BooleanCallbackHolder extends BinderCallback {

    public final TaskCompletionSource callback;

    public final Object value;

    public BooleanCallbackHolder(Boolean b, TaskCompletionSource callback) {
        this.value = b;
        this.callback = callback;
    }

}
