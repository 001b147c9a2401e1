package app.training

import analytics2.EventModelRepository
import analytics2.TimedContentItem
import analytics2.TrainingEventModelRepository
import gait.model.GaitActivity
import gait.model.GaitPracticeLog
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType

/**
 * The event models of a walking or running practice: the completed model of the base (no warm-up
 * setting) and each phase of the practice log as a timed item.
 */
class TrainingEventRepository(completed: EventModelRepository) : TrainingEventModelRepository(completed, null) {

    /**
     * The phase at [index] of the log: its position, its activity type's label, and its start and
     * end (the next phase's start, or the log's duration for the last). Null with no event model
     * or no such phase.
     */
    suspend fun getTimedItem(index: Int, log: GaitPracticeLog): TimedContentItem? {
        val em = completed.eventModel() ?: return null
        val phase = log.trackPoints.getOrNull(index) ?: return null
        val type = GaitActivityType.values().firstOrNull { GaitActivity.ActivityMapper.toActivityIndex(it) == phase.activityType }
        val end = log.trackPoints.getOrNull(index + 1)?.startDate ?: log.durationMillis
        return TimedContentItem(em.id, em.codeName, em.contentType, em.entityType, em.eventSource, em.workoutIndex,
            index, type?.name?.lowercase(), phase.startDate, end)
    }
}
