package units

import kotlin.math.roundToInt

/** A duration in seconds as whole minutes, rounded to the nearest (the cards' "%d min"). */
fun Int.formatMinutes(): Int = (this / 60f).roundToInt()
