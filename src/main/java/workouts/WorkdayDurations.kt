package workouts

import app.storage.JsonUtils
import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.RestMetaInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueStaticFitnessProgram
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueYogaProgram

/**
 * Durations of a program's workday in seconds, the unit of the content's durations, as the
 * library's cards (app/library/LibraryModelProvider) show them.
 */

/**
 * A fitness workday: warm-up, every round of every set and cool-down, and with [withRests] the
 * rests the workout plays between them (FitnessTrainingModelRepository's order: between exercises
 * of a round, between rounds, between sets).
 */
fun WorkdayValueStaticFitnessProgram.durationOf(withRests: Boolean): Int {
    var total = exerciseWarmup.duration + exerciseCooldown.duration
    sets.forEachIndexed { index, set ->
        val rounds = set.rounds.coerceAtLeast(1)
        total += rounds * set.exercises.sumOf { it.duration }
        if (withRests) {
            total += rounds * (set.exercises.size - 1).coerceAtLeast(0) * set.exerciseRestDuration
            total += (rounds - 1) * set.roundsRestDuration
            if (index < sets.size - 1) {
                total += setRestDuration
            }
        }
    }
    return total
}

/**
 * A yoga workday's rests (its "rest" elements); the caller adds its exercises and cool-down, which
 * are looked up among the content's yoga exercises.
 */
fun WorkdayValueYogaProgram.totalDuration(): Int =
    elements.filterIndexed { i, it -> it.case == "rest" && elements.getOrNull(i + 1)?.let { next -> next.case != "rest" } == true }
        .sumOf { (JsonUtils.fromJson(RestMetaInfo::class.java, it.associated.toString()) as RestMetaInfo).duration }
