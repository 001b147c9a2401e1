/*
 * Builds the PurchaseApi for the main API host, adding the caller's OkHttp interceptors to its
 * client, and offers createJsonBody to turn key-value pairs into the JSON request bodies those
 * endpoints take.
 */
package app.api;

import retrofit2.Retrofit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.List;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import retrofit.gson.GsonConverterFactory;

import com.google.gson.Gson;

import app.storage.JsonUtils;

public final class VervApiClient extends BaseApiClient {
    public final String baseUrl;
    public final List<Interceptor> interceptors;
    public final PurchaseApi purchaseService;

    public VervApiClient(List interceptors) {
        this.baseUrl = "https://api.app.example/";
        this.interceptors = interceptors;
        Retrofit.Builder builder2 = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder2.addConverterFactory(converterFactory);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors run in list order; a null entry fails the check and aborts construction.
        for (Interceptor interceptor : (List<Interceptor>) interceptors) {
            Intrinsics.checkNotNullParameter(interceptor, "interceptor");
            builder.addInterceptor(interceptor);
        }
        builder2.client(builder.build());
        // The base ends in a slash so paths such as android/login resolve under it.
        builder2.baseUrl(BaseUrls.of(this.baseUrl));
        this.purchaseService = builder2.build().create(PurchaseApi.class);
    }

    /**
     * client is only null-checked; pairs code to ABC and device to X become a two-key map,
     * serialized by JsonUtils and sent as application/json in UTF-8, and duplicate keys keep the
     * last pair's value, as mapOf does.
     */
    public static final okhttp3.RequestBody createJsonBody(VervApiClient client, Pair... pairs) {
        client.getClass();
        RequestBody.Companion companion = RequestBody.Companion;
        String json = JsonUtils.toJson(kotlin.collections.MapsKt.mapOf(pairs));
        MediaType.Companion.getClass();
        MediaType mediaType = MediaType.Companion.get("application/json; charset=utf-8");
        companion.getClass();
        return RequestBody.Companion.create(json, mediaType);
    }
}
