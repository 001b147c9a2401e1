/*
 * Value holding an ordered list of spots and two maps keyed by string: AdsCreative entries under
 * prices and Boolean flags under wasTrialMap. All three are required to be non-null, and all take
 * part in equals, hashCode and toString.
 */
package ads.interactor;

import java.util.List;
import java.util.Map;

import billing.AdsCreative;
import kotlin.jvm.internal.Intrinsics;

public final class SpotSequence {
    public final List<SpotModel> spots;
    public final Map<String, AdsCreative> prices;
    public final Map<String, Boolean> wasTrialMap;

    public SpotSequence(List<SpotModel> list, Map<String, AdsCreative> map, Map<String, Boolean> map2) {
        Intrinsics.checkNotNullParameter(list, "spots");
        Intrinsics.checkNotNullParameter(map, "prices");
        Intrinsics.checkNotNullParameter(map2, "wasTrialMap");
        // The list and maps are stored as given, not copied, so changes made through other
        // references show up here.
        this.spots = list;
        this.prices = map;
        this.wasTrialMap = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpotSequence)) {
            return false;
        }
        SpotSequence spotSequence = (SpotSequence) obj;
        if (!Intrinsics.areEqual(this.spots, spotSequence.spots)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prices, spotSequence.prices)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wasTrialMap, spotSequence.wasTrialMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (spots*31 + prices)*31 + wasTrialMap; hashes 1, 2 and 3 give (31+2)*31+3 =
        // 1026.
        return this.wasTrialMap.hashCode() + ((this.prices.hashCode() + (this.spots.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SpotSequence(spots=" + this.spots + ", prices=" + this.prices + ", wasTrialMap=" + this.wasTrialMap + ')';
    }
}
