/*
 * Lists seven workout preferences, each pairing a numeric code with a label string resource id.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum WorkoutPreference {

    FITNESS(0, R.string.onboarding_preference_fitness),
    WALKING(5, R.string.onboarding_preference_walking),
    CARDIO(1, R.string.onboarding_preference_cardio),
    RUNNING(6, R.string.onboarding_preference_running),
    YOGA(2, R.string.onboarding_preference_yoga),
    HIIT(3, R.string.onboarding_preference_hiit),
    LIT(4, R.string.onboarding_preference_lit);

    /**
     * The codes are not in declaration order: WALKING, declared second, has 5, and RUNNING,
     * declared fourth, has 6. Constants should therefore be looked up by value rather than by
     * ordinal().
     */
    public final int value;
    public final int labelRes;

    WorkoutPreference(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }

}
