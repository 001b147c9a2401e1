/*
 * Wraps FenmeTiaInteractor's session callback as a no-argument function. Each session change
 * launches an asynchronous job on the interactor that runs a new SessionUpdatedHandler.
 */
package fenmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SessionObserver extends FunctionReferenceImpl implements Function0 {
    public SessionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSessionUpdated", "onSessionUpdated()V", 0);
    }

    @Override
    public final Object invoke() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.receiver;
        fenmeTiaInteractor.getClass();
        // A new handler is made for every event, and the callback returns as soon as the job is
        // launched.
        fenmeTiaInteractor.launchAsync((scope, c) -> new SessionUpdatedHandler(fenmeTiaInteractor).handle((kotlin.coroutines.Continuation) c));
        return kotlin.Unit.INSTANCE;
    }
}
