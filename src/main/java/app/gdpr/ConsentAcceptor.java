/*
 * A reusable one-argument function that marks a ConsentState as accepted and stamps it with the
 * current time in epoch milliseconds; the consented flag is left as it was, and Unit is returned.
 */
package app.gdpr;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConsentAcceptor extends Lambda implements Function1 {
    public static final ConsentAcceptor instance = new ConsentAcceptor();

    public ConsentAcceptor() {
        super(1);
    }

    @Override
    public final Object invoke(Object ob) {
        ConsentState consentState = (ConsentState) ob;
        Intrinsics.checkNotNullParameter(consentState, "it");
        consentState.setAcceptedFlag(Boolean.TRUE);
        consentState.setConsentTimestamp(System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
