/*
 * Event task that, when dispatched, hands its stored event name, origin, parameters and internal
 * flag, plus a timestamp, to the owner's logger.
 */
package app.serial;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class LoggingEventTask extends EventTask {

    public final EventContext owner;
    public final Long eventTime;
    public final boolean isInternal;
    public final String eventName;
    public final String origin;
    public final Bundle params;
    public final boolean isEnabled;

    public LoggingEventTask(EventContext dispatcher, String event, String origin, Bundle data, boolean isInternal) {
        super(dispatcher, true);
        this.owner = dispatcher;
        // No explicit time is kept, so dispatch always falls back to the inherited defaultTime.
        this.eventTime = null;
        this.eventName = event;
        this.origin = origin;
        this.params = data;
        this.isInternal = isInternal;
        this.isEnabled = true;


    }

    @Override
    public final void dispatch() {
        Long time;
        long timestamp;
        time = this.eventTime;
        timestamp = (time != null) ? time.longValue() : this.defaultTime;
        EventLogger logger = this.owner.logger;

        // Throws NullPointerException before logging if the owner has no logger.
        Preconditions.checkNotNull(logger);
        logger.logEvent(this.eventName, this.origin, this.params, this.isInternal, this.isEnabled, timestamp);
    }
}
