package fenmetia;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Each session change launches a new handler on the interactor rather than running work inline.
 */
public final class SessionObserver extends FunctionReferenceImpl implements Function0 {
    public SessionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSessionUpdated", "onSessionUpdated()V");
    }

    @Override
    public final Object k() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.d;
        fenmeTiaInteractor.getClass();
        fenmeTiaInteractor.launch(new SessionUpdatedHandler(fenmeTiaInteractor, null));
        return kotlin.Unit.INSTANCE;
    }
}
