package app.mvp;

import app.errors.ErrorReporter;

/**
 * Reports uncaught coroutine failures from interactor scopes to the error reporter.
 */
public final class InteractorExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
	public InteractorExceptionHandler() {
		super(kotlinx.coroutines.CoroutineExceptionHandler.Key.c);
	}

	@Override
	public final void O(kotlin.coroutines.CoroutineContext context, Throwable throwable) {
		final ErrorReporter instance = ErrorReporter.INSTANCE;
		ErrorReporter.Companion.report(throwable);
	}
}
