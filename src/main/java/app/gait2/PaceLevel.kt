package app.gait2

import app.units.UnitSystem
import kotlin.math.roundToInt

/**
 * A pace in seconds a kilometre as the summary's pace picker shows it (its "intensity"): whole
 * minutes a kilometre, or a mile for imperial units (1.609 km), as ChangePaceContinuation reads
 * the picked value back.
 */
fun Int.toPaceLevel(units: UnitSystem): Int {
    val secondsPerUnit = if (units == UnitSystem.IMPERIAL) this * 1.609f else toFloat()
    return (secondsPerUnit / 60f).roundToInt()
}
