/*
 * Wraps FenmeTiaInteractor's loading-state callback as a one-argument function. Each change is
 * logged with the adsPending flag. When loading has ended and a placement is pending, the flag is
 * cleared and the view's placement is released.
 */
package fenmetia;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateObserver extends FunctionReferenceImpl implements Function1 {
    public LoadingStateObserver(Object obj) {
        super(1, obj, FenmeTiaInteractor.class, "onLoadingStateUpdated", "onLoadingStateUpdated(Z)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        boolean loading = (Boolean) p0;
        FenmeTiaInteractor fenmeTiaInteractor = (FenmeTiaInteractor) this.receiver;
        // The tag is computed on every call through the interactor's tag supplier.
        String tag = (String) fenmeTiaInteractor.logTagProvider.invoke();
        String message = "onLoadingStateUpdated: loading=" + loading + ", spotTriggerPending=" + fenmeTiaInteractor.adsPending;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "msg");
        Log.d(tag, message);
        // Both conditions must hold. A true value, or a false value with nothing pending, only
        // logs.
        if (!loading && fenmeTiaInteractor.adsPending) {
            // The flag is cleared before releasing, so a later false value does not release a
            // second time.
            fenmeTiaInteractor.adsPending = false;
            fenmeTiaInteractor.view.releasePlacement();
        }
        return kotlin.Unit.INSTANCE;
    }
}
