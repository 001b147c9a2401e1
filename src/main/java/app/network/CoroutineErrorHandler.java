package app.network;

import app.reporting.ErrorReporter;

import fc.AbstractCoroutineContextElement;
import fc.CoroutineContext;

import vc.CoroutineExceptionHandler;

/**
 * Coroutine exception handler that forwards every uncaught coroutine failure to the error
 * reporter.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key.c);
    }

    @Override
    public final void O(CoroutineContext context, Throwable exception) {
        ErrorReporter reporter = ErrorReporter.instance;
        ErrorReporter.Sink.report(exception);
    }
}
