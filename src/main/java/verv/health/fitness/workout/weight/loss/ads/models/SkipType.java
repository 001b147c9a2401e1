/*
 * Lists three purchase-related skip types and turns config strings into them through the static
 * Companion's from method. The Companion's no-argument constructor is private, and the single
 * static instance is the access point for the lookup.
 */
package verv.health.fitness.workout.weight.loss.ads.models;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SkipType {
    ON_PURCHASE_FINISH,
    ON_PURCHASE_CANCEL,
    ON_PURCHASE_START;
    
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Maps a config key to its skip type; unknown or null keys give null.
        public final SkipType from(String value) {
            if (value != null) {
                int hashCode = value.hashCode();
                // Each hash branch is confirmed with equals, so a different string with the same
                // hash still falls through to null.
                if (hashCode != -99553085) {
                    if (hashCode != 733580857) {
                        if (hashCode == 826862674 && value.equals("skipOnPurchaseFinish")) {
                            return SkipType.ON_PURCHASE_FINISH;
                        }
                    } else if (value.equals("skipOnPurchaseCancel")) {
                        return SkipType.ON_PURCHASE_CANCEL;
                    }
                } else if (value.equals("skipOnPurchaseStart")) {
                    return SkipType.ON_PURCHASE_START;
                }
            }
            return null;
        }
    }
}
