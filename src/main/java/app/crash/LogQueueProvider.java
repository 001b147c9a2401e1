package app.crash;

import java.util.LinkedList;

import mc.a_2;
import nc.k_2;

/**
 * Lazily supplies the pending-report queue. A LinkedList keeps insertion order for replay.
 */
public final class LogQueueProvider extends k_2 implements a_2 {

    public static final LogQueueProvider instance;
    static {
        LogQueueProvider logQueueProvider = new LogQueueProvider();
        instance = logQueueProvider;
    }

    public LogQueueProvider() {
        super(0);
    }

    @Override
    public final Object k() {
        final LinkedList list = new LinkedList<>();
        return list;
    }
}
