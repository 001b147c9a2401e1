package timeutils;

import kotlin.Pair;

/**
 * Time helpers of the running and walking formatter: a duration in milliseconds to whole seconds
 * (which the caller then splits into minutes and seconds), and that split (as w8.MathUtils makes it).
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Milliseconds to whole seconds, rounded down: 61 999 gives 61. */
    public static long minutesOf(long millis) {
        return millis / 1000L;
    }

    public static Pair<Integer, Integer> splitTime(int seconds) {
        return w8.MathUtils.splitTime(seconds);
    }
}
