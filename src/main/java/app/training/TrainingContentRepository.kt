package app.training

import app.content.VervContentRepository
import app.content.free.CardKind
import app.gait.ExerciseType
import app.workout.model.GaitSingle
import gait.galnonia.activityIndex
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType
import verv.health.fitness.workout.weight.loss.repository.model.generated.RalnoDexProgram

/**
 * The plan of a run or walk (GaitTrainingItem) from the content: a program's workout of the given
 * day, or the single (a day of 999 or none is a single's log). Null when the content is missing.
 */
class TrainingContentRepository(private val entityType: CardKind, private val contentRepository: VervContentRepository) {

    suspend fun getTrainingItem(contentId: String, dayIndex: Int?): GaitTrainingItem? {
        if (entityType != CardKind.SINGLE && dayIndex != null && dayIndex != 999) {
            val program = contentRepository.getRunningProgram(contentId) as RalnoDexProgram? ?: return null
            val workday = program.value.workdays.getOrNull(dayIndex) ?: return null
            val intervals = ArrayList(workday.exercises.map { entry(it.activityType, it.duration) })
            return GaitTrainingItem(false, program.value.title, program.value.detailsImage, practiceType(program.value.type), 1, intervals)
        }
        val single = contentRepository.getRunningSingle(contentId) as GaitSingle? ?: return null
        // A free run's goal (freeRunType "distance" or "duration") is its exercise's goal value.
        val byDistance = single.freeRunType == "distance"
        val intervals = ArrayList(single.exercises.map {
            entry(it.activityType, if (single.freeRunType != null) it.goalValue else it.duration)
        })
        return GaitTrainingItem(single.freeRunType != null, single.title, single.detailsImage, practiceType(single.practiceType),
            if (byDistance) 2 else 1, intervals)
    }

    suspend fun findItem(contentId: String, dayIndex: Int?): GaitTrainingItem? = getTrainingItem(contentId, dayIndex)

    suspend fun findTrainingItem(contentId: String, dayIndex: Int?): GaitTrainingItem? = getTrainingItem(contentId, dayIndex)

    // Practice type 1 is running, 2 walking (GaitNotificationFormatter.workoutTypeLabel).
    private fun practiceType(type: String): Int = if (type == "walking") 2 else 1

    private fun entry(type: GaitActivityType, length: Int): GaitIntervalEntry =
        GaitIntervalEntry(type, length, ExerciseType.values()[type.activityIndex() - 1])
}
