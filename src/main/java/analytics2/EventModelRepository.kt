/*
 * Builds the ContentMetadata for analytics by adding the content type, kind, source and workout
 * index from the constructor to the info fetched from the data source. It gives null when the
 * source has no info.
 */
package analytics2

import app.content.free.CardKind
import app.content.free.ContentType

class EventModelRepository(
    private val dataSource: InfoSource,
    private val contentType: ContentType,
    private val contentKind: CardKind,
    private val workoutIndex: Int?,
    private val eventSource: EventSource
) {
    suspend fun eventModel(): ContentMetadata? {
        val info = dataSource.fetchInfo() ?: return null
        return ContentMetadata(
            info.index.toString(),
            info.codeName,
            contentType,
            contentKind,
            eventSource,
            // Workout numbers are reported one-based; "999" marks a missing index
            workoutIndex?.let { (it + 1).toString() } ?: "999"
        )
    }
}
