/*
 * OkHttp interceptor that passes each request on unchanged and, when the server answers 401,
 * clears the saved token in shared preferences; the response itself is always returned as
 * received.
 */
package app.api;

import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.internal.http.RealInterceptorChain;

import app.context.AppContextProvider;

import kotlin.jvm.internal.Intrinsics;

public final class AuthInterceptor implements Interceptor {

    public final AuthorizedApi api;

    public AuthInterceptor(AuthorizedApi authorizedApi) {
        this.api = authorizedApi;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        AuthorizedApi api = this.api;
        Intrinsics.checkNotNullParameter(api, "this$0");
        // The token is touched only after a reply arrives; an IOException from proceed propagates
        // and leaves it in place.
        Response response = chain.proceed(chain.request());
        if (response.code() != 401) {
            return response;
        }
        // Unauthorized: drop the stored token
        ((ContextHolder) api.contextHolder.getValue()).context.getClass();
        // apply writes to disk asynchronously; a null value under TOKEN removes that key.
        AppContextProvider.getAppContext().getSharedPreferences("api.token.prefs", 0).edit().putString("TOKEN", null).apply();
        return response;
    }
}
