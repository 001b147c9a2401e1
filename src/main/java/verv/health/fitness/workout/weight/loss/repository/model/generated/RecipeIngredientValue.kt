/*
 * Holds an ingredient's name, gram and ounce text, integer passportIdentifier and analyticsName.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class RecipeIngredientValue(
    val name: String,
    val descGram: String,
    val descOunce: String,
    val passportIdentifier: Int,
    val analyticsName: String,
)
