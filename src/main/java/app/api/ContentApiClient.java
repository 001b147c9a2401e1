package app.api;

import retrofit2.Retrofit;

import callbacks.ActionCallbacks;

import ad.Dependencies;

import app.resource.ByteLoader;

import com.google.gson.Gson;

import retrofit.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

/**
 * Retrofit client for the content service, using Gson and default OkHttp settings.
 */
public final class ContentApiClient extends BaseApiClient {
    public final ByteLoader dependencies;
    public final ContentService contentService;

    public ContentApiClient(Dependencies dependencies) {
        this.dependencies = dependencies;
        Retrofit.Builder builder = new Retrofit.Builder();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.converterFactories.add(converterFactory);
        OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
        builder.callFactory = new OkHttpClient(builder2);
        ((ActionCallbacks) this.retrofitProvider.getValue()).onFirst();
        // Base URL ends with "/" so relative paths such as "content" resolve under v1.
        builder.baseUrl("https://content-api.app.example/v1/");
        this.contentService = builder.build().create(ContentService.class);
    }
}
