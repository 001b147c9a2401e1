package app.numbers

import android.text.TextUtils
import app.format.NumberFormats

/**
 * The whole and the first decimal part of a picker's value, e.g. 72.5 gives (72, 5) (as
 * fused.location.ValueConverters.toPointPair splits it: the number formatted with a comma, then
 * split at the comma; a missing part is 0).
 */
fun Float.toPointPair(): Pair<Int, Int> {
    val parts = TextUtils.split(NumberFormats.formatNumber(this, true, ","), ",")
    return Pair(if (parts.isNotEmpty()) parts[0].toInt() else 0, if (parts.size > 1) parts[1].toInt() else 0)
}
