package fenmetia;

import android.util.Log;

import mc.l_2;
import nc.h_2;
import nc.j_2;

/**
 * Releases a pending placement once loading finishes.
 */
public final class LoadingStateObserver extends h_2 implements l_2 {
    public LoadingStateObserver(Object obj) {
        super(1, obj, FenmeTiaInteractor.class, "onLoadingStateUpdated", "onLoadingStateUpdated(Z)V");
    }

    @Override
    public final Object b(Object p0) {
        boolean loading = (Boolean) p0;
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.d;
        String tag = (String) fenmeTiaInteractor.logTagProvider.k();
        String message = "onLoadingStateUpdated: loading=" + loading + ", spotTriggerPending=" + fenmeTiaInteractor.adsPending;
        j_2.f(tag, "tag");
        j_2.f(message, "msg");
        Log.d(tag, message);
        // Clears the pending flag before releasing so a later loading update cannot release twice.
        if (!loading && fenmeTiaInteractor.adsPending) {
            fenmeTiaInteractor.adsPending = false;
            fenmeTiaInteractor.view.releasePlacement();
        }
        return cc.l_2.a;
    }
}
