/*
 * Builds a Retrofit RecommendationService for the content host with Gson conversion and a default
 * OkHttp client; the service is ready once the constructor returns.
 */
package app.api;

import retrofit2.Retrofit;

import callbacks.ActionCallbacks;

import app.util.HttpClientFactory;

import app.resource.ByteLoader;

import com.google.gson.Gson;

import retrofit.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

public final class RecommendationApiClient extends BaseApiClient {
    public final ByteLoader dependencies;
    public final RecommendationService recommendationService;

    public RecommendationApiClient(HttpClientFactory dependencies) {
        this.dependencies = dependencies;
        Retrofit.Builder builder = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.addConverterFactory(converterFactory);
        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        builder.client(builder2.build());
        ((ActionCallbacks) this.retrofitProvider.getValue()).onSecond();
        // Relative paths such as recommendations/refs resolve against this base, which Retrofit
        // requires to end in a slash.
        builder.baseUrl(BaseUrls.of("https://content-api.app.example/v1/"));
        // create returns a proxy whose getRecommendations posts to the base plus
        // recommendations/refs.
        this.recommendationService = builder.build().create(RecommendationService.class);
    }
}
