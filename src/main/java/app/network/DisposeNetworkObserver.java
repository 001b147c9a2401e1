package app.network;

import cc.Unit;

import fc.Continuation;

import mc.Function1;

import nc.Lambda;

/**
 * Callback that resumes a waiting coroutine once the network reports connected; a false value is
 * ignored so the waiter keeps waiting.
 */
public final class DisposeNetworkObserver extends Lambda implements Function1 {
    public final Loader<Object> holder;
    public final Continuation<Unit> continuation;

    public DisposeNetworkObserver(Loader loader, fc.h_2 continuation) {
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
            this.continuation.j(Unit.a);
        }
        return Unit.a;
    }
}
