/*
 * Holds the application block of the onboarding payload: an instance id from the caller, plus a
 * bundle id and version that the constructor fixes. Gson writes each field under its
 * @SerializedName key. Equality and hashing compare all three fields, so two instances built here
 * differ only when their instance ids differ.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.music.catalog.ContentHelpersKt;
import com.google.gson.annotations.SerializedName;

public final class AppInfo {
    @SerializedName("instance_id")
    private final String instanceId;
    @SerializedName("bundle_id")
    private final String bundleId;
    @SerializedName("version")
    private final String version;

    /**
     * instanceId is stored as given. hashCode dereferences it, so it must be non-null before the
     * object is hashed, although equals tolerates null through Intrinsics.areEqual.
     */
    public AppInfo(String instanceId) {
        this.instanceId = instanceId;
        this.bundleId = "com.example.app";
        this.version = "1.12.0:1188";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.instanceId, ((AppInfo) obj).instanceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bundleId, ((AppInfo) obj).bundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, ((AppInfo) obj).version)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is built in field order: instanceId's hash times 31, then that result is passed
        // with bundleId and 31 to hashCombine, then version's hash is added last.
        int result = this.instanceId.hashCode() * 31;
        result = ContentHelpersKt.hashCombine(this.bundleId, result, 31);
        return this.version.hashCode() + result;
    }

    public String toString() {
        return "AppInfo(instanceId=" + this.instanceId + ", bundleId=" + this.bundleId + ", version="
                + this.version + ')';
    }
}
