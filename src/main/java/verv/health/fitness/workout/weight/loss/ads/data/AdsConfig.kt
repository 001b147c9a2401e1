/*
 * Models ad configuration as sequences keyed by spot id, a composite "spot:scenario" key, or a
 * wildcard mask. Lookups try these keys in a fixed fallback order. An optional reserve config of
 * the same shape can be nested inside.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep
import java.util.regex.Pattern

@Keep
data class AdsConfig(
    val sequences: Map<String, Sequence>,
    val globalEventParams: Map<String, String> = mapOf(),
    val tag: String,
    val embedded: Boolean,
    val reserveConfig: AdsConfig? = null
) {
    /**
     * Tries the exact spot's sequence first, then the first item under the "spotId:equipmentId"
     * key. Failing both, it takes the first match in any sequence, following the map's iteration
     * order.
     */
    fun findItem(spotId: String, equipmentId: String): Item? {
        sequence(spotId)?.findItem(equipmentId)?.let { return it }
        sequenceDictionary(spotId, equipmentId)?.items?.getOrNull(0)?.let { return it }
        for (sequence in sequences.values) {
            sequence.findItem(equipmentId)?.let { return it }
        }

        return null
    }

    fun sequence(spotId: String): Sequence? {
        return sequences[spotId]
    }

    fun sequenceByMask(spotId: String): Sequence? {
        val masks: MutableMap<String, Sequence> = mutableMapOf()
        sequences.forEach { entry ->
            if (entry.key.contains("*")) {
                masks[entry.key] = entry.value
            }
        }
        val matching = mutableMapOf<String, Sequence>()
        masks.forEach { entry ->
            // Turn the wildcard key into an anchored regex
            var mask = entry.key
            mask = "^$mask$"
            // Each * becomes a character class, and dots are escaped afterwards. A key such as
            // "home_*" therefore matches "HOME_Banner", since the pattern ignores case.
            mask = mask.replace("*", "[a-z0-9_\\.]*")
            mask = mask.replace(".", "\\.")
            if (Pattern.compile(
                    mask,
                    Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
                ).matcher(spotId).matches()
            ) {
                matching[entry.key] = entry.value
            }
        }
        // Returns the first match in insertion order. That order follows the iteration of
        // sequences, or null if no mask matches.
        for (entry in matching) {
            return entry.value
        }
        return null
    }
    fun sequenceDictionary(spotId: String, scenarioId: String): Sequence? =
        sequences["${spotId}:${scenarioId}"]
}
