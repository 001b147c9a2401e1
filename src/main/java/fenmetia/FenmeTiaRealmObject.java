/*
 * Stores the same four fields as FenmeTia as a Realm model, plus an int state field used as the
 * primary key. Both constructors set the fields through the one-letter accessors and then set
 * state to 1. The accessors each read or write one field: H/N for sessionNumber, a/b for state,
 * c/d for handlingNumber, f/e for scenarioId, and h/g for lastHandledSessionNumber.
 */
package fenmetia;

import io.realm.RealmModel;
import io.realm.m1_2;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Intrinsics;

public class FenmeTiaRealmObject implements RealmModel, m1_2 {
    @Deprecated
    public static final FenmeTia DEFAULT = new FenmeTia();
    public int handlingNumber;
    public int lastHandledSessionNumber;
    public int sessionNumber;
    public String scenarioId;
    /**
     * Every object made by these constructors gets key 1.
     */
    @PrimaryKey
    public int state;

    public FenmeTiaRealmObject() {
        this(DEFAULT.sessionNumber, DEFAULT.lastHandledSessionNumber, DEFAULT.handlingNumber, DEFAULT.scenarioId);
        boolean z = this instanceof RealmObjectProxy;
        if (z) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public FenmeTiaRealmObject(int sessionNumber, int lastSessionNumber, int handlingNumber, String scenarioId) {
        Intrinsics.checkNotNullParameter(scenarioId, "scenarioId");
        // When the object is a Realm proxy, its object context is injected before any field is
        // written.
        boolean z = this instanceof RealmObjectProxy;
        if (z) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the overridable setters rather than direct field writes, so a subclass
        // that overrides them receives each value.
        e(scenarioId);
        N(sessionNumber);
        g(lastSessionNumber);
        d(handlingNumber);
        // The primary key is fixed at 1 no matter what the other arguments are.
        b(1);
    }

    @Override
    public int H() {
        return this.sessionNumber;
    }

    @Override
    public void N(int i) {
        this.sessionNumber = i;
    }

    @Override
    public int a() {
        return this.state;
    }

    @Override
    public void b(int i) {
        this.state = i;
    }

    @Override
    public int c() {
        return this.handlingNumber;
    }

    @Override
    public void d(int i) {
        this.handlingNumber = i;
    }

    @Override
    public void e(String str) {
        this.scenarioId = str;
    }

    @Override
    public String f() {
        return this.scenarioId;
    }

    @Override
    public void g(int i) {
        this.lastHandledSessionNumber = i;
    }

    @Override
    public int h() {
        return this.lastHandledSessionNumber;
    }
}
