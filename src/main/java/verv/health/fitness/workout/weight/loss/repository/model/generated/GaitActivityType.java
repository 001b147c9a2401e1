package verv.health.fitness.workout.weight.loss.repository.model.generated;

import ya.SerialKey;

/**
 * Each constant is serialized under the key in its annotation, not under its own name.
 */
public enum GaitActivityType {
    @SerialKey("warmup") WARMUP,
    @SerialKey("cooldown") COOLDOWN,
    @SerialKey("walk") WALK,
    @SerialKey("fastwalk") FASTWALK,
    @SerialKey("jog") JOG,
    @SerialKey("run") RUN,
    @SerialKey("sprint80") SPRINT80,
    @SerialKey("sprint100") SPRINT100
}
