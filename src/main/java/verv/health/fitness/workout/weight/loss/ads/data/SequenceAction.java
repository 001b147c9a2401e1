/*
 * Maps a list of spot items plus a back type from JSON through Gson. There is no explicit
 * constructor or setter, so only reflection fills the fields, and an instance made with new has
 * both set to null.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceAction implements Action {

    @SerializedName("backtype")
    private Backtype backtype;

    @SerializedName("items")
    private List<SpotItem> items;

    public final Backtype getBacktype() {
        return this.backtype;
    }

    public final List<SpotItem> getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SequenceAction)) {
            return false;
        }
        SequenceAction other = (SequenceAction) o;
        // List equality is ordered and element-wise. SpotItem keeps Object's identity equals, so
        // two separately parsed lists match only when they hold the same SpotItem instances.
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        // backtype is compared by reference.
        if (this.backtype != other.backtype) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null items list hashes to 0, consistent with how equals handles null.
        int hash = (this.items == null ? 0 : this.items.hashCode()) * 31;
        Backtype backtype = this.backtype;
        return hash + (backtype == null ? 0 : backtype.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder localSB = new StringBuilder(56);
        // The log label is "SequenceActionOuter".
        localSB.append("SequenceActionOuter(items=");
        localSB.append(this.items);
        localSB.append(", backtype=");
        localSB.append(this.backtype);
        localSB.append(')');
        return localSB.toString();
    }
}
