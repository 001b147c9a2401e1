package fused.location;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Settings binder callback that completes callback.
 */
public final class SettingsCallbackImpl extends SettingsCallbacksStub {


    public final TaskCompletionSource callback;

    public SettingsCallbackImpl(TaskCompletionSource callback) {
        this.callback = callback;
    }
}
