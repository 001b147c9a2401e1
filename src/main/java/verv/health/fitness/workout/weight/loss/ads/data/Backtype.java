/*
 * Gson reads and writes these constants as the JSON strings "soft" and "hard".
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum Backtype {
    @SerializedName("soft")
    SOFT,
    @SerializedName("hard")
    HARD
}
