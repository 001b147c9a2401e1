/*
 * Realm-stored key/value string record whose fields are read and written through the o2_2 accessor
 * methods o, v, z0 and O1.
 */
package app.model3;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o2_2;

public class DbRecommendations extends RealmObject implements o2_2 {

    public String key;
    public String value;

    public DbRecommendations() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
        // Initial values go through the setters v and O1 rather than direct assignment, so a
        // subclass that overrides them also receives these values.
        this.v("");
        this.O1("");
    }

    @Override
    public String o() {
        return this.key;
    }

    @Override
    public void v(String key) {
        this.key = key;
    }

    @Override
    public String z0() {
        return this.value;
    }

    @Override
    public void O1(String value) {
        this.value = value;
    }
}
