/*
 * Lists five equipment kinds, each with a numeric code, a camelCase text key, a label string id,
 * an emoji string id and an optional drawable id.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum Equipment {
    FITNESS_BANDS(1, "fitnessBands",
                  R.string.onboarding_equipment_fitness_bands, R.string.emoji_empty, R.drawable.ic_bands),
    DUMBBELLS(2, "dumbbells",
                  R.string.onboarding_equipment_dumbbells, R.string.emoji_empty, R.drawable.ic_dumbbells),
    BARBELL(3, "barbell",
                  R.string.onboarding_equipment_barbell, R.string.emoji_barbell, null),
    TREADMILL(4, "treadmill",
                  R.string.onboarding_equipment_treadmill, R.string.emoji_empty, R.drawable.ic_treadmill),
    SPIN_BIKE(5, "spinBike",
                  R.string.onboarding_equipment_spin_bike, R.string.emoji_empty, R.drawable.ic_bike);

    /**
     * The codes start at 1, so value is ordinal() + 1. For example, DUMBBELLS is declared second
     * and has 2.
     */
    public final int value;
    /**
     * The key is derived from the constant name in camelCase, so SPIN_BIKE has the key spinBike.
     */
    public final String key;
    public final int labelRes;

    public final int emojiRes;
    /**
     * This is boxed so that BARBELL can pass null, and callers must check for null before using it
     * as a drawable id.
     */
    public final Integer imageRes;

    Equipment(int value, String key, int labelRes, int emojiRes, Integer imageRes) {
        this.value = value;
        this.key = key;
        this.labelRes = labelRes;
        this.emojiRes = emojiRes;
        this.imageRes = imageRes;
    }
}
