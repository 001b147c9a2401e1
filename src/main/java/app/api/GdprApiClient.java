/*
 * Builds the GdprService for the apiv1 host with Gson conversion and an OkHttp client whose
 * connect, write and read timeouts are each one minute, in place of OkHttp's ten-second defaults.
 */
package app.api;

import retrofit2.Retrofit;

import callbacks.ActionCallbacks;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit.gson.GsonConverterFactory;

import com.google.gson.Gson;

public final class GdprApiClient extends BaseApiClient {
    public final GdprService gdprService;

    public GdprApiClient() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        retrofitBuilder.addConverterFactory(converterFactory);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.connectTimeout(1, unit);
        builder.writeTimeout(1, unit);
        builder.readTimeout(1, unit);
        retrofitBuilder.client(builder.build());
        ((ActionCallbacks) this.retrofitProvider.getValue()).onFourth();
        // Endpoint paths such as apps/common/data/gdpr/timestamp resolve under this base's v1
        // path.
        retrofitBuilder.baseUrl(BaseUrls.of("https://apiv1.app.example/v1/"));
        this.gdprService = retrofitBuilder.build().create(GdprService.class);
    }
}
