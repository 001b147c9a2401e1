package app.onboarding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import user.UserInfo;

/**
 * Forwards user info changes to the view model as a full reload; the passed info is only
 * null-checked.
 */
public final class UserInfoObserver extends FunctionReferenceImpl implements Function1 {
    public UserInfoObserver(Object obj) {
        super(1, obj, OnboardingViewModel.class, "onUserInfoUpdated", "onUserInfoUpdated(Lverv/health/fitness/workout/weight/loss/user/UserInfo;)V");
    }

    @Override
    public final Object b(Object p0) {
        Intrinsics.checkNotNullParameter((UserInfo) p0, "p0");
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.d;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
