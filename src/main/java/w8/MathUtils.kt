package w8

/**
 * Text helpers of the support mail (AppViewAccessor). app/crypto/MathUtils.kt (left out: an
 * R8-merged catch-all with BouncyCastle code) holds the same formatting as formatEntries.
 */
object MathUtils {
    /** One "key: value" line per entry, in the map's order. */
    fun formatMap(map: Map<String, String>): String =
        map.map { "${it.key}: ${it.value}" }.joinToString("\n")
}
