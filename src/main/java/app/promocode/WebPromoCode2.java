/*
 * Immutable pair of promo code text and redeemed flag, with equality, hash and text form all built
 * from both fields.
 */
package app.promocode;

import kotlin.jvm.internal.Intrinsics;

public final class WebPromoCode2 {
    public final boolean redeemed;
    public final String value;

    /**
     * The default is an empty code that is not redeemed.
     */
    public WebPromoCode2() {
        this("", false);
    }

    public WebPromoCode2(String str, boolean z) {
        // A null value throws here, so hashCode can call value.hashCode without a check.
        Intrinsics.checkNotNullParameter(str, "value");
        this.value = str;
        this.redeemed = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPromoCode2)) {
            return false;
        }
        WebPromoCode2 webPromoCode2 = (WebPromoCode2) obj;
        if (!Intrinsics.areEqual(this.value, webPromoCode2.value)) {
            return false;
        }
        return this.redeemed == webPromoCode2.redeemed;
    }

    public final int hashCode() {
        // Example: value "A" with redeemed true gives 65 * 31 + 1 = 2016, and the same value with
        // false gives 2015.
        int hashCode = this.value.hashCode() * 31;
        boolean z = this.redeemed;
        return hashCode + (z ? 1 : 0);
    }

    public final String toString() {
        StringBuilder d = new StringBuilder("WebPromoCode(value=");
        d.append(this.value);
        d.append(", redeemed=");
        d.append(this.redeemed);
        d.append(')');
        return d.toString();
    }
}
