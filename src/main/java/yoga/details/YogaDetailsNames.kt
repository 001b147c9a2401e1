package yoga.details

import app.content.ContentService
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaExercise
import verv.health.fitness.workout.weight.loss.repository.model.generated.YogaProgram

/* The content service's yoga catalogues under the names the yoga details provider gives them. */

@Suppress("UNCHECKED_CAST")
internal suspend fun ContentService.progressSummary() = getProgressSummary() as Map<String, YogaProgram>

@Suppress("UNCHECKED_CAST")
internal suspend fun ContentService.challenges() = getChallenges() as Map<String, YogaExercise>
