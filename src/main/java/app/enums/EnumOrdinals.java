package app.enums;

/**
 * The minifier turned some enums into ints: 0 for null, otherwise the ordinal plus one. This gives
 * the ordinal back.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(final int value) {
        return value - 1;
    }
}
