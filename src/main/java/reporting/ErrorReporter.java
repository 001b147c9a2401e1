/*
 * Logs caught throwables to Logcat and records them in Crashlytics, buffering them while
 * Crashlytics cannot be obtained. report goes through CrashlyticsAccess.logException to logError
 * on the shared INSTANCE. While Crashlytics is missing, logError queues an ExceptionReportTask and
 * posts one delayed flushPending on a main-looper handler. Once Crashlytics is reachable,
 * flushPending runs the queued tasks in arrival order before the new throwable is recorded. The
 * flags and the queue change only under the instance lock.
 */
package reporting;

import android.os.Handler;
import android.util.Log;


import com.google.firebase.crashlytics.FirebaseCrashlytics;


import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

public final class ErrorReporter {

    public static final ErrorReporter INSTANCE;

    /**
     * The handler and the queue are created on first use through MainHandlerProvider and
     * LogQueueProvider, so neither exists until a report needs it.
     */
    public final kotlin.Lazy handler$delegate;

    public final kotlin.Lazy pendingTasks$delegate;

    /**
     * pending means the queue may hold unsent tasks. scheduled means a delayed flush is already
     * posted, so later queued reports add no second post.
     */
    public boolean pending;

    public boolean scheduled;

    static {
        ErrorReporter errorReporter = new ErrorReporter();
        INSTANCE = errorReporter;
        new ErrorReporter();
    }

    public ErrorReporter() {
        this.pendingTasks$delegate = kotlin.LazyKt.lazy(LogQueueProvider.instance);
        this.handler$delegate = kotlin.LazyKt.lazy(MainHandlerProvider.instance);
    }

    public static void recordException(final Throwable throwable) {
        com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics;
        // Throws if Crashlytics cannot be obtained, so callers must check availability first, as
        // logError does.
        crashlytics = CrashlyticsAccess.getCrashlytics();
        crashlytics.recordException(throwable);
    }

    /**
     * Reports a caught failure: written to Logcat and sent to Crashlytics, or queued until
     * Crashlytics is ready.
     */
    public static void report(Throwable throwable) {
        CrashlyticsAccess.logException(throwable);
    }

    public final synchronized void flushPending() {
        Handler handler;
        if (this.pending) {
            handler = (Handler) this.handler$delegate.getValue();
            // A null token removes every callback posted on this handler, so a flush that runs
            // early also cancels the delayed one.
            handler.removeCallbacksAndMessages(null);
            this.scheduled = false;
            this.pending = false;
            final Iterator iterator = ((LinkedList) this.pendingTasks$delegate.getValue()).iterator();
            while (iterator.hasNext()) {
                final Function0 task = (Function0) iterator.next();
                task.invoke();
            }
            ((LinkedList) this.pendingTasks$delegate.getValue()).clear();
        }
    }

    public final void logError(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        int i = 0;
        try {
            // Only whether getCrashlytics succeeds matters here. FirebaseApp.getInstance throws
            // IllegalStateException when the default app is not initialized, and the catch absorbs
            // it.
            CrashlyticsAccess.getCrashlytics();
            i = 1;
        } catch (Exception ignored) {
        }
        // Crashlytics not available yet: queue the report and retry later on the main thread
        if (i == 0) {
            ExceptionReportTask exceptionReportTask = new ExceptionReportTask(this, throwable);
            synchronized (this) {
                this.pending = true;
                ((LinkedList) this.pendingTasks$delegate.getValue()).add(exceptionReportTask);
                // Only the first queued report posts a flush. For example, three failures within
                // one second share a single flushPending that runs 1000 ms after the first.
                if (!this.scheduled) {
                    this.scheduled = true;
                    ((Handler) this.handler$delegate.getValue()).postDelayed(this::flushPending, 1000L);
                }
            }
        } else {
            // Flushing before recording keeps the queued reports ahead of this one.
            flushPending();
            ErrorReporter.recordException(throwable);
        }
    }

    public static final class CrashlyticsAccess {

        public static FirebaseCrashlytics getCrashlytics() {
            final com.google.firebase.FirebaseApp app = com.google.firebase.FirebaseApp.getInstance();
            final FirebaseCrashlytics crashlytics = app.get(FirebaseCrashlytics.class);
            if (crashlytics == null) {
                throw new NullPointerException("FirebaseCrashlytics component is not present.");
            }
            return crashlytics;
        }

        public static void logException(Throwable throwable) {
            ErrorReporter reporter = ErrorReporter.INSTANCE;
            reporter.logError("RemoteLog", "", throwable);
        }
    }
}
