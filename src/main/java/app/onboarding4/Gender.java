/*
 * Lists three gender choices, each pairing a code from 0 to 2 with label and emoji string resource
 * ids, and value matches ordinal().
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum Gender {
    MALE(0, R.string.genders_male, R.string.emoji_male),
    FEMALE(1, R.string.genders_female, R.string.emoji_female),
    OTHER(2, R.string.genders_other, R.string.emoji_gender_other);

    public final int value;
    public final int labelRes;
    public final int emojiRes;

    Gender(int value, int labelRes, int emojiRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.emojiRes = emojiRes;
    }
}
