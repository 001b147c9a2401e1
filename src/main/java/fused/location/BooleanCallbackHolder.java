package fused.location;

import calls.BinderCallback;

import tasks.ResultSource;

/**
 * Binder callback carrying the value to report along with the task source.
 */
public final class BooleanCallbackHolder extends BinderCallback {

    public final ResultSource callback;

    public final Object value;

    public BooleanCallbackHolder(Boolean b, ResultSource callback) {
        this.value = b;
        this.callback = callback;
    }

}
