/*
 * Maps a JSON "scenarios" object to named HTML actions through Gson, keyed by string. Equality and
 * hashing depend only on that map.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import com.google.gson.annotations.SerializedName;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioAction implements Action {

    @SerializedName("scenarios")
    private final Map<String, HtmlAction2> scenarios;

    /**
     * Taking a LinkedHashMap keeps insertion order for maps built in code.
     */
    public ScenarioAction(LinkedHashMap scenarios) {
        this.scenarios = scenarios;
    }

    public final Map<String, HtmlAction2> getScenarios() {
        return this.scenarios;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScenarioAction)) {
            return false;
        }
        ScenarioAction other = (ScenarioAction) o;
        // Map equality is entry by entry and ignores order.
        if (!Intrinsics.areEqual(this.scenarios, other.scenarios)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // scenarios is null when Gson finds no "scenarios" field; that state hashes to 0.
        return this.scenarios == null ? 0 : this.scenarios.hashCode();
    }

    @Override
    public final String toString() {
        // The log label is "ScenarioActionOuter".
        StringBuilder localSB = new StringBuilder(59);
        localSB.append("ScenarioActionOuter(scenarios=");
        localSB.append(this.scenarios);
        localSB.append(')');
        return localSB.toString();
    }
}
