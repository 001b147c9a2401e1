package testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/** Calls the program's suspend functions from a test. */
public final class Suspending {
    /**
     * Runs a suspend call of the program off the test thread, idling the main looper meanwhile:
     * the repositories switch to the main dispatcher, which under Robolectric is this thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> T run(Function1<Continuation<? super T>, Object> call) {
        Deferred<T> result = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, cont) -> call.invoke((Continuation<? super T>) cont));
        while (!result.isCompleted()) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Throwable failure = result.getCompletionExceptionOrNull();
        if (failure != null) {
            throw new AssertionError(failure);
        }
        return result.getCompleted();
    }
}
