package ad

import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueStaticFitnessProgram

/**
 * A fitness workday's length in seconds, as the training plays it: every round of every set with
 * the rests between exercises and between rounds, the rests between sets, and the warm-up (with
 * its 10 s rest) and cool-down when they are played.
 */
fun calculateDuration(workday: WorkdayValueStaticFitnessProgram, withWarmup: Boolean): Int {
    var seconds = 0
    workday.sets.forEachIndexed { index, set ->
        val round = set.exercises.sumOf { it.duration } + (set.exercises.size - 1).coerceAtLeast(0) * set.exerciseRestDuration
        seconds += set.rounds * round + (set.rounds - 1).coerceAtLeast(0) * set.roundsRestDuration
        if (index < workday.sets.size - 1) seconds += workday.setRestDuration
    }
    if (withWarmup) {
        seconds += workday.exerciseWarmup.duration + 10 + workday.exerciseCooldown.duration
    }
    return seconds
}
