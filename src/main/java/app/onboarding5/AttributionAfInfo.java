/*
 * Carries the campaign value of the af_conversion_data object. There is no constructor or setter,
 * so campaign starts null and only gets a value when a library such as Gson fills the field while
 * reading JSON. equals compares campaign with a null-safe check.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AttributionAfInfo {
    @SerializedName("campaign")
    private String campaign;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttributionAfInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.campaign, ((AttributionAfInfo) obj).campaign)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns 0 when campaign is null, which is its default, consistent with equals, which
        // accepts null.
        return this.campaign == null ? 0 : this.campaign.hashCode();
    }

    public String toString() {
        return
                (new StringBuilder()).append("AttributionAfInfo(campaign=").append(this.campaign).append(')').toString();
    }
}
