/*
 * Retrofit suspend endpoints that read and store the GDPR timestamp for one bundle and device,
 * both given as query parameters on the same path; each decodes its reply into a GdprResponse.
 */
package app.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface GdprService {
    @GET("apps/common/data/gdpr/timestamp") Object getGdprTimestamp(@Query("bundle_id") String bundleId, @Query("device_id") String deviceId, Continuation<? super GdprResponse> continuation);

    /**
     * Same path and queries as the GET; the body carries the data to store.
     */
    @POST("apps/common/data/gdpr/timestamp") Object postGdprTimestamp(@Query("bundle_id") String bundleId, @Query("device_id") String deviceId, @Body RequestBody body, Continuation<? super GdprResponse> continuation);
}
