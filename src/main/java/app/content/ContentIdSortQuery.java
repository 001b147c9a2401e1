/*
 * Changes a Realm query in place so it keeps only records whose contentId equals the captured id,
 * ordered by startDate in the captured direction, and returns Unit.
 */
package app.content;

import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentIdSortQuery extends Lambda implements Function1 {
    public final String contentId;
    public final Sort sortOrder;

    public ContentIdSortQuery(String str, Sort sort) {
        super(1);
        this.contentId = str;
        this.sortOrder = sort;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        realmQuery.equalTo("contentId", this.contentId);
        // The caller picks the direction; for example, Sort.DESCENDING puts the latest start date
        // first.
        realmQuery.sort("startDate", this.sortOrder);
        return Unit.INSTANCE;
    }
}
