/*
 * Wraps OnboardingViewModel's user-info callback as a one-argument function. Every update,
 * whatever its content, reloads the onboarding sequence through a new SequenceUpdateCoroutine.
 */
package app.onboarding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.onboarding4.OnboardingProfile;

public final class UserInfoObserver extends FunctionReferenceImpl implements Function1 {
    public UserInfoObserver(Object obj) {
        super(1, obj, OnboardingViewModel.class, "onUserInfoUpdated", "onUserInfoUpdated(Lverv/health/fitness/workout/weight/loss/user/UserInfo;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be an OnboardingProfile and non-null, or this throws. Its value is not
        // passed on to the load.
        Intrinsics.checkNotNullParameter((OnboardingProfile) p0, "p0");
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
