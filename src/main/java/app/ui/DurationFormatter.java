/*
 * Formats a duration with ExoPlayer's Util.getStringForTime, which reads the value as
 * milliseconds; for example, 65000 gives 1:05.
 */
package app.ui;

import com.google.android.exoplayer2.util.Util;

import java.util.Formatter;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DurationFormatter {

    public final StringBuilder builder;

    public final Formatter formatter;

    /**
     * The builder and formatter are created once and handed to every formatDuration call, so all
     * calls share them instead of allocating new ones.
     */
    public DurationFormatter() {
        builder = new StringBuilder();
        formatter = new Formatter(builder, Locale.getDefault());
    }

    /**
     * Returns an empty string for a null or negative duration.
     */
    public final String formatDuration(Long duration) {
        String result;
        boolean isValid;
        // The value is unboxed only after the null check, so a null never reaches the unboxing
        // cast.
        if (duration != null) {
            isValid = (long)duration >= 0L;
        } else {
            isValid = false;
        }

        if (isValid) {
            result = Util.getStringForTime(
                    this.builder,
                    this.formatter,
                    (long)duration
            );
            Intrinsics.checkNotNullExpressionValue(
                    result,
                    "getStringForTime(formatB\u2026der, formatter, duration)"
            );
        } else {
            result = "";
        }

        return result;
    }
}
