/*
 * Interactor that, on start, logs a debug line tagged with its identity string, launches the
 * trigger coroutine through launchOnMain, and then notifies its TriggerListener.
 */
package app.rating;

import android.util.Log;
import app.storage.JsonUtils;
import app.mvp.BaseInteractor;

public final class TriggerAction extends BaseInteractor {
    public final TriggerListener listener;
    public final RtaRepository source;
    public final TriggerJob job;

    public TriggerAction(final TriggerReporter listener,
                         final RtaRepository source,
                         final TriggerJob job) {
        this.listener = listener;
        this.source = source;
        this.job = job;
    }

    @Override
    public final void start() {
        final String TAG = JsonUtils.identityString(this);
        Log.d(TAG, "trigger");
        launchOnMain((s, c) -> TriggerCoroutineKt.trigger(this, (kotlinx.coroutines.CoroutineScope) s, (kotlin.coroutines.Continuation) c));
        // The listener is notified once launchOnMain has returned, not from inside the coroutine.
        listener.onTriggered();
    }

    public interface TriggerListener {
        void onTriggered();
    }
}
