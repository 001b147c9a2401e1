/*
 * Network state observer that waits for a connection so it can resume a suspended coroutine. A
 * false value is ignored. On true, it removes the loader's retry observer from the network
 * monitor, if one is set, and then resumes the continuation with Unit.
 */
package app.network;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DisposeNetworkObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final Loader<Object> holder;
    public final Continuation<Unit> continuation;

    public DisposeNetworkObserver(Loader loader, Continuation<Unit> continuation) {
        super(1);
        this.holder = loader;
        this.continuation = continuation;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        if (((Boolean) obj).booleanValue()) {
            Loader<Object> loader = this.holder;
            DisposeNetworkObserver observer = loader.retryJob;
            if (observer != null) {
                loader.networkMonitor.removeObserver(observer);
            }
            this.continuation.resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
