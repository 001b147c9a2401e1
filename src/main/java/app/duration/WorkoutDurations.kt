package app.duration

import verv.health.fitness.workout.weight.loss.repository.model.generated.ExerciseMetaInfo
import verv.health.fitness.workout.weight.loss.repository.model.generated.ExercisesSet
import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessSingle
import verv.health.fitness.workout.weight.loss.repository.model.generated.WorkdayValueStaticFitnessProgram

/** A fitness program's workout length in seconds, with its warm-up and cool-down or without. */
fun WorkdayValueStaticFitnessProgram.estimateDuration(warmup: Boolean): Int =
    estimate(sets, setRestDuration, exerciseWarmup, exerciseCooldown, warmup)

/** A fitness single's length in seconds, with its warm-up and cool-down or without. */
fun FitnessSingle.estimateDuration(warmup: Boolean): Int =
    estimate(value.sets, value.setRestDuration, value.exerciseWarmup, value.exerciseCooldown, warmup)

// Each set is its rounds of exercises with the rests between exercises and between rounds; the
// sets are parted by the set rest.
private fun estimate(sets: List<ExercisesSet>, setRest: Int, warmUp: ExerciseMetaInfo, coolDown: ExerciseMetaInfo, warmup: Boolean): Int {
    val setsLength = sets.sumOf { set ->
        val round = set.exercises.sumOf { it.duration } + set.exerciseRestDuration * (set.exercises.size - 1).coerceAtLeast(0)
        round * set.rounds + set.roundsRestDuration * (set.rounds - 1).coerceAtLeast(0)
    } + setRest * (sets.size - 1).coerceAtLeast(0)
    return if (warmup) setsLength + warmUp.duration + coolDown.duration else setsLength
}
