/*
 * Looks up the ad action for a placement and falls back to the default action when the map has no
 * entry for it. The tag is stored and returned unchanged. All three constructor arguments are
 * null-checked, so a map, a default and a tag must all be supplied.
 */
package verv.health.fitness.workout.weight.loss.ads.models;

import java.util.Map;

import verv.health.fitness.workout.weight.loss.ads.models.generated.Action;

import kotlin.jvm.internal.Intrinsics;

public final class AdsConfig {
    private final Map<Placement, Action> actions;
    private final Action defaultAction;
    private final String tag;

    public AdsConfig(Map<Placement, Action> actions, Action defaultAction, String tag) {
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(defaultAction, "defaultAction");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.actions = actions;
        this.defaultAction = defaultAction;
        this.tag = tag;
    }

    public final Action config(Placement placement) {
        Intrinsics.checkNotNullParameter(placement, "placement");
        Action action = this.actions.get(placement);
        // A key mapped to null also falls back, since get cannot tell it from a missing key.
        return action == null ? this.defaultAction : action;
    }

    public final Map<Placement, Action> getActions() {
        return this.actions;
    }

    public final Action getDefaultAction() {
        return this.defaultAction;
    }

    public final String getTag() {
        return this.tag;
    }
}
