/*
 * Shared factory that returns a new empty LinkedList on each call. ErrorReporter passes it to
 * lazy, so each reporter's task queue is created the first time it is accessed.
 */
package reporting;

import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogQueueProvider extends Lambda implements Function0 {

    public static final LogQueueProvider instance;
    static {
        LogQueueProvider logQueueProvider = new LogQueueProvider();
        instance = logQueueProvider;
    }

    public LogQueueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        final LinkedList list = new LinkedList<>();
        return list;
    }
}
