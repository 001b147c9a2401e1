/*
 * Aggregates the six parts of the onboarding payload (application, device, locale, attribution,
 * schemes and user input) into one object that Gson writes as a JSON document keyed by the
 * @SerializedName values. equals delegates to each part's equals, so two portraits match when all
 * six parts are value-equal. hashCode combines each part's hashCode in the same way, which in turn
 * reaches the nested hashes of ScreenInfo and UserData.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class OnboardingUserPortrait {
    @SerializedName("application")
    private final AppInfo application;
    @SerializedName("device")
    private final DeviceInfo device;
    @SerializedName("locale")
    private final LocaleInfo locale;
    @SerializedName("attribution")
    private final AttributionInfo attribution;
    @SerializedName("schemes")
    private final SchemasInfo schemes;
    @SerializedName("user_input")
    private final UserInput userInput;

    /**
     * References are stored as given, with no null checks or copies. hashCode dereferences all
     * six, so every part must be non-null before the object is hashed.
     */
    public OnboardingUserPortrait(AppInfo application, DeviceInfo device, LocaleInfo localeInfo,
                                  AttributionInfo attribution, SchemasInfo schemes, UserInput userInput) {
        this.application = application;
        this.device = device;
        this.locale = localeInfo;
        this.attribution = attribution;
        this.schemes = schemes;
        this.userInput = userInput;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingUserPortrait)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.application, ((OnboardingUserPortrait) obj).application)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, ((OnboardingUserPortrait) obj).device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, ((OnboardingUserPortrait) obj).locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attribution, ((OnboardingUserPortrait) obj).attribution)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.schemes, ((OnboardingUserPortrait) obj).schemes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInput, ((OnboardingUserPortrait) obj).userInput)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This is the standard 31 polynomial in field order: ((((app*31 + device)*31 + locale)*31
        // + attribution)*31 + schemes)*31 + userInput. Reordering these lines changes every hash
        // value.
        int result = this.application.hashCode();
        result = 31 * result + this.device.hashCode();
        result = 31 * result + this.locale.hashCode();
        result = 31 * result + this.attribution.hashCode();
        result = 31 * result + this.schemes.hashCode();
        result = 31 * result + this.userInput.hashCode();
        return result;
    }

    public String toString() {
        // The label for locale reads localeInfo, matching the constructor parameter rather than
        // the JSON key "locale".
        return "OnboardingUserPortrait(application=" + this.application + ", device="
                + this.device + ", localeInfo=" + this.locale + ", attribution=" + this.attribution
                + ", schemes=" + this.schemes + ", userInput=" + this.userInput + ')';
    }
}
