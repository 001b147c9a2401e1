/*
 * Yoga program value implementing WeeklyProgram, adding card and list images and a cooldown
 * default.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Overridden fields let code typed against WeeklyProgram read title, level, schedule and workdays.
 */
data class ValueYogaProgram(
    val cardImage: String,
    val cooldownEnabledByDefault: Boolean,
    override val description: String,
    override val detailsImage: String,
    override val level: String,
    val listImage: String,
    override val numberOfWeeks: Int,
    override val passportIdentifier: Int,
    override val timesAWeek: Int,
    override val title: String,
    override val analyticsName: String,
    override val workdays: List<WorkdayValueYogaProgram>
) : WeeklyProgram
