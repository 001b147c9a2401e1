package fused.location;

import tasks.ResultSource;

/**
 * Settings binder callback that completes callback.
 */
public final class SettingsCallbackImpl extends SettingsCallbacksStub {


    public final ResultSource callback;

    public SettingsCallbackImpl(ResultSource callback) {
        this.callback = callback;
    }
}
