package verv.health.fitness.workout.weight.loss.repository.model.generated;

import nc.Intrinsics;

import ya.SerialKey;

/**
 * Entry keyed by a serialized "_id" that wraps a configuration value.
 */
public final class BrowseConfiguration {
    @SerialKey("_id")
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
