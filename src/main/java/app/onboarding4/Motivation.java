/*
 * Lists seven motivation options, each pairing a code from 0 to 6 with one label string resource
 * id and no emoji.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum Motivation {

    MUSIC(0, R.string.onboarding_motivation_variant_1),
    TIPS(1, R.string.onboarding_motivation_variant_2),
    PROGRESS(2, R.string.onboarding_motivation_variant_3),
    CHANGES(3, R.string.onboarding_motivation_variant_4),
    PROGRAM(4, R.string.onboarding_motivation_variant_5),
    NETWORK(5, R.string.onboarding_motivation_variant_6),
    GUIDELINES(6, R.string.onboarding_motivation_variant_7);

    public final int value;
    /**
     * The label ids follow the variant_1 to variant_7 order, so MUSIC gets variant_1 and
     * GUIDELINES gets variant_7.
     */
    public final int labelRes;

    Motivation(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }
}
