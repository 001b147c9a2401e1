/*
 * Extends the metadata from the wrapped EventModelRepository with progress figures taken from a
 * GaitProgress. It returns null whenever that metadata is missing.
 */
package analytics2

import gait.model.GaitProgress
import kotlin.math.roundToInt

open class TrainingEventModelRepository(
    val completed: EventModelRepository,
    private val completed2: Boolean?,
) {
    suspend fun completedEventModel(eventSource: GaitProgress): ExtendedContentItem? {
        val em = completed.eventModel() ?: return null
        // Progress is scaled to a percentage, so 0.456 becomes 46. The duration and end date are
        // divided by 1000 before truncation, so 1999 ms becomes 1.
        return ExtendedContentItem(
            em.id,
            em.codeName,
            em.contentType,
            em.entityType,
            em.eventSource,
            (eventSource.progress * 100).roundToInt(),
            (eventSource.durationMillis / 1000).toInt(),
            (eventSource.endDate / 1000).toInt(),
            completed2,
            em.workoutIndex
        )
    }
}
