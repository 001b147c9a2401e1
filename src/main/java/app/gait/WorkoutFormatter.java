/*
 * Turns raw distances, durations and paces into display strings for the chosen unit system.
 * Distances are converted through GdprEventNames.convertDistance and printed either with two
 * decimals or rounded to one. Durations and paces are reduced to a minutes-and-seconds pair by
 * MathUtils.splitTime and printed through the R.string.time template, with both parts padded by
 * DigitPadder. Only the unit label and the time template use the StringResolver given to the
 * constructor.
 */
package app.gait;


import app.content.StringResolver;
import app.units.UnitSystem;

import conversions.GdprEventNames;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import strings.DigitPadder;

import timeutils.MathUtils;


import verv.health.fitness.workout.weight.loss.R;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFormatter {
    @Deprecated
    public static final DecimalFormat distanceFormat = new DecimalFormat("#");
    public final StringResolver resources;

    public WorkoutFormatter(StringResolver resourceRepository) {
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.resources = resourceRepository;
    }

    public static String formatDistance(float input, UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        Object[] objArr = new Object[1];
        objArr[0] = Float.valueOf(GdprEventNames.convertDistance(input, unitsSystem));
        // Prints two decimals in the default locale; for example, a converted 5.0 prints as "5.00"
        // where the decimal separator is a period.
        return String.format("%.2f", objArr);
    }

    public static String roundDistance(float input, UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        DecimalFormat decimalFormat = distanceFormat;
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Rounding works on ten times the converted value, which leaves one decimal. For example,
        // 2.46 becomes 24.6, formats as "25" and returns "2.5"; a whole 3 returns "3.0" because
        // String.valueOf prints a float.
        input = GdprEventNames.convertDistance(input, unitsSystem);
        float f = 10;
        String format = decimalFormat.format((Object) Float.valueOf(input * f));
        Intrinsics.checkNotNullExpressionValue(format, "distanceFormat.format(me…stance(unitsSystem) * 10)");
        return String.valueOf(Float.parseFloat(format) / f);
    }

    public final String getDistanceUnit(UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        StringResolver stringResources = this.resources;
        int ordinal = unitsSystem.ordinal();
        int stringRes;
        // Ordinal 0 picks the km label and 1 the mi label; any further UnitSystem constant throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            stringRes = R.string.training_details_distance_mi;
        } else {
            stringRes = R.string.training_details_distance_km;
        }
        return stringResources.getString(stringRes);
    }

    public final String formatDuration(long input, int timeUnits) {
        Number number;
        if (timeUnits == 0) throw new NullPointerException("timeUnits");
        if (timeUnits == 0) {
            throw null;
        }
        // timeUnits is one-based: 1 converts input with MathUtils.minutesOf, 2 uses input as
        // given, and any other value, including 0, throws.
        int index = timeUnits - 1;
        if (index == 0) {
            number = MathUtils.minutesOf(input);
        } else if (index == 1) {
            number = input;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The chosen number is narrowed to int before splitTime turns it into the pair formatted
        // below.
        return formatMinutesAndSeconds(MathUtils.splitTime(number.intValue()));
    }

    public final String formatPace(int input, UnitSystem unitsSystem) {
        Intrinsics.checkNotNullParameter(unitsSystem, "unitsSystem");
        // The pace is converted for the unit system first, then split and formatted exactly like a
        // duration.
        return formatMinutesAndSeconds(MathUtils.splitTime(GdprEventNames.convertPace(input, unitsSystem)));
    }

    public final String formatMinutesAndSeconds(Pair<Integer, Integer> input) {
        // The R.string.time template must take two string arguments, filled in order with the
        // padded first and second parts of the pair.
        String time = resources.getString(R.string.time);
        Object[] objArr = new Object[2];
        objArr[0] = DigitPadder.pad(String.valueOf(((Number) input.getFirst()).intValue()));
        objArr[1] = DigitPadder.pad(String.valueOf(((Number) input.getSecond()).intValue()));
        return String.format(time, objArr);
    }
}
