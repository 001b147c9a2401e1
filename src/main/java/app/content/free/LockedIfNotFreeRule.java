/*
 * Availability rule for one content id: the item is open when portrait.value is true or when the
 * free config lists its id, and locked otherwise.
 */
package app.content.free;

import billing.BooleanResult;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

public final class LockedIfNotFreeRule implements AvailabilityRule {
    public final String contentId;

    public LockedIfNotFreeRule(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "id");
        this.contentId = contentId;
    }

    @Override
    public final AvailabilityState resolve(BooleanResult portrait, FreeContentConfig freeConfig) {
        Intrinsics.checkNotNullParameter(portrait, "portrait");
        Intrinsics.checkNotNullParameter(freeConfig, "freeConfig");
        // Content listed in the free config stays open even when not unlocked.
        AvailabilityState state = !portrait.value && freeConfig.getValue().getContentElements().get(this.contentId) == null ? AvailabilityState.LOCKED : AvailabilityState.NORMAL;
        return state;
    }
}
