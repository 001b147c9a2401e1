/*
 * Holds one static fitness program as immutable values, implementing WeeklyProgram and adding
 * image, gender and audio fields.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * As a data class, equals and hashCode compare all fourteen fields, with the two lists compared by
 * content.
 */
data class ValueStaticFitnessProgram(
    val allowedGenders: List<String>,
    val breatheAudioInstructionEnabled: Boolean,
    val cardImage: String,
    override val description: String,
    override val detailsImage: String,
    override val level: String,
    val listImage: String,
    override val numberOfWeeks: Int,
    override val passportIdentifier: Int,
    override val timesAWeek: Int,
    override val title: String,
    override val analyticsName: String,
    val warmupEnabledByDefault: Boolean,
    override val workdays: List<WorkdayValueStaticFitnessProgram>,
) : WeeklyProgram
