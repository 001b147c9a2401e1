package app.api;

import app.content.model.ContentWrapper;

import fc.Continuation;

import lh.Body;
import lh.POST;

import dd.RequestBody;

/**
 * Posts a content query and parses the reply into a ContentWrapper.
 */
public interface ContentService {
    @POST("content") Object fetchContent(@Body RequestBody requestBody, Continuation<? super ContentWrapper> continuation);
}
