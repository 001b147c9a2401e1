/*
 * Deferred report kept in ErrorReporter's queue. When invoked, it records its throwable in
 * Crashlytics through ErrorReporter.recordException and returns Unit.
 */
package reporting;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExceptionReportTask extends Lambda implements Function0 {

    public final ErrorReporter owner;
    public final Throwable throwable;

    public ExceptionReportTask(final ErrorReporter errorReporter, final Throwable throwable) {
        super(0);
        this.owner = errorReporter;
        this.throwable = throwable;
    }

    @Override
    public final Object invoke() {
        // getClass throws NullPointerException when owner is null, before anything is recorded.
        this.owner.getClass();
        ErrorReporter.recordException(this.throwable);
        return Unit.INSTANCE;
    }
}
