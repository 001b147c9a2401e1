package fused.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationCallback;

public final class RemoveUpdatesNotifier implements ListenerHolder.Notifier {

    public final RemoveCallbackAdapter listener;

    public RemoveUpdatesNotifier(RemoveCallbackAdapter adapter) {
        listener = adapter;
    }



    @Override
    public final void notifyListener(Object obj) {
        LocationCallback updatesCallback = (LocationCallback)obj;
        RemoveUpdatesCallback notifierKey = ((RemoveUpdatesCallback) listener.callbackRef);
        ListenerHolder.ListenerKey key;
        // active is cleared under the remover lock, so a later removal call will not contact the
        // service again.
        synchronized (notifierKey) {
            notifierKey.active = false;
            key = notifierKey.holder.listenerKey;
        }
        if (key != null) {
            // Unregisters only while the holder still has a key.
            notifierKey.client.unregisterListener(key, 2441);
        }
    }

    @Override
    public final void onNotifyFailed() {}
}
