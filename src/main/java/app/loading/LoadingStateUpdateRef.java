/*
 * Observer that liveState calls with each new Boolean. It logs the value together with willHandle,
 * then reports the value ANDed with willHandle to the LoadingStateObserver's listener.
 */
package app.loading;

import android.util.Log;

import app.storage.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateUpdateRef extends FunctionReferenceImpl implements Function1 {
    public LoadingStateUpdateRef(Object obj) {
        super(1, obj, LoadingStateObserver.class, "onLoadingStateUpdated", "onLoadingStateUpdated(Z)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if liveState ever delivers null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LoadingStateObserver loadingStateObserver = (LoadingStateObserver) this.receiver;
        loadingStateObserver.getClass();
        String str = JsonUtils.identityString(loadingStateObserver);
        StringBuilder sb = new StringBuilder("onLoadingStateUpdated: ");
        sb.append(booleanValue);
        sb.append(", will handle=");
        sb.append(loadingStateObserver.willHandle);
        String msg = sb.toString();
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(str, msg);
        // The report reads willHandle before it is cleared, so the first false is still sent as
        // false; for example, updates true, false, true report true, false, false.
        loadingStateObserver.listener.onLoadingChanged(loadingStateObserver.willHandle && booleanValue);
        if (!booleanValue) {
            loadingStateObserver.willHandle = false;
        }
        return Unit.INSTANCE;
    }
}
