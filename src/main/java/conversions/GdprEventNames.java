package conversions;

import app.units.UnitSystem;

/**
 * Unit conversions of the running and walking screens (the name is the one their callers import;
 * despite it, it converts distances and paces). Distances are stored in metres, paces in seconds a
 * kilometre; imperial units show miles and seconds a mile.
 */
public final class GdprEventNames {
    private static final float METRES_A_MILE = 1609.344f;

    private GdprEventNames() {
    }

    /** Metres to kilometres (metric) or miles (imperial). */
    public static float convertDistance(float metres, UnitSystem unitsSystem) {
        return unitsSystem.ordinal() == 0 ? metres / 1000f : metres / METRES_A_MILE;
    }

    /** Seconds a kilometre to seconds a kilometre (metric) or a mile (imperial), whole seconds. */
    public static int convertPace(int secondsPerKm, UnitSystem unitsSystem) {
        return unitsSystem.ordinal() == 0 ? secondsPerKm : Math.round(secondsPerKm * METRES_A_MILE / 1000f);
    }
}
