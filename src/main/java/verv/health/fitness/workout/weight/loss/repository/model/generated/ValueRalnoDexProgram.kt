/*
 * Holds one multi-week workout program as an immutable data class, with value equality and copy
 * support.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Override fields implement WeeklyProgram, so code using that interface sees them; card and list
 * images, both flags and type are reachable only through this class.
 */
data class ValueRalnoDexProgram(
    val cardImage: String,
    override val description: String,
    override val detailsImage: String,
    val isWeightLoss: Boolean,
    override val level: String,
    val listImage: String,
    override val numberOfWeeks: Int,
    override val passportIdentifier: Int,
    val supportsCustomizedTrainers: Boolean,
    override val timesAWeek: Int,
    override val title: String,
    val type: String,
    override val analyticsName: String,
    override val workdays: List<WorkdayValueRalnoDexProgram>
) : WeeklyProgram
