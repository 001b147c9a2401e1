/*
 * Base for the API clients: each instance holds its own lazily built ActionCallbacks object, made
 * by the shared RetrofitFactory lambda on the first getValue call, which subclasses make while
 * building their Retrofit services.
 */
package app.api;

import callbacks.ActionCallbacks;

import callbacks.DefaultActionCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public abstract class BaseApiClient {
    public final kotlin.Lazy retrofitProvider;

    public BaseApiClient() {
        RetrofitFactory factory = RetrofitFactory.INSTANCE;
        // kotlin.lazy defaults to synchronized mode, so concurrent first calls still build one
        // DefaultActionCallbacks per client.
        this.retrofitProvider = kotlin.LazyKt.lazy(factory);
    }

    /**
     * Stateless, so one shared INSTANCE serves every client.
     */
    public static final class RetrofitFactory extends Lambda implements Function0 {
        public static final RetrofitFactory INSTANCE;

        static {
            RetrofitFactory retrofitFactory = new RetrofitFactory();
            INSTANCE = retrofitFactory;
        }

        public RetrofitFactory() {
            super(0);
        }

        @Override
        public final ActionCallbacks invoke() {
            return new DefaultActionCallbacks();
        }
    }
}
