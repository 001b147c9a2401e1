/*
 * Realm model for a promo code, holding a value string, a redeemed flag and a status int. These
 * are read and written only through the single-letter accessors, which a RealmObjectProxy subclass
 * may override.
 */
package app.promocode;

import io.realm.RealmModel;
import io.realm.g4_2;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

public class WebPromoCode implements RealmModel, g4_2 {
    public boolean redeemed;
    public int status;
    public String value;

    @Deprecated
    public static final WebPromoCode2 DEFAULT = new WebPromoCode2();

    /**
     * With no arguments the value and flag come from DEFAULT, giving value "" and redeemed false,
     * and status becomes 1 as it does with the other constructor.
     */
    public WebPromoCode() {
        this(DEFAULT.value, DEFAULT.redeemed);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public WebPromoCode(String str, boolean z) {
        // A null value throws before any field is set.
        Intrinsics.checkNotNullParameter(str, "value");
        // Context injection runs before the setters, so a proxy instance already has its context
        // when d, c and b are called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        d(str);
        c(z);
        b(1);
    }

    @Override
    public int a() {
        return this.status;
    }

    @Override
    public void b(int i) {
        this.status = i;
    }

    @Override
    public void c(boolean z) {
        this.redeemed = z;
    }

    @Override
    public void d(String str) {
        this.value = str;
    }

    @Override
    public boolean e() {
        return this.redeemed;
    }

    @Override
    public String f() {
        return this.value;
    }
}
