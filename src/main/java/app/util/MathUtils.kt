package app.util

/** The fitness pre-train lists' rounding. */
object MathUtils {
    /** A length in seconds as whole minutes, to the nearest: 90 gives 2, 89 gives 1. */
    fun roundMinutes(seconds: Int): Int = (seconds + 30) / 60
}
