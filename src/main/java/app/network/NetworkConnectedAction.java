/*
 * Connectivity callback for a retriable request that is suspended until the network returns. Each
 * value is logged under the request's class name. A connected value removes the request's observer
 * held in the shared reference and then resumes the continuation with Unit.
 */
package app.network;

import android.util.Log;

import app.storage.JsonUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CancellableContinuation;

public final class NetworkConnectedAction extends Lambda implements Function1 {
    public final RetriableRequest owner;
    public final CancellableContinuation<Unit> continuation;
    /**
     * Read on each connected value rather than at construction, so an observer stored after this
     * object is built is still removed; a null value skips removal.
     */
    public final ObjectRef<Function1<Boolean, Unit>> callbackRef;

    public NetworkConnectedAction(RetriableRequest request, kotlinx.coroutines.CancellableContinuationImpl continuationImpl, ObjectRef callbackRef) {
        super(1);
        this.owner = request;
        this.continuation = continuationImpl;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object b(Object obj) {
        boolean isConnected = ((Boolean) obj).booleanValue();
        String tag = JsonUtils.simpleNameOf(this.owner);
        String msg = "connected=" + isConnected;
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        if (isConnected) {
            RetriableRequest request = this.owner;
            ObjectRef<Function1<Boolean, Unit>> ref = this.callbackRef;
            String observerTag = JsonUtils.simpleNameOf(request);
            Log.d(observerTag, "removeNetworkObserver");
            Function1<Boolean, Unit> observer = ref.c;
            if (observer != null) {
                request.networkMonitor.removeObserver(observer);
            }
            // Removal comes before resuming, so the observer is already unregistered when the
            // suspended code continues.
            this.continuation.j(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
