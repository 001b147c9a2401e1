/*
 * Immutable value pairing a rest's duration with its nature string.
 */
package verv.health.fitness.workout.weight.loss.common.physicalpractice.training

import androidx.annotation.Keep

@Keep
data class RestMetaInfo(
    val duration: Int,
    val nature: String
)
