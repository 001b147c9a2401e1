/*
 * Models the attribution block: a deferred deeplink string and a nested AttributionAfInfo. The
 * constructor always leaves afConversionData null, so it is non-null only when filled during
 * deserialization. equals and hashCode both treat either field as possibly null.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AttributionInfo {
    @SerializedName("fb_deferred_deeplink")
    private final String deferredDeeplink;
    @SerializedName("af_conversion_data")
    private final AttributionAfInfo afConversionData;

    /**
     * deferredDeeplink may be null here; equals uses Intrinsics.areEqual and hashCode checks for
     * null first, so a null deeplink never throws.
     */
    public AttributionInfo(String deferredDeeplink) {
        this.deferredDeeplink = deferredDeeplink;
        this.afConversionData = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributionInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deferredDeeplink, ((AttributionInfo) obj).deferredDeeplink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.afConversionData, ((AttributionInfo) obj).afConversionData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String objDef = this.deferredDeeplink;
        int result = 0;
        // Each null field contributes 0. With both fields null the hash is 0, and with only a
        // deeplink it is the deeplink's hash times 31.
        int prefix = (objDef != null ? objDef.hashCode() : 0) * 31;
        AttributionAfInfo conversionData = this.afConversionData;
        if (conversionData != null) {
            result = conversionData.hashCode();
        }

        return prefix + result;
    }

    public String toString() {
        return "AttributionInfo(deferredDeeplink=" + this.deferredDeeplink + ", afConversionData="
                + this.afConversionData + ')';
    }
}
