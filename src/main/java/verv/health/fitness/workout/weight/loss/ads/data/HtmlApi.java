package verv.health.fitness.workout.weight.loss.ads.data;

import annotations.HttpGet;
import annotations.ParamFlag;
import annotations.Streaming;
import app.coroutines.util.ProxyUtils;
import coroutine.context.Continuation;
import http.ResponseBody;

public interface HtmlApi {

    /**
     * Issues a GET on the full url passed in, and the result comes back through the continuation.
     */
    @HttpGet
    @Streaming
    Object fetchHtml(@ParamFlag String url, Continuation<? super ProxyUtils<ResponseBody>> coroutine) ;

}
