/*
 * Lists six date options, each pairing a numeric code from 0 to 5 with a label string resource id.
 */
package app.onboarding4;

import verv.health.fitness.workout.weight.loss.R;

public enum EventDateOption {

    OPTION_7DAYS(0, R.string.special_event_date_variant_1),
    OPTION_30DAYS(1, R.string.special_event_date_variant_2),
    OPTION_3MONTHS(2, R.string.special_event_date_variant_3),
    OPTION_6MONTHS(3, R.string.special_event_date_variant_4),
    OPTION_12MONTHS(4, R.string.special_event_date_variant_5),
    OPTION_2YEARS(5, R.string.special_event_date_variant_6);

    /**
     * The codes follow declaration order, so value equals ordinal(), and OPTION_2YEARS, the last
     * constant, has 5.
     */
    public final int value;
    public final int labelRes;

    EventDateOption(int value, int labelRes) {
        this.value = value;
        this.labelRes = labelRes;
    }
}
