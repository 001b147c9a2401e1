/*
 * Immutable value holding, for one goal string, lists of linked content grouped by kind:
 * challenges, collections, programs, singles and sounds.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Three lists are typed List<Any>, so their element type is not checked by the compiler.
 */
data class ValueUserGoalMapping(
    val challenges: List<String>,
    val collections: List<String>,
    val goal: String,
    val programsFitnessDynamic: List<Any>,
    val programsFitnessStatic: List<String>,
    val programsRalnoDex: List<String>,
    val singlesFitness: List<String>,
    val singlesFreeRunFreeWalk: List<String>,
    val singlesMeditation: List<String>,
    val singlesRalnoDex: List<String>,
    val singlesYoga: List<Any>,
    val sounds: List<Any>
)
