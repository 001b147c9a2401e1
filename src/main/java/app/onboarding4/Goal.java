/*
 * Lists fourteen goals, each pairing a numeric code with string resource ids for its label and
 * emoji.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum Goal {

    LOSE_WEIGHT(0, R.string.onboarding_goal_lose_weight, R.string.emoji_loose_weight),
    BODY_TONE_UP(1, R.string.onboarding_goal_body_tone_up, R.string.emoji_body_tone_up),
    KEEP_FIT(2, R.string.onboarding_goal_keep_fit, R.string.emoji_keep_fit),
    LOVE_MYSELF(3, R.string.onboarding_goal_love_myself, R.string.emoji_love_myself),
    SLEEP_BETTER(4, R.string.onboarding_goal_sleep_better, R.string.emoji_sleep_better),
    RELIEVE_STRESS(5, R.string.onboarding_goal_relieve_stress, R.string.emoji_stress),
    BE_MORE_PRODUCTIVE(6, R.string.onboarding_goal_be_more_productive, R.string.emoji_be_more_productive),
    MAKE_WALKING_A_HABIT(7, R.string.onboarding_goal_make_walking_a_habit, R.string.emoji_make_walk_a_habit),
    RUN_5K(8, R.string.onboarding_goal_five_k, R.string.emoji_run_5k),
    RUN_10K(9, R.string.onboarding_goal_ten_k, R.string.emoji_run_10k),
    HALF_MARATHON(10, R.string.onboarding_goal_half_marathon, R.string.emoji_half_marathon),
    MARATHON(11, R.string.onboarding_goal_marathon, R.string.emoji_marathon),
    PRENATAL(12, R.string.onboarding_goal_prenatal, R.string.emoji_prenatal),
    POSTNATAL(13, R.string.onboarding_goal_postnatal, R.string.emoji_postnatal);

    /**
     * The codes are explicit and run 0 to 13 in declaration order, so value equals ordinal() for
     * now. Reordering the constants would break that match, but the codes themselves would stay
     * the same.
     */
    public final int value;
    /**
     * This is the string resource id of the label; LOSE_WEIGHT, for example, stores
     * onboarding_goal_lose_weight here.
     */
    public final int labelRes;
    /**
     * The emoji resource names do not always match the constant name; for example, RELIEVE_STRESS
     * uses emoji_stress.
     */
    public final int emojiRes;

    Goal(int value, int labelRes, int emojiRes ) {
        this.value = value;
        this.labelRes = labelRes;
        this.emojiRes = emojiRes;
    }

}
