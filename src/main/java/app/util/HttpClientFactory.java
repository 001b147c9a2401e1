package app.util;

import app.resource.ByteLoader;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The HTTP dependencies the content and recommendation clients are built with (VervContentRepository
 * shares one between them): an OkHttp client that also loads the bytes at a URL.
 */
public final class HttpClientFactory implements ByteLoader {
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public byte[] loadBytes(String path) {
        Request request = new Request.Builder().url(path).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + path);
            }
            return response.body().bytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
