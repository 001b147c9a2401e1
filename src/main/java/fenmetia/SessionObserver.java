package fenmetia;

import mc.a_2;
import nc.h_2;

/**
 * Each session change launches a new handler on the interactor rather than running work inline.
 */
public final class SessionObserver extends h_2 implements a_2 {
    public SessionObserver(Object obj) {
        super(0, obj, FenmeTiaInteractor.class, "onSessionUpdated", "onSessionUpdated()V");
    }

    @Override
    public final Object k() {
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.d;
        fenmeTiaInteractor.getClass();
        fenmeTiaInteractor.launch(new SessionUpdatedHandler(fenmeTiaInteractor, null));
        return cc.l_2.a;
    }
}
