package app.crash;

import cc.l_2;

import mc.a_2;
import nc.k_2;

public final class ExceptionReportTask extends k_2 implements a_2 {

    public final ErrorReporter owner;
    public final Throwable throwable;

    public ExceptionReportTask(final ErrorReporter errorReporter, final Throwable throwable) {
        this.owner = errorReporter;
        this.throwable = throwable;
        super(0);
    }

    /**
     * Records the captured throwable when flushPending runs this task. The Crashlytics timestamp
     * is therefore the run time.
     */
    @Override
    public final Object k() {
        this.owner.getClass();
        ErrorReporter.recordException(this.throwable);
        return l_2.a;
    }
}
