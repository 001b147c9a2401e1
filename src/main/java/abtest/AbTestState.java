package abtest;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored A/B-test state: one row (id 0) holding the last state fetched, as JSON.
 */
public class AbTestState extends RealmObject {
    @PrimaryKey
    public int id;
    public String json;

    public AbTestState() {
    }

    public AbTestState(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }
}
