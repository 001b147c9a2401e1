package math

/** The run's speed conversion. */
object MathUtils {
    /** Kilometres an hour of a speed in metres a second. */
    fun scale(metersPerSecond: Float): Float = metersPerSecond * 3.6f
}
