/*
 * Describes the device block: a device id, OS version and ScreenInfo from the caller, with the OS
 * name fixed by the constructor. equals compares all four fields null-safely and hands the screen
 * comparison to ScreenInfo.equals. Two devices with equal screen values therefore match even when
 * they hold different ScreenInfo objects.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import app.music.catalog.ContentHelpersKt;
import com.google.gson.annotations.SerializedName;

public final class DeviceInfo {
    @SerializedName("device_id")
    private final String deviceId;
    @SerializedName("os")
    private final String os;
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("screen")
    private final ScreenInfo screen;

    /**
     * Neither deviceId nor screen is checked here, yet hashCode dereferences both, so hashing
     * needs them non-null.
     */
    public DeviceInfo(String deviceId, String osVersion, ScreenInfo screen) {
        this.deviceId = deviceId;
        this.os = "android";
        this.osVersion = osVersion;
        this.screen = screen;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.deviceId, ((DeviceInfo) obj).deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, ((DeviceInfo) obj).os)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osVersion, ((DeviceInfo) obj).osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, ((DeviceInfo) obj).screen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same 31-based chain as the other payload classes: deviceId first, then os and
        // osVersion through hashCombine, then the screen's own hash added last.
        int result = this.deviceId.hashCode() * 31;
        result = ContentHelpersKt.hashCombine(this.os, result, 31);
        result = ContentHelpersKt.hashCombine(this.osVersion, result, 31);
        return this.screen.hashCode() + result;
    }

    public String toString() {
        return "DeviceInfo(deviceId=" + this.deviceId + ", os=" + this.os + ", osVersion="
                + this.osVersion + ", screen=" + this.screen + ')';
    }
}
