package w8

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.viewbinding.ViewBinding

/**
 * Helpers of the app's screens. app/crypto/MathUtils.kt (left out: an R8-merged catch-all with
 * BouncyCastle code) also holds the support mail's text (formatEntries there); the colour of a theme
 * attribute (resolveAttributeData there), the minutes-and-seconds split (splitMinutesSeconds) and a
 * binding's context and resources (its extension properties) are moved here, under the names the
 * screens call.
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

    /**
     * Example: 125 gives (2, 5); a negative total gives negative parts, -65 giving (-1, -5).
     */
    @JvmStatic
    fun splitTime(seconds: Int): Pair<Int, Int> = Pair(seconds / 60, seconds % 60)

    /** Whole minutes of a length in seconds, rounded down: 899 gives 14. */
    @JvmStatic
    fun toMinutes(seconds: Int): Int = seconds / 60

    /** The context of the binding's root view. */
    @JvmStatic
    fun getContext(binding: ViewBinding): Context = binding.root.context

    /** The resources of the binding's root view. */
    @JvmStatic
    fun getResources(binding: ViewBinding): Resources = binding.root.resources

    /** The resources of the binding's root view (the name the player's error line uses). */
    @JvmStatic
    fun resourcesOf(binding: ViewBinding): Resources = binding.root.resources
}
