/*
 * Stores one persisted user entry as a Realm object, and each short-named accessor pair reads or
 * assigns one public field. A new instance gets a random UUID string as its id and an empty name.
 * Its note and flagged fields stay null, and hidden and deleted stay false.
 */
package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.y1_2;

import java.util.UUID;

public class UserRecord extends RealmObject implements y1_2 {

    public String id;

    public String name;

    public String note;

    public boolean hidden;

    /**
     * This field is boxed, so it can be null, and it stays null until L sets it.
     */
    public Boolean flagged;

    public boolean deleted;

    public UserRecord() {
        // A proxy instance gets its Realm context before the setter calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        F(UUID.randomUUID().toString());
        d("");
    }

    // Accessors declared by the generated Realm proxy interface.

    @Override public void F(String id) {
        this.id = id;
    }

    @Override public void L(Boolean flagged) {
        this.flagged = flagged;
    }

    @Override public boolean L0() {
        return deleted;
    }

    @Override public String O() {
        return this.note;
    }

    @Override public void R2(boolean deleted) {
        this.deleted = deleted;
    }

    @Override public Boolean Y() {
        return this.flagged;
    }

    @Override public String a() {
        return this.id;
    }

    @Override public void d(String name) {
        this.name = name;
    }

    @Override public String f() {
        return this.name;
    }

    @Override public void j0(String note) {
        this.note = note;
    }

    @Override public boolean l2() {
        return hidden;
    }

    @Override public void r0(boolean hidden) {
        this.hidden = hidden;
    }
}
