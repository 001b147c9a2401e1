/*
 * Coroutine context element stored under CoroutineExceptionHandler.Key, so coroutines launched
 * with it send uncaught failures to ErrorReporter.report and not to the default handler.
 */
package app.mvp;

import reporting.ErrorReporter;

public final class InteractorExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
	public InteractorExceptionHandler() {
		super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
	}

	@Override
	public final void handleException(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
		final ErrorReporter instance = ErrorReporter.INSTANCE;
		ErrorReporter.report(throwable);
	}
}
