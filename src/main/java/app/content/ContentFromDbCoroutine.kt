/*
 * Reads back a ContentWrapper that saveContentInDb stored as JSON, matching the id against the
 * summary title.
 */
package app.content

import app.content.model.ContentSummary
import app.content.model.ContentWrapper
import app.storage.JsonUtils

suspend fun VervContentRepository.contentFromDb(id: String): ContentWrapper? {
    // Returns null when no title matches or the subtitle is null.
    return getAll(ContentSummary::class.java)
        .firstOrNull { it.title == id}
        ?.subtitle
        ?.let { JsonUtils.fromJson(ContentWrapper::class.java, it) as ContentWrapper }
}
