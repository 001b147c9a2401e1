/*
 * Wraps a required string-to-string map of event parameters and keeps the given map itself,
 * without copying it.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventParams {
    public final Map<String, String> eventParams;

    public EventParams(Map<String, String> eventParams) {
        Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        this.eventParams = eventParams;
    }
}
