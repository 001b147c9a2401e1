/*
 * Maps a spot string and its conditions through Gson; only reflection sets them, and equality
 * stays Object's identity.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import com.google.gson.annotations.SerializedName;

public final class SpotItem {

    @SerializedName("conditions")
    private Conditions conditions;

    @SerializedName("spot")
    private String spot;

    public final Conditions getConditions() {
        return this.conditions;
    }

    public final String getSpot() {
        return this.spot;
    }
}
