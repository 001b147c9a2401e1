/*
 * Lists the four activity levels, each tying a numeric code to string resource ids for its label,
 * description and emoji.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum ActivityLevel {

    NOT_ACTIVE(0, R.string.onboarding_activity_level_not_active, R.string.onboarding_activity_level_not_active_description, R.string.emoji_not_active),
    SOME_ACTIVE(1, R.string.onboarding_activity_level_some_activity, R.string.onboarding_activity_level_some_activity_description, R.string.emoji_some_active),
    MODERATELY_ACTIVE(2, R.string.onboarding_activity_level_moderatelly_active, R.string.onboarding_activity_level_moderatelly_active_description, R.string.emoji_moderate_active),
    VERY_ACTIVE(3, R.string.onboarding_activity_level_very_active, R.string.onboarding_activity_level_very_active_description, R.string.emoji_very_active);

    /**
     * The codes run 0 to 3 in declaration order, so here value equals ordinal().
     */
    public final int value;
    /**
     * These are Android string resource ids, not text, so each one has to be looked up through
     * resources before it is displayed.
     */
    public final int labelRes;
    public final int descriptionRes;
    public final int emojiRes;

    ActivityLevel(int value, int labelRes, int descriptionRes, int emojiRes) {
        this.value = value;
        this.labelRes = labelRes;
        this.descriptionRes = descriptionRes;
        this.emojiRes = emojiRes;
    }

}
