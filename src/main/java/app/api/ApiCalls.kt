package app.api

import app.content.model.ContentWrapper
import app.model3.Recommendation
import app.storage.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/*
 * The calls VervContentRepository makes on the content clients: the request object goes as a JSON
 * body to the Retrofit service.
 */

/** Posts the app, device and locale description and reads the content document back. */
suspend fun ContentApiClient.getContent(request: Any): ContentWrapper =
    contentService.fetchContent(jsonBody(request))

/** Posts the user's portrait and reads the recommended plan back. */
suspend fun RecommendationApiClient.getRecommendations(portrait: Any): Recommendation =
    recommendationService.getRecommendations(jsonBody(portrait))

internal fun jsonBody(value: Any): RequestBody =
    JsonUtils.toJson(value).toRequestBody("application/json; charset=utf-8".toMediaType())
