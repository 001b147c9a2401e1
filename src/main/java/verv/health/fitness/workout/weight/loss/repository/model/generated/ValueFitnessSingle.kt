/*
 * Holds one fitness workout as read-only values: text, image strings, warmup and cooldown entries,
 * exercise sets with a rest duration, and problem-zone tags; data-class equality compares every
 * field.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueFitnessSingle(
    val breatheAudioInstructionEnabled: Boolean,
    val cardImage: String,
    val category: String,
    val description: String,
    val detailsImage: String,
    val exerciseCooldown: ExerciseMetaInfo,
    val exerciseWarmup: ExerciseMetaInfo,
    val intensity: String,
    val listImage: String,
    val passportIdentifier: Int,
    val problemZones: List<String>,
    val setRestDuration: Int,
    val sets: List<ExercisesSet>,
    val title: String,
    val analyticsName:String,
)
