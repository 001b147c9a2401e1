package convert;

import kotlin.math.MathKt;

/**
 * Number helpers of the screens.
 */
public final class NumberConverters {
    private NumberConverters() {
    }

    /** Calories as the profile's log cards show them: rounded to whole kilocalories. */
    public static int convertIntensity(float calories) {
        return MathKt.roundToInt(calories);
    }

    /** A whole number of an average (the run's pace in seconds), cut towards zero. */
    public static int toInt(float value) {
        return (int) value;
    }
}
