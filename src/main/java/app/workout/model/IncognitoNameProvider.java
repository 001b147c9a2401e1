/*
 * Picks one of ten onboarding string resources for an int and resolves it through a
 * StringResolver.
 */
package app.workout.model;

import app.content.StringResolver;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class IncognitoNameProvider {
    /**
     * Ten resource ids in fixed order; getIncognitoName indexes it with a value from 0 to 9.
     */
    public static final Integer[] incognitoNameIds;


    public IncognitoNameProvider(){

    }

    static {
        incognitoNameIds = new Integer[]{R.string.onboarding_name_incognito_name_0, R.string.onboarding_name_incognito_name_1, R.string.onboarding_name_incognito_name_2, R.string.onboarding_name_incognito_name_3, R.string.onboarding_name_incognito_name_4, R.string.onboarding_name_incognito_name_5, R.string.onboarding_name_incognito_name_6, R.string.onboarding_name_incognito_name_7, R.string.onboarding_name_incognito_name_8, R.string.onboarding_name_incognito_name_9};
    }

    public static String getIncognitoName(int i, StringResolver resourceRepo) {
        Intrinsics.checkNotNullParameter(resourceRepo, "resourceRepo");
        // i % 10 keeps the sign of i, so abs brings it into 0..9: 27 picks index 7 and -13 picks
        // index 3.
        return resourceRepo.getString(incognitoNameIds[(int)Math.abs(i % 10)]);
    }
}
