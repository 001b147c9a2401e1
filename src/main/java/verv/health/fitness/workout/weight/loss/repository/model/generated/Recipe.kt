package verv.health.fitness.workout.weight.loss.repository.model.generated

import com.google.gson.annotations.SerializedName as b_2
import verv.health.fitness.workout.weight.loss.repository.model.parse.KeyHolder

/**
 * Recipe record whose serialized "_id" field maps to id and "variable_name" to variableName.
 */
data class Recipe(
    @b_2("_id")
    val id: String,
    @b_2("variable_name")
    val variableName: String,
    val value: RecipeValue,
) : KeyHolder {
    /**
     * Lookup key is the id, so two recipes sharing an id collide as one key.
     */
    override val key: String
        get() = id
}
