/*
 * Holds items and an equipment id; findItem returns the first item whose action matches the given
 * equipment id, or null.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep

@Keep
data class Sequence(val items: List<Item>, val equipmentId: String) {
    fun findItem(equipmentId: String): Item? {
        return items.find { it.action.equipmentId == equipmentId }
    }
}
