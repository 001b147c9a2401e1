/*
 * Realm model for one ads configuration: a tag, a list of Action2 entries, a title, an enabled
 * flag, a timestamp and a version. All access goes through the realm-prefixed getters and setters
 * of the proxy interface. Both constructors inject the Realm object context before those setters
 * run, and both leave version at 1.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import io.realm.AdsConfig2RealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import kotlin.jvm.internal.Intrinsics;

public class AdsConfig2 implements RealmModel, AdsConfig2RealmProxyInterface {
    public String tag;
    public RealmList<Action2> items;
    public String title;
    public boolean enabled;
    /**
     * Defaults to Long.MIN_VALUE, which is below any timestamp a caller can set.
     */
    public long timestamp;
    /**
     * Both constructors set this to 1, and no constructor parameter changes it.
     */
    public int version;

    public AdsConfig2() {
        // The defaults are an empty tag and title, an empty unmanaged item list, and disabled.
        this("", new RealmList<Action2>(), "", false, Long.MIN_VALUE);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

    }

    @Override
    public int realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(int version) {
        this.version = version;
    }

    @Override
    public void realmSet$timestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    public AdsConfig2(String tag, RealmList<Action2> items, String title, boolean enabled, long timestamp) {
        // Only tag is null-checked, so a null items or title is stored as given.
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }

        realmSet$tag(tag);
        realmSet$items(items);
        realmSet$title(title);
        realmSet$enabled(enabled);
        realmSet$timestamp(timestamp);
        realmSet$version(1);
    }
}
