package verv.health.fitness.workout.weight.loss.ads.data;

import androidx.annotation.Keep;

import jsonannotations.SerialKey;

@Keep
public enum Backtype {
    @SerialKey("soft")
    SOFT,
    @SerialKey("hard")
    HARD
}
