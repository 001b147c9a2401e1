/*
 * Runs when the age picker is dismissed without a value, reporting BIRTHDAY to the screen
 * listener's onGoalSelected, which OnboardingProfilePresenter logs as an ONB_PROFILE_CANCELED
 * event.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BirthdayCancelLambda extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileScreen fragment;

    public BirthdayCancelLambda(ProfileScreen profileScreen) {
        super(0);
        this.fragment = profileScreen;
    }

    @Override
    public Unit invoke() {
        notifyCanceled();
        return Unit.INSTANCE;
    }

    public final void notifyCanceled() {
        this.fragment.listener.onGoalSelected(ProfileField.BIRTHDAY);
    }
}
