/*
 * Stores content as JSON in a ContentSummary whose title holds id, which is the form contentFromDb
 * reads back.
 */
package app.content

import app.content.model.ContentSummary
import app.content.model.ContentWrapper
import app.storage.JsonUtils

suspend fun VervContentRepository.saveContentInDb(id: String, content: ContentWrapper) {
    val contentSummary = ContentSummary().apply {
        title = id
        subtitle = JsonUtils.toJson(content)
    }
    save(contentSummary)
}
