/*
 * Holds nullable premium and trial flags, kept from shrinking.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep

@Keep
data class Conditions (
    val isPremium: Boolean?,
    val wasTrial: Boolean?
)
