package app.time

/** Whole minutes of a number of seconds (rounded down). */
fun Int.toMinutes(): Int = this / 60
