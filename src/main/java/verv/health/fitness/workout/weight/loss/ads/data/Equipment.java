/*
 * Maps one JSON "action" field to an Action through Gson. Equality and hashing depend on that
 * action alone, and a null action is allowed.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Equipment {

    /**
     * Action is an interface, which Gson cannot build on its own, so this value is routed through
     * ActionDeserializer.
     */
    @JsonAdapter(ActionDeserializer.class)
    @SerializedName("action")
    private final Action action;

    public Equipment(Action action) {
        this.action = action;
    }

    public final Action getAction() {
        return this.action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Equipment)) {
            return false;
        }
        Equipment other = (Equipment) o;
        if (!Intrinsics.areEqual(this.action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Action localAction = this.action;
        // A null action hashes to 0, which fits equals treating two null actions as equal.
        return localAction == null ? 0 : localAction.hashCode();
    }

    @Override
    public final String toString() {
        // 44 is only the starting buffer size; a longer action string makes it grow.
        StringBuilder localSB = new StringBuilder(44);
        localSB.append("Equipment(action=");
        localSB.append(this.action);
        localSB.append(')');
        return localSB.toString();
    }
}
