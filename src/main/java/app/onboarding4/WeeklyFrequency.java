/*
 * Lists four weekly-frequency choices, each pairing a code from 0 to 3 with a label string
 * resource id. The codes follow declaration order, so value equals ordinal().
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum WeeklyFrequency {

    VERV_DECISION(0, R.string.onboarding_times_per_week_variant_1),
    OPTION_1_2(1, R.string.onboarding_times_per_week_variant_2),
    OPTION_2_5(2, R.string.onboarding_times_per_week_variant_3),
    OPTION_5_MORE(3, R.string.onboarding_times_per_week_variant_4);

    public final int value;
    public final int labelRes;

    WeeklyFrequency(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }
}
