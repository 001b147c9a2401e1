/*
 * Coroutine exception handler that sends every uncaught coroutine exception to ErrorReporter and
 * nothing else. It is registered under the standard handler key, and the failure is reported but
 * not rethrown.
 */
package app.network;

import reporting.ErrorReporter;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        ErrorReporter reporter = ErrorReporter.INSTANCE;
        ErrorReporter.report(exception);
    }
}
