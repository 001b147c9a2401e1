package units

/** The catalogs' duration figures: seconds as whole minutes (see formatMinutes). */
object MathUtils {
    @JvmStatic
    fun formatMinutes(seconds: Int): Int = seconds.formatMinutes()

    @JvmStatic
    fun toMinutes(seconds: Int): Int = seconds.formatMinutes()
}
