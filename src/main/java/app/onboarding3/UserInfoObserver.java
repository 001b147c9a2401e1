package app.onboarding3;

import mc.l_2;
import nc.h_2;
import nc.j_2;
import user.UserInfo;

/**
 * Forwards user info changes to the view model as a full reload; the passed info is only
 * null-checked.
 */
public final class UserInfoObserver extends h_2 implements l_2 {
    public UserInfoObserver(Object obj) {
        super(1, obj, OnboardingViewModel.class, "onUserInfoUpdated", "onUserInfoUpdated(Lverv/health/fitness/workout/weight/loss/user/UserInfo;)V");
    }

    @Override
    public final Object b(Object p0) {
        j_2.f((UserInfo) p0, "p0");
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.d;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return cc.l_2.a;
    }
}
