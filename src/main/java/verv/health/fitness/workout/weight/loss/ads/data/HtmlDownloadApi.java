/*
 * Retrofit endpoint that GETs any full URL. @Streaming hands back the body unbuffered, so the
 * caller reads and closes it.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HtmlDownloadApi {
    @GET
    @Streaming
    Object downloadHtml(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
