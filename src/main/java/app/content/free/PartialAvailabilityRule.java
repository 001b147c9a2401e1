/*
 * Availability rule keyed by position: NORMAL when portrait.value is true, otherwise
 * PARTIALLY_LOCKED for position 0 and LOCKED for every other position.
 */
package app.content.free;

import billing.BooleanResult;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public final class PartialAvailabilityRule
implements AvailabilityRule {
    public final int position;

    @Override
    public final AvailabilityState resolve(BooleanResult portrait, FreeContentConfig freeConfig) {
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(freeConfig, "freeConfig");
        // Only the first position stays partially open when the content is not unlocked.
        AvailabilityState availabilityState = portrait.value ? AvailabilityState.NORMAL : (this.position == 0 ? AvailabilityState.PARTIALLY_LOCKED : AvailabilityState.LOCKED);
        return availabilityState;
    }

    public PartialAvailabilityRule(String id, int position) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.position = position;
    }
}
