package app.api;

import fc.Continuation;

import lh.Body;
import lh.POST;

import dd.RequestBody;

import pm.Recommendation;

/**
 * Posts a request and parses the reply into a Recommendation.
 */
public interface RecommendationService {
    @POST("recommendations/refs") Object getRecommendations(@Body RequestBody requestBody, Continuation<? super Recommendation> continuation);
}
