/*
 * Shared factory for a Handler bound to the main looper. ErrorReporter uses it lazily, so the
 * flushes it posts run on the main thread whichever thread logged the error.
 */
package reporting;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {

    public static final MainHandlerProvider instance;
    static {
        MainHandlerProvider mainHandlerProvider = new MainHandlerProvider();
        instance = mainHandlerProvider;
    }

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final Handler handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
