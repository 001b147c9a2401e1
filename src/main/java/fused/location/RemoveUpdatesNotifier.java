package fused.location;

import calls.ContentService;

import locations.LocationUpdatesCallback;

public final class RemoveUpdatesNotifier implements ContentService.CompletedSequence {

    public final RemoveCallbackAdapter listener;

    public RemoveUpdatesNotifier(RemoveCallbackAdapter adapter) {
        listener = adapter;
    }



    @Override
    public final void notifyListener(Object obj) {
        LocationUpdatesCallback updatesCallback = (LocationUpdatesCallback)obj;
        RemoveUpdatesCallback notifierKey = ((RemoveUpdatesCallback) listener.callbackRef);
        ContentService.BaseRealm key;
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
