/*
 * Adds a filter on the name field of a Realm query, matching the content id with the optional
 * value appended; it returns Unit because the caller runs the query.
 */
package app.content;

import kotlin.Unit;
import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentIdValueQuery extends Lambda implements Function1 {
    public final String $contentId;
    public final Integer $value;

    public ContentIdValueQuery(String str, Integer num) {
        super(1);
        this.$contentId = str;
        this.$value = num;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        // With contentId "yoga" and value 2 the name must equal "yoga2"; with a null value it must
        // equal "yoga" alone.
        realmQuery.equalTo("name", this.$contentId + (this.$value == null ? "" : this.$value));
        return Unit.INSTANCE;
    }
}
