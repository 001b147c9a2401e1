package fused.location;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import locations.LocationFeatures;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Owns the holder and removes its registered location listener once.
 */
public final class RemoveUpdatesCallback implements RemoteCall, GdprApi {

    public final LocationClient client;

    public boolean active;

    public ListenerHolder holder;

    public RemoveUpdatesCallback(LocationClient client, ListenerHolder holder) {
        this.client = client;
        this.active = true;
        this.holder = holder;
    }

    @Override
    public final void onRemoveComplete(Api.Client apiClient, Object status) {
        WorkoutItem workoutItem = ((WorkoutItem)apiClient);
        TaskCompletionSource resultSource = ((TaskCompletionSource)status);
        ListenerHolder.ListenerKey key;
        boolean wasActive;
        // The holder is read and cleared under this lock, so a second removal sees a null key and
        // reports false.
        synchronized (this) {
            key = this.holder.listenerKey;
            wasActive = this.active;
            // destroy the holder so this listener client cannot be used anymore
            ListenerHolder currentHolder = this.holder;
            currentHolder.listener = null;
            currentHolder.listenerKey = null;
        }

        // A null key means the listener was already removed.
        if (key == null) {
            resultSource.setResult(Boolean.FALSE);
            return;
        }

        // Removal from callbackMap happens under the map lock so only one caller gets the adapter.
        synchronized (workoutItem.callbackMap) {
            RemoveCallbackAdapter adapter = (RemoveCallbackAdapter) workoutItem.callbackMap.remove(key);
            if (adapter == null) {
                resultSource.setResult(Boolean.FALSE);
            } else {
                RemoveUpdatesCallback notifierKey = ((RemoveUpdatesCallback) adapter.callbackRef);
                ListenerHolder notifierHolder;
                synchronized (notifierKey) {
                    notifierHolder = notifierKey.holder;
                }
                notifierHolder.listener = null;
                notifierHolder.listenerKey = null;

                // The service is told only if the callback was still active; after a removal
                // notice it just reports success.
                if (wasActive) {
                    // Newer services take the callback-removal call; others use the older
                    // removeLocationUpdates.
                    if (workoutItem.supportsFeature(LocationFeatures.CALLBACK_REMOVAL)) {
                        LocationManagerService service = (LocationManagerService) workoutItem.getService();
                        Realm realm = new Realm(2, null, adapter, null, null, null);
                        service.removeLocationCallback(realm, new BooleanCallbackHolder(Boolean.TRUE, resultSource));
                    } else {
                        LocationManagerService service = (LocationManagerService) workoutItem.getService();
                        FusedCallback fusedCallback = new FusedCallback(Boolean.TRUE, resultSource);
                        service.removeLocationUpdates(new RemoveLocationRequest(2, null, null, adapter, null, fusedCallback, null));
                    }
                } else {
                    resultSource.setResult(Boolean.TRUE);
                }
            }
        }
    }

}
