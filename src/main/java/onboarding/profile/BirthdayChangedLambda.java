/*
 * Receives the age chosen in the picker, first reporting BIRTHDAY through onActivityLevelSelected
 * (logged as ONB_PROFILE_SELECTED) and then passing the age to onBirthdayChanged, which saves it
 * through the interactor.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BirthdayChangedLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ProfileScreen fragment;

    public BirthdayChangedLambda(ProfileScreen profileScreen) {
        super(1);
        this.fragment = profileScreen;
    }

    @Override
    public Unit invoke(Integer num) {
        int iIntValue = num.intValue();
        this.fragment.listener.onActivityLevelSelected(ProfileField.BIRTHDAY);
        this.fragment.listener.onBirthdayChanged(iIntValue);
        return Unit.INSTANCE;
    }
}
