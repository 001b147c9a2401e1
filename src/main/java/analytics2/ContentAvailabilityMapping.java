package analytics2;

import app.content.free.AvailabilityState;

/**
 * Maps {@link AvailabilityState} ordinals to the branches used in {@link ContentEventTracker}:
 * 1 is "locked", 2 is "unlocked", 3 is "partially_locked".
 */
public final class ContentAvailabilityMapping {
    /**
     * Indexed by AvailabilityState ordinal: ordinal 1 maps to 1, 0 to 2 and 2 to 3. Any other
     * ordinal stays 0.
     */
    public static final int[] AVAILABILITY_SWITCH_MAP;

    static {
        int[] branches = new int[AvailabilityState.values().length];
        try {
            // Each entry is guarded on its own, so one NoSuchFieldError does not skip the others.
            branches[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            branches[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            branches[2] = 3;
        } catch (NoSuchFieldError e) {}
        AVAILABILITY_SWITCH_MAP = branches;
    }
}
