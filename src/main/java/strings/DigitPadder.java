package strings;

/**
 * Pads a time part to two digits for the minutes-and-seconds pattern ("7" gives "07").
 */
public final class DigitPadder {
    private DigitPadder() {
    }

    public static String pad(String digits) {
        return digits.length() < 2 ? "0" + digits : digits;
    }
}
