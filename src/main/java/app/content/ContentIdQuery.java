/*
 * Looks up the UserRecord whose id field equals the captured id and returns the first match, or
 * null when Realm finds none; a null query argument throws before any filtering.
 */
package app.content;

import io.realm.RealmQuery;
import app.model.UserRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentIdQuery extends Lambda implements Function1 {
    public final String $id;

    public ContentIdQuery(String str) {
        super(1);
        this.$id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.equalTo("id", this.$id);
        return (UserRecord) realmQuery.findFirst();
    }
}
