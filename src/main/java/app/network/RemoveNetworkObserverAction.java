/*
 * Cleanup callback that takes a Throwable, unregisters a retriable request's network observer and
 * logs the removal under the request's class name. The throwable is never read, so the same
 * removal happens for any value passed, including null.
 */
package app.network;

import android.util.Log;

import app.storage.JsonUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class RemoveNetworkObserverAction extends Lambda implements Function1 {
    public final RetriableRequest owner;
    public final ObjectRef<Function1<Boolean, Unit>> callbackRef;

    public RemoveNetworkObserverAction(RetriableRequest request, ObjectRef<Function1<Boolean, Unit>> callbackRef) {
        super(1);
        this.owner = request;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object b(Object obj) {
        Throwable it = (Throwable) obj;
        RetriableRequest request = this.owner;
        ObjectRef<Function1<Boolean, Unit>> ref = this.callbackRef;
        String tag = JsonUtils.simpleNameOf(request);
        Log.d(tag, "removeNetworkObserver");
        // The observer is read from the shared reference when the callback runs; if none was
        // stored, nothing is removed.
        Function1<Boolean, Unit> observer = ref.c;
        if (observer != null) {
            request.networkMonitor.removeObserver(observer);
        }
        return Unit.INSTANCE;
    }
}
