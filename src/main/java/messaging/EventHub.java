package messaging;

import yc.f_2;

public final class EventHub {

    /**
     * Volatile so an assignment made on one thread is visible to all threads.
     */
    public static volatile EventHub instance;
    public static final Companion Companion;

    public final f_2 events;

    static {
        Companion = new Companion();
    }

    public EventHub() {
        super();
        this.events = new f_2<>(0, 0, 1);
    }

    public static final class Companion {
    }
}
