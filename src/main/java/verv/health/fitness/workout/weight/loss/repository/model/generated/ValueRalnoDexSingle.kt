/*
 * Holds one standalone workout, with its exercises and category tags, as an immutable data class.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Unlike the program class, it implements no shared interface.
 */
data class ValueRalnoDexSingle(
    val cardImage: String,
    val categories: List<String>,
    val description: String,
    val detailsImage: String,
    val exercises: List<ExerciseValueRalnoDexSingle>,
    val intensity: String,
    val listImage: String,
    val passportIdentifier: Int,
    val title: String,
    val analyticsName: String,
    val type: String
)
