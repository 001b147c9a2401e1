package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Program laid out over weeks.
 */
interface WeeklyProgram : BasicProgram {
    val numberOfWeeks: Int

    val timesAWeek: Int

    val workdays: List<Workday>
}
