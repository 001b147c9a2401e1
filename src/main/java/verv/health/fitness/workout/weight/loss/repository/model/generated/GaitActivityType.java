/*
 * Kinds of gait activity, each tied by Gson to a lowercase JSON string; for example, "sprint80"
 * reads as SPRINT80.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import com.google.gson.annotations.SerializedName;

public enum GaitActivityType {
    @SerializedName("warmup") WARMUP,
    @SerializedName("cooldown") COOLDOWN,
    @SerializedName("walk") WALK,
    @SerializedName("fastwalk") FASTWALK,
    @SerializedName("jog") JOG,
    @SerializedName("run") RUN,
    @SerializedName("sprint80") SPRINT80,
    @SerializedName("sprint100") SPRINT100
}
