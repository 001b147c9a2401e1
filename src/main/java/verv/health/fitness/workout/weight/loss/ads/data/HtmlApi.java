/*
 * Retrofit interface with one suspending GET call, whose Response<ResponseBody> body is streamed
 * rather than read fully into memory.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import retrofit2.http.GET;
import annotations.ParamFlag;
import retrofit2.http.Streaming;
import retrofit2.Response;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface HtmlApi {

    @GET
    @Streaming
    Object fetchHtml(@ParamFlag String url, Continuation<? super Response<ResponseBody>> coroutine) ;

}
