/*
 * Realm write transaction that inserts the given object or updates the stored one with the same
 * primary key.
 */
package realm;

import io.realm.Realm;
import io.realm.RealmModel;
import kotlin.jvm.internal.Intrinsics;

public final class RealmSaveTransaction implements Realm.Transaction {
    public final int $r8$classId;
    public final RealmModel $obj;

    public RealmSaveTransaction(int i, RealmModel realmModel) {
        this.$r8$classId = i;
        this.$obj = realmModel;
    }

    @Override
    public final void execute(Realm realm) {
        // The int given at construction picks the branch: 0 inserts directly, any other value
        // first rejects a null object.
        switch (this.$r8$classId) {
            case 0:
                realm.insertOrUpdate(this.$obj);
                return;
            default:
                RealmModel obj = this.$obj;
                Intrinsics.checkNotNullParameter(obj, "$obj");
                realm.insertOrUpdate(obj);
                return;
        }
    }
}
