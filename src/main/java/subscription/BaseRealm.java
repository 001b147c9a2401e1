package subscription;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The stored purchase portrait: one record (Realm class "SubscriptionStatus" of the user-data
 * store; the store's module lists it as PurchaseUserPortraitRealm) holding the portrait as JSON.
 * Its key is fixed, so a new portrait replaces the one stored before.
 */
public class BaseRealm extends RealmObject {
    @PrimaryKey
    public int id;

    public String json;
}
