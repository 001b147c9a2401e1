/*
 * Registers a coroutine exception handler under CoroutineExceptionHandler.Key. It sends every
 * uncaught coroutine exception to ErrorReporter and ignores the context argument.
 */
package app.root;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import reporting.ErrorReporter;

public final class CrashLoggingHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CrashLoggingHandler() {
        // The key lets coroutine machinery find this element as the context's exception handler.
        super(CoroutineExceptionHandler.Key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        ErrorReporter instance = ErrorReporter.INSTANCE;
        ErrorReporter.report(th);
    }
}
