package app.galnonia

import verv.health.fitness.workout.weight.loss.repository.model.generated.FitnessExercise

/**
 * An exercise's list image: the one of the trainer it prefers ("boy" or "girl", as the training's
 * model repository reads preferredGender), else the exercise's own.
 */
fun FitnessExercise.resolveListImage(): String {
    val images = value.resourceConfiguration.associated
    val gendered = when (value.preferredGender) {
        "boy" -> images.boyListImage
        "girl" -> images.girlListImage
        else -> ""
    }
    return gendered.ifEmpty { images.listImage }
}
