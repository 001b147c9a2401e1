/*
 * Static Java entry points that forward to the Kotlin extension functions, passing the value as
 * their receiver.
 */
package conversion;

import app.units.UnitSystem;

/** The profile step's unit conversions (ProfileConversions.kt): centimetres/inches and kilograms/pounds. */
public final class UnitConverter {
    private UnitConverter() {
    }

    /**
     * Height uses the length conversion: 170 cm from metric to imperial gives 170 / 2.54 ≈ 66.9
     * inches.
     */
    public static float convertHeight(float value, UnitSystem from, UnitSystem to) {
        return ProfileConversionsKt.convertLength(value, from, to);
    }

    public static float convertWeight(float value, UnitSystem from, UnitSystem to) {
        return ProfileConversionsKt.convertWeight(value, from, to);
    }
}
