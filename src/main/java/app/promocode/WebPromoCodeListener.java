/*
 * Bound function reference for the interactor's onWebPromoCodeReceived. Each received code string
 * is logged at info level under a tag derived from the interactor, then passed to
 * handleReceivedPromoCode.
 */
package app.promocode;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebPromoCodeListener extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public WebPromoCodeListener(Object obj) {
        super(1, obj, WebPromoCodeInteractor.class, "onWebPromoCodeReceived", "onWebPromoCodeReceived(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object p1) {
        String p0 = (String) p1;
        // A null code throws here, before anything is logged or handled.
        Intrinsics.checkNotNullParameter(p0, "p0");
        WebPromoCodeInteractor webPromoCodeInteractor = (WebPromoCodeInteractor) this.receiver;
        // A fresh provider is built on every call just to compute the tag.
        String invoke = (String) new WebPromoCodeLazyProvider(webPromoCodeInteractor).invoke();
        String str = "onWebPromoCodeReceived: " + p0;
        Intrinsics.checkNotNullParameter(invoke, "tag");
        Intrinsics.checkNotNullParameter(str, "msg");
        Log.i(invoke, str);
        webPromoCodeInteractor.handleReceivedPromoCode(p0);
        return Unit.INSTANCE;
    }
}
