package abtest;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The variant the user was given for an A/B key, and whether that assignment has been logged; one
 * row per key.
 */
public class AbTestDistribution extends RealmObject {
    @PrimaryKey
    public String key;
    public String value;
    public boolean logged;

    public AbTestDistribution() {
    }

    public AbTestDistribution(String key, String value, boolean logged) {
        this.key = key;
        this.value = value;
        this.logged = logged;
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }

    public boolean flag() {
        return logged;
    }
}
