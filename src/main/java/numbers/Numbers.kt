package numbers

import kotlin.math.roundToInt

/** The nearest whole number. */
fun Float.asInt(): Int = roundToInt()
