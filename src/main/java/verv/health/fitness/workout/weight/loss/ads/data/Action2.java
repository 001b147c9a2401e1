/*
 * Realm model that stores one string key and one string value, accessed through the realm-prefixed
 * methods the proxy interface requires.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import io.realm.Action2RealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class Action2 implements RealmModel, Action2RealmProxyInterface {
    public String key;
    public String value;

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    public Action2() {
        this("", "");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    public Action2(String key, String value) {
        // When the instance is a Realm proxy subclass, its object context is injected before any
        // field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        // Calls the setters rather than assigning the fields, so a subclass that overrides them
        // receives the values.
        realmSet$key(key);
        realmSet$value(value);
    }

}
