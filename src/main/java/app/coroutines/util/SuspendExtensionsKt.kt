package app.coroutines.util

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Resumes with the exception from the default dispatcher instead of throwing it directly.
suspend fun suspendAndThrow(d: Exception) {
    // Suspends only after the dispatch is queued; returning COROUTINE_SUSPENDED means the caller
    // always resumes later on its own dispatcher, never inline.
    suspendCoroutineUninterceptedOrReturn<Unit> { c ->
        Dispatchers.Default.dispatch(c.context, Runnable {
            // Interception sends the exception back through the coroutine's dispatcher rather than
            // the Default thread.
            c.intercepted().resumeWithException(d)
        })
        COROUTINE_SUSPENDED
    }
}
