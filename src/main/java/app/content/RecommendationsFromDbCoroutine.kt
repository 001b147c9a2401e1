/*
 * Finds the first DbRecommendations entry whose key equals id and parses its value JSON into a
 * Recommendation, or returns null.
 */
package app.content

import app.storage.JsonUtils
import app.model3.DbRecommendations
import app.model3.Recommendation

suspend fun VervContentRepository.recommendationsFromDb(id: String): Recommendation? {
    return getAll(DbRecommendations::class.java)
        .firstOrNull { it.key == id}
        ?.value
        ?.let { JsonUtils.fromJson(Recommendation::class.java, it) as Recommendation }
}
