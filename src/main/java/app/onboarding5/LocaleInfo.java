/*
 * Holds the locale block of the onboarding payload: a language code that must not be null and a
 * region code that the constructor always leaves empty. Both fields take part in equality and
 * hashing.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LocaleInfo {
    @SerializedName("languageCode")
    private final String languageCode;
    @SerializedName("regionCode")
    private final String regionCode;

    public LocaleInfo(String languageCode) {
        // Throws at construction when languageCode is null, which keeps the unchecked dereference
        // in hashCode from failing later.
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
        this.regionCode = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocaleInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.languageCode, ((LocaleInfo) obj).languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regionCode, ((LocaleInfo) obj).regionCode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For languageCode "en" this first step gives 'e'*31 + 'n' = 101*31 + 110 = 3241, which is
        // then multiplied by 31 before the region hash is added.
        int result = this.languageCode.hashCode();
        result = 31 * result + this.regionCode.hashCode();
        return result;
    }

    public String toString() {
        return
                (new StringBuilder()).append("LocaleInfo(languageCode=").append(this.languageCode)
                        .append(", regionCode=").append(this.regionCode).append(')').toString();
    }
}
