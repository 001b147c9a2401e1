package app.mvp;

import app.errors.ErrorReporter;

/**
 * Coroutine exception handler that forwards every uncaught throwable to the error reporter.
 */
public final class LoggingExceptionHandler extends fc.a_2 implements vc.w_2 {
	public LoggingExceptionHandler() {
		super(vc.w_2.a_2.c);
	}

	@Override
	public final void O(fc.f_2 context, Throwable throwable) {
		final ErrorReporter instance = ErrorReporter.INSTANCE;
		ErrorReporter.Companion.report(throwable);
	}
}
