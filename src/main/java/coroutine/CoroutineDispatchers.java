/*
 * Creates two process-wide coroutine dispatchers once, when the class is first loaded. They are
 * the Main dispatcher from MainDispatcherLoader and a fixed pool of 64 threads named IO.
 */
package coroutine;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

public final class CoroutineDispatchers {
    /**
     * Holds the Main dispatcher, not Dispatchers.Default.
     */
    public static final MainCoroutineDispatcher defaultDispatcher;
    public static final ExecutorCoroutineDispatcher ioDispatcher;

    static {
        // Only read; the value is not used.
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        defaultDispatcher = MainDispatcherLoader.dispatcher;
        // Every task dispatched here shares these 64 threads.
        ioDispatcher = kotlinx.coroutines.ThreadPoolDispatcherKt.newFixedThreadPoolContext(64, "IO");
    }
}
