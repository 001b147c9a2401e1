/*
 * A Realm-stored consent entry, keyed by an int version, that carries an accepted flag, a
 * timestamp and a consented flag. The ConsentState getters and setters go through the short-named
 * accessors rather than the fields, so a subclass that overrides those accessors, such as a Realm
 * proxy, sees every read and write.
 */
package app.gdpr;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.c1_2;
import io.realm.internal.RealmObjectProxy;

public class ConsentRecord extends RealmObject implements ConsentState, c1_2 {
    @PrimaryKey
    public int version;

    public Boolean acceptedFlag;

    public Long timestamp;

    public boolean consented;

    public ConsentRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Records start at version 1
        b(1);
    }

    @Override
    public final void setConsentTimestamp(Long l) {
        o3(l);
    }

    // Field accessors of the Realm proxy interface
    @Override
    public int a() {
        return version;
    }

    @Override
    public final boolean isConsented() {
        return m0();
    }

    @Override
    public void b(int version) {
        this.version = version;
    }

    @Override
    public Boolean c3() {
        return acceptedFlag;
    }

    @Override
    public final Boolean getAcceptedFlag() {
        return c3();
    }

    @Override
    public boolean m0() {
        return consented;
    }

    @Override
    public void n0(boolean consented) {
        this.consented = consented;
    }

    @Override
    public void o3(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void setConsented(boolean z) {
        n0(z);
    }

    @Override
    public void u0(Boolean acceptedFlag) {
        this.acceptedFlag = acceptedFlag;
    }

    @Override
    public Long v0() {
        return timestamp;
    }

    @Override
    public final Long getConsentTimestamp() {
        return v0();
    }

    @Override
    public final void setAcceptedFlag(Boolean b) {
        u0(b);
    }
}
