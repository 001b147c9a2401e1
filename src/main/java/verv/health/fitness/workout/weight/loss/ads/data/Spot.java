/*
 * Enum of spots, each with a string id, plus a map from id back to the constant. The static
 * initializer fills the map once, after every constant exists, in declaration order.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

@Keep
public enum Spot {
    ONBOARDING("onboarding"),
    ONBOARDING_TEST("onb_preland_test"),
    BASE_INTERSTITIAL("locked_Base"),
    APP_LAUNCH("app_launch"),
    FITNESS_LOCKED("locked_Fitness"),
    YOGA_LOCKED("locked_Yoga"),
    MEDITATION_LOCKED("locked_Meditation"),
    MUSIC_SOUNDS_LOCKED("locked_Sounds"),
    SLEEP_LOCKED("locked_Sleep"),
    NUTRITION_LOCKED("locked_Nutrition"),
    WALKING_LOCKED("locked_Walking"),
    RUNNING_LOCKED("locked_Running");

    public static final SpotCompanion Companion = new SpotCompanion();

    private final String id;
    private static final Map<String, Spot> keyToSpotMap;

    private Spot(String id) {
        this.id = id;
    }

    /**
     * Returns the shared map itself, not a copy.
     */
    public static final Map access$getKeyToSpotMap$cp() {
        return keyToSpotMap;
    }

    public final String getId() {
        return this.id;
    }

    // Lookup from spot id to spot
    static {
        Spot[] spots = values();
        int capacity = MapsKt.mapCapacity(spots.length);
        // The capacity is Kotlin's mapCapacity for the number of constants, raised to at least 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map<String, Spot> map = new LinkedHashMap<>(initialCapacity);
        for (Spot spot : spots) {
            // All twelve ids are distinct, so no put overwrites another entry. A repeated id would
            // keep the later constant.
            map.put(spot.id, spot);
        }
        keyToSpotMap = map;
    }

    public static final class SpotCompanion {
    }
}
