/*
 * One-argument function that resets an OnboardingProfile; it holds no state, so the single shared
 * INSTANCE serves every caller.
 */
package login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.onboarding4.OnboardingProfile;

public final class DisposeLambda extends Lambda implements Function1 {
    public static final DisposeLambda INSTANCE = new DisposeLambda();

    public DisposeLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a profile fails here with ClassCastException, and a null
        // argument fails the check below.
        OnboardingProfile profile = (OnboardingProfile) obj;
        Intrinsics.checkNotNullParameter(profile, "it");
        profile.reset();
        return Unit.INSTANCE;
    }
}
