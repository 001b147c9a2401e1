/*
 * Retrofit suspend endpoint that posts a raw request body to content and decodes the reply into a
 * ContentWrapper.
 */
package app.api;

import app.content.model.ContentWrapper;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface ContentService {
    @POST("content") Object fetchContent(@Body RequestBody requestBody, Continuation<? super ContentWrapper> continuation);
}
