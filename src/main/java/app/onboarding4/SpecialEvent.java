/*
 * Lists six special event choices, each pairing a code from 0 to 5 with label and emoji string
 * resource ids.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum SpecialEvent {

    VACATION(0, R.string.onboarding_special_event_vacation, R.string.emoji_vacation),
    WEDDING(1, R.string.onboarding_special_event_wedding, R.string.emoji_wedding),
    SUMMER(2, R.string.onboarding_special_event_summer, R.string.emoji_summer),
    BIRTHDAY(3, R.string.onboarding_special_event_birthday, R.string.emoji_birthday),
    NO_EVENT(4, R.string.onboarding_special_event_none, R.string.emoji_no_occasion),
    OTHER(5, R.string.onboarding_special_event_other, R.string.emoji_occasion_other);

    /**
     * The values follow declaration order, so OTHER, the last constant, has 5, and value equals
     * ordinal().
     */
    public final int value;
    public final int labelRes;
    public final int emojiRes;

    SpecialEvent(int value, int labelRes, int emojiRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.emojiRes = emojiRes;
    }
}
