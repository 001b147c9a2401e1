package app.api;

import fc.Continuation;

import lh.Body;
import lh.GET;
import lh.POST;
import lh.Query;

import dd.RequestBody;

/**
 * Same path for read and write; bundle and device ids go as query parameters.
 */
public interface GdprService {
    @GET("apps/common/data/gdpr/timestamp") Object getGdprTimestamp(@Query("bundle_id") String bundleId, @Query("device_id") String deviceId, Continuation<? super GdprResponse> continuation);

    @POST("apps/common/data/gdpr/timestamp") Object postGdprTimestamp(@Query("bundle_id") String bundleId, @Query("device_id") String deviceId, @Body RequestBody body, Continuation<? super GdprResponse> continuation);
}
