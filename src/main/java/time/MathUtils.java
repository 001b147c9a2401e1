package time;

/**
 * Time conversions of the run's state handler and notification.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Whole seconds of a length in milliseconds, rounded down. */
    public static int toSeconds(long millis) {
        return (int) (millis / 1000L);
    }
}
