package app.mvp;

import app.errors.ErrorReporter;

/**
 * Reports uncaught coroutine failures from interactor scopes to the error reporter.
 */
public final class InteractorExceptionHandler extends fc.a_2 implements vc.w_2 {
	public InteractorExceptionHandler() {
		super(vc.w_2.a_2.c);
	}

	@Override
	public final void O(fc.f_2 context, Throwable throwable) {
		final ErrorReporter instance = ErrorReporter.INSTANCE;
		ErrorReporter.Companion.report(throwable);
	}
}
