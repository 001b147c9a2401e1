/*
 * Pairs a configuration id, read from the JSON key "_id" via Gson's SerializedName, with a
 * BrowseConfigurationValue; the constructor rejects a null id or value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BrowseConfiguration {
    @SerializedName("_id")
    private final String id;
    private final BrowseConfigurationValue value;

    public BrowseConfiguration(String id, BrowseConfigurationValue value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.value = value;
    }

    public final String getId() {
        return this.id;
    }

    public final BrowseConfigurationValue getValue() {
        return this.value;
    }
}
