/*
 * Links an ad spot id to its HtmlAction and optional Conditions.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import androidx.annotation.Keep

@Keep
data class Item(
    val spotId: String,
    val action: HtmlAction,
    val conditions: Conditions?,
)
