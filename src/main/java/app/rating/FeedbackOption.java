package app.rating;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The reasons a user can tick on the rate-the-app feedback step (one check box each, in this
 * order); key is the word the RTA_FEEDBACK event reports.
 */
public enum FeedbackOption {
    WORKOUTS(R.string.rta_feedback_option_workouts, "workouts"),
    CONTENT(R.string.rta_feedback_option_content, "content"),
    BUGS(R.string.rta_feedback_option_bugs, "bugs"),
    PRICE(R.string.rta_feedback_option_price, "price"),
    OTHER(R.string.rta_feedback_option_other, "other");

    public final int titleResId;
    public final String key;

    FeedbackOption(int titleResId, String key) {
        this.titleResId = titleResId;
        this.key = key;
    }
}
