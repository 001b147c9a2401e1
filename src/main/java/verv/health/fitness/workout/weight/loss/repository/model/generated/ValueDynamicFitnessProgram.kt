/*
 * Read-only value for one fitness program; all thirteen properties are non-null with no defaults,
 * so every one must be passed, and numberOfWeeks and timesAWeek carry no range check.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueDynamicFitnessProgram(
    val allowedGenders: List<String>,
    val breatheAudioInstructionEnabled: Boolean,
    val cardImage: String,
    val description: String,
    val detailsImage: String,
    val level: String,
    val listImage: String,
    val numberOfWeeks: Int,
    val passportIdentifier: Int,
    val timesAWeek: Int,
    val title: String,
    val warmupEnabledByDefault: Boolean,
    val workdays: List<WorkdayValueDynamicFitnessProgram>,
)
