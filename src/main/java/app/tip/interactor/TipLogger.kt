/*
 * Supplies HealthEventLogger with metadata for one tip, looked up by id and tagged with the TIPS
 * type and the given source tab.
 */
package app.tip.interactor

import analytics2.ContentMetadata
import analytics2.EventSource
import analytics2.HealthEventLogger
import app.content.ContentDataSource
import app.content.VervContentRepository
import app.content.free.ContentType

class TipLogger(
        val tipId: String,
        repository: VervContentRepository,
        private val sourceTab: EventSource
) : HealthEventLogger() {

    private val repository: ContentDataSource = repository

    /**
     * Yields null when the repository has no tip for tipId.
     */
    override suspend fun loadEventModel(): ContentMetadata? =
            repository.getTip(tipId)?.let { ContentMetadata(it.id, it.value.analyticsName, ContentType.TIPS, sourceTab) }
}
