/*
 * Carries the data for a plan-started analytics event as immutable fields: plan id, optional
 * title, plan length, event source and availability state.
 */
package analytics2;

import app.content.free.AvailabilityState;

public final class PlanStartedEvent {
    public final EventSource eventSource;
    public final String planId;
    public final int planLength;
    public final String title;

    /**
     * planId, eventSource and availability are checked and throw on null; title is not checked and
     * may be null.
     */
    public PlanStartedEvent(String planId, String title, int planLength, EventSource eventSource, AvailabilityState availability) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(planId, "planId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(availability, "availability");
        this.planId = planId;
        this.title = title;
        this.planLength = planLength;
        this.eventSource = eventSource;
        this.availability = availability;
    }

    public final AvailabilityState availability;
}
