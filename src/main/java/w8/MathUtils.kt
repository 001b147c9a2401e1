package w8

import android.content.Context
import android.util.TypedValue

/**
 * Helpers of the app's screens that app/crypto/MathUtils.kt (left out: an R8-merged catch-all with
 * BouncyCastle code) also holds: the support mail's text (AppViewAccessor; formatEntries there) and
 * the colour of a theme attribute (moved here from there, where it was resolveAttributeData).
 */
object MathUtils {
    /** One "key: value" line per entry, in the map's order. */
    fun formatMap(map: Map<String, String>): String =
        map.map { "${it.key}: ${it.value}" }.joinToString("\n")

    /**
     * The Boolean result of resolveAttribute is ignored, so an unresolved attribute returns
     * the TypedValue's initial data.
     */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
