package fused.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import locations.CallbackListener;

/**
 * A callback that is used to notify clients that listener (callback object) was removed.
 *
 * @see ContentService
 */
public final class RemoveCallbackAdapter extends CallbackListener {

    /**
     * Always a RemoveUpdatesCallback; callers cast it back.
     */
    public final GdprApi callbackRef;

    public RemoveCallbackAdapter(RemoveUpdatesCallback remover) {
        this.callbackRef = remover;
    }

    @Override
    public final void onRemoveCallback() {
        // The holder is read under the remover's lock because removal swaps its fields under that
        // lock.
        RemoveUpdatesCallback remover = (RemoveUpdatesCallback) callbackRef;
        ListenerHolder holder;
        synchronized (remover) {
            holder = remover.holder;
        }
        holder.dispatch(new RemoveUpdatesNotifier(this));
    }
}
