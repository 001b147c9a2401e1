/*
 * Retrofit suspend endpoint that posts a raw request body to recommendations/refs and decodes the
 * reply into a Recommendation.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import app.model3.Recommendation;

public interface RecommendationService {
    @POST("recommendations/refs") Object getRecommendations(@Body RequestBody requestBody, Continuation<? super Recommendation> continuation);
}
