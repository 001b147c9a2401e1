package app.network;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that resumes a waiting coroutine once the network reports connected; a false value is
 * ignored so the waiter keeps waiting.
 */
public final class DisposeNetworkObserver extends Lambda implements Function1 {
    public final Loader<Object> holder;
    public final Continuation<Unit> continuation;

    public DisposeNetworkObserver(Loader loader, kotlin.coroutines.SafeContinuation continuation) {
        super(1);
        this.holder = loader;
        this.continuation = continuation;
    }

    @Override
    public final Object b(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            Loader<Object> loader = this.holder;
            DisposeNetworkObserver observer = loader.retryJob;
            if (observer != null) {
                loader.networkMonitor.removeObserver(observer);
            }
            // Resumes only after the observer is removed, so a later connectivity change cannot
            // resume the same continuation twice.
            this.continuation.j(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
