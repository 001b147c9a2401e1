/*
 * Coroutine exception handler, keyed by CoroutineExceptionHandler.Key, that forwards each uncaught
 * coroutine failure to ErrorReporter.report and ignores the context.
 */
package app.mvp;

import reporting.ErrorReporter;

public final class LoggingExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
	public LoggingExceptionHandler() {
		super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
	}

	@Override
	public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
		final ErrorReporter instance = ErrorReporter.INSTANCE;
		ErrorReporter.report(throwable);
	}
}
