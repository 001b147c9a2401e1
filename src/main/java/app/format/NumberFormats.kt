/*
 * Formats floats for display through shared DecimalFormat patterns. formatNumber picks the
 * optional-decimal or the one-decimal pattern and passes it to withDecimalSeparator. That method
 * returns the shared instance itself when no separator is given, and a clone carrying that
 * separator otherwise.
 */
package app.format

import android.text.TextUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumberFormats {
    @JvmField
    val oneDecimalFormat = DecimalFormat("#.0")

    @JvmField
    val optionalDecimalFormat = DecimalFormat("#.#")
    @JvmField
    val wholeDecimalFormat = DecimalFormat("#")

    @Suppress("SameParameterValue")
    @JvmStatic
    fun withDecimalSeparator(format: DecimalFormat, decimalSeparator: String?): DecimalFormat {
        // This is set on the passed instance, shared or not, so 0.5 prints as "0.5" rather than
        // ".5".
        format.minimumIntegerDigits = 1 // prepend 0
        if (TextUtils.isEmpty(decimalSeparator)) {
            return format
        }
        val outFormat: DecimalFormat = format.clone() as DecimalFormat
        val dfs = DecimalFormatSymbols()
        // Only the first character is used, and the other symbols come from a fresh
        // DecimalFormatSymbols.
        dfs.decimalSeparator = decimalSeparator!![0]
        outFormat.decimalFormatSymbols = dfs
        return outFormat
    }

    @JvmStatic
    @JvmOverloads
    fun formatNumber(f: Float, preferHalves: Boolean = true, decimalSeparator: String? = null): String {
        // With 70f, preferHalves gives "70" and otherwise "70.0".
        val format = if (preferHalves) optionalDecimalFormat else oneDecimalFormat
        return withDecimalSeparator(format, decimalSeparator).format(f.toDouble())
    }

    /** A measure as the profile step shows it: one optional decimal, e.g. 70 or 70.5. */
    @JvmStatic
    fun formatNumberSimple(f: Float): String = formatNumber(f)
}
