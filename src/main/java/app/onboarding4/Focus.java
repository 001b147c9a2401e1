/*
 * Lists four focus areas, each with a numeric code and with label and emoji string resource ids.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum Focus {
    PHYSICAL_ACTIVITY(0, R.string.onboarding_focus_physical, R.string.emoji_physical_activity),
    DIET(3, R.string.onboarding_focus_diet, R.string.emoji_diet),
    SLEEP_QUALITY(1, R.string.onboarding_focus_sleep, R.string.emoji_sleep_quality),
    MINDFUL(2, R.string.onboarding_focus_mindful, R.string.emoji_be_more_mindful);

    /**
     * The codes do not follow declaration order: DIET is declared second but has 3, so codes must
     * be mapped by value, not by ordinal().
     */
    public final int value;
    public final int labelRes;
    public final int emojiRes;

    Focus(int value, int labelRes, int emojiRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.emojiRes = emojiRes;
    }

}
