/*
 * Profile update, run with an OnboardingProfile, that finds the muscle group matching the captured
 * code and passes it to removeMapped on the profile's energy-unit collection; it returns Unit.
 */
package app.zones;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;

public final class SetZoneByCode extends Lambda implements Function1 {
    public final int $code;

    public SetZoneByCode(int i) {
        super(1);
        this.$code = i;
    }

    @Override
    public final Object invoke(Object obj) {
        MuscleGroup muscleGroup;
        OnboardingProfile userInfo = (OnboardingProfile) obj;
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        int code = this.$code;
        MuscleGroup[] values = MuscleGroup.values();
        int length = values.length;
        int i = 0;
        // Looks up the muscle group with the given code
        while (true) {
            if (i >= length) {
                muscleGroup = null;
                break;
            }
            muscleGroup = values[i];
            if (muscleGroup.code == code) {
                break;
            }
            i++;
        }
        // The lookup is the same first-match scan as in AddZoneByCode. A code that matches no
        // group leaves muscleGroup null, so nothing is removed and no error is raised.
        if (muscleGroup != null) {
            userInfo.getEnergyUnit().removeMapped(muscleGroup);
        }
        return kotlin.Unit.INSTANCE;
    }
}
