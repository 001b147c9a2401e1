/*
 * Holds one mapping record; Gson reads the JSON keys "_id" and "variable_name" into the camel-case
 * id and variableName properties.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as SerialKey

data class TipCategoryLegacyOnboardingFlowMapping (
    @SerialKey("_id")
    val id: String,
    val value: ValueTipCategoryLegacyOnboardingFlowMapping,
    @SerialKey("variable_name")
    val variableName: String
)
