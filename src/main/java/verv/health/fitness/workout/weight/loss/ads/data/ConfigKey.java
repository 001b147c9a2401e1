/*
 * Immutable value holder that Gson fills from the JSON members "spots", "equipments",
 * "globalEventsAttribution" and "tag". equals and hashCode compare all four fields, and each field
 * may be null, so two instances parsed from equal JSON are equal. copyWithEquipments builds a new
 * instance that differs only in its equipments map.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigKey {
    @SerializedName("spots")
    private final Map<String, String> spots;
    @SerializedName("equipments")
    private final Map<String, Equipment> equipments;
    @SerializedName("globalEventsAttribution")
    private final Map<String, String> globalEvents;
    @SerializedName("tag")
    private final String tag;

    public ConfigKey(Map<String, String> spots, Map<String, Equipment> equipments, Map<String, String> globalEvents, String tag) {
        this.spots = spots;
        this.equipments = equipments;
        this.globalEvents = globalEvents;
        this.tag = tag;
    }

    /**
     * Throws if source has a null spots or tag, while globalEvents and the new equipments may be
     * null. The map references are reused as they are.
     */
    public static ConfigKey copyWithEquipments(ConfigKey source, LinkedHashMap equipments) {
        Map<String, String> spots = source.spots;
        Map<String, String> globalEvents = source.globalEvents;
        String tag = source.tag;
        Intrinsics.checkNotNullParameter(spots, "spots");
        Intrinsics.checkNotNullParameter(tag, "tag");
        return new ConfigKey(spots, equipments, globalEvents, tag);
    }

    public final Map<String, Equipment> getEquipments() {
        return this.equipments;
    }

    public final Map<String, String> getGlobalEvents() {
        return this.globalEvents;
    }

    public final Map<String, String> getSpots() {
        return this.spots;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigKey)) {
            return false;
        } else {
            ConfigKey that = (ConfigKey) other;
            // Intrinsics.areEqual is null-safe: two null fields compare equal, but a null and a
            // non-null field do not.
            if (!Intrinsics.areEqual(this.spots, that.spots)) {
                return false;
            } else if (!Intrinsics.areEqual(this.equipments, that.equipments)) {
                return false;
            } else if (!Intrinsics.areEqual(this.globalEvents, that.globalEvents)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, that.tag);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((spots*31 + equipments)*31 + globalEvents)*31 + tag. With hashes
        // 1, 2, 3 and 4 this gives ((31 + 2)*31 + 3)*31 + 4 = 31810.
        int hash = (this.spots == null ? 0 : this.spots.hashCode()) * 31;
        hash = (hash + (this.equipments == null ? 0 : this.equipments.hashCode())) * 31;
        Map<String, String> events = this.globalEvents;
        int eventsHash;
        // Any field may be null from JSON and then hashes as 0.
        if (events == null) {
            eventsHash = 0;
        } else {
            eventsHash = events.hashCode();
        }
        return (hash + eventsHash) * 31 + (this.tag == null ? 0 : this.tag.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the class "AdsConfigOuter" and the events map "globalEventParams", so it
        // does not match the Java names.
        return new StringBuilder("AdsConfigOuter(spots=").append(this.spots).append(", equipments=")
                .append(this.equipments).append(", globalEventParams=").append(this.globalEvents).append(", tag=").append(this.tag).append(')').toString();
    }
}
