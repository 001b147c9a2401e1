/*
 * Lists three fitness levels, each pairing a code from 0 to 2 with string resource ids for a label
 * and a longer description.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum FitnessLevel {

    BEGINNER(0, R.string.user_training_level_beginner, R.string.onboarding_fitness_level_beginner_fitness_description_text),
    INTERMEDIATE(1, R.string.user_training_level_intermediate, R.string.onboarding_fitness_level_intermediate_fitness_description_text),
    ADVANCED(2, R.string.user_training_level_advanced, R.string.onboarding_fitness_level_advanced_fitness_description_text);

    public final int value;
    /**
     * The label ids are drawn from the user_training_level strings, while the descriptions come
     * from the onboarding strings.
     */
    public final int labelRes;
    public final int descriptionRes;

    FitnessLevel(int value, int labelRes, int descriptionRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
    }
}
