/*
 * Holds one Kotlin shared flow that publishers emit into and collectors read from; the instance
 * field and the empty Companion carry no logic here.
 */
package messaging;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventHub {

    public static volatile EventHub instance;
    public static final Companion Companion;

    public final MutableSharedFlow events;

    static {
        Companion = new Companion();
    }

    public EventHub() {
        super();
        // With zero replay and zero extra buffer, new collectors get no past events, and SUSPEND
        // makes an emit wait until every current collector has taken the value.
        this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    }

    public static final class Companion {
    }
}
