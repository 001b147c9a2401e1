package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

/**
 * Runs a suspending call of the app to its end from a Robolectric test. The app's coroutines hop
 * onto the main thread (its default dispatcher is Dispatchers.Main), which is the test's thread,
 * so the main looper is run while the call is waited for.
 */
public final class MainLooperCoroutines {
    private MainLooperCoroutines() {
    }

    public static <T> T await(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws Exception {
        Deferred<T> deferred = BuildersKt.async(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!deferred.isCompleted()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the call did not end within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        if (failure instanceof Exception) {
            throw (Exception) failure;
        } else if (failure != null) {
            throw new AssertionError(failure);
        }
        return deferred.getCompleted();
    }

    /** Runs the main looper until the condition holds (what the app shows after its coroutines ran). */
    public static void until(BooleanSupplier condition) throws Exception {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
