/*
 * Gson payload carrying app, device and locale info, each field written under its SerializedName
 * key. content_version is not a parameter: the constructor fixes it to a constant string, and the
 * class has no accessors.
 */
package app.workout.model;

import app.onboarding5.AppInfo;
import app.onboarding5.DeviceInfo;
import app.onboarding5.LocaleInfo;
import com.google.gson.annotations.SerializedName;

public final class AppConfig {
    @SerializedName("application")
    private final AppInfo application;
    @SerializedName("device")
    private final DeviceInfo device;
    @SerializedName("locale")
    private final LocaleInfo locale;
    @SerializedName("content_version")
    private final String contentVersion;

    public AppConfig(final AppInfo mAppInfo, final DeviceInfo mDeviceInfo, final LocaleInfo mLocaleINfo) {
        this.application = mAppInfo;
        this.device = mDeviceInfo;
        this.locale = mLocaleINfo;
        this.contentVersion = "7";
    }
}
