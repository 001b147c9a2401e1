/*
 * Binds AdsInteractor.onInvalidated as a no-argument callback. Each call drops the loaded spot
 * sequence and loading state, cancels the preload scope and starts a fresh invalidate run.
 */
package ads.interactor;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidatedHandler extends FunctionReferenceImpl implements Function0 {
    public InvalidatedHandler(Object obj) {
        super(0, obj, AdsInteractor.class, "onInvalidated", "onInvalidated()V", 0);
    }

    @Override
    public final Object invoke() {
        AdsInteractor adsInteractor = (AdsInteractor) this.receiver;
        String tag = (String) adsInteractor.logger.getValue();
        String msg = "onInvalidated, " + adsInteractor.describeState();
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        adsInteractor.setSpotSequence(null);
        adsInteractor.resetLoadingState();
        // The scope is cancelled before its field is cleared, so work in it is cancelled before
        // the reference is lost; sequenceJob is only set to null.
        kotlinx.coroutines.CoroutineScope adsSession = adsInteractor.preloadJob;
        if (adsSession != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(adsSession, null);
        }
        adsInteractor.preloadJob = null;
        adsInteractor.sequenceJob = null;
        // The new run is launched last, after all old state has been cleared.
        adsInteractor.launchAsync(new InvalidateContinuation(adsInteractor, null));
        return Unit.INSTANCE;
    }
}
