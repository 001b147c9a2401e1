/*
 * Pairs a music category id, read from the JSON key "_id", with a MusicCategoryValue; the
 * constructor rejects a null id or value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class MusicCategory {
    @SerializedName("_id")
    private final String id;
    private final MusicCategoryValue value;

    public MusicCategory(String id, MusicCategoryValue value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final MusicCategoryValue getValue() {
        return this.value;
    }
}
