/*
 * Holds one free run or walk workout as read-only values: run type, categories, images, and a
 * separate type string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueFreeRunFreeWalkSingle(
    val cardImage: String,
    val categories: List<String>,
    val description: String,
    val detailsImage: String,
    val freeRunType: FreeRunType,
    val intensity: String,
    val listImage: String,
    val passportIdentifier: Int,
    val title: String,
    val analyticsName:String,
    val type: String
)
