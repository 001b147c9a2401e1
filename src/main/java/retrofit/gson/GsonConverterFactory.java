/*
 * Retrofit converter factory that turns the declared Java type into a Gson TypeAdapter and passes
 * it, together with the shared Gson instance, to a request-body or response-body converter. Both
 * directions use the same Gson configuration.
 */
package retrofit.gson;


import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter} which uses Gson to
 * convert HTTP bodies to and from JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    public final Gson gson;


    public GsonConverterFactory(Gson gson) {

        this.gson = (gson);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up on each call, and only the type decides which one. The
        // parameter and method annotations and the Retrofit instance are ignored.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(gson, adapter);
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] apiMethodAnnotations, Retrofit retrofit) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // The response side uses the same adapter lookup as the request side, so a type serialises
        // and deserialises with one configuration.
        return new GsonResponseBodyConverter(gson, adapter);

    }
}
