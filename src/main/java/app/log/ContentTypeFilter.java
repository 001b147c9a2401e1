/*
 * Realm query callback that narrows a query to the progress record whose contentType matches the
 * provider's current category, returning the first match or null when none exists.
 */
package app.log;

import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeFilter extends Lambda implements Function1 {
    public final ProgressSummaryLocalDataSource contentTypeProvider;

    public ContentTypeFilter(ProgressSummaryLocalDataSource contentTypeProvider) {
        super(1);
        this.contentTypeProvider = contentTypeProvider;
    }

    @Override
    public final Object invoke(Object o) {
        RealmQuery query = (RealmQuery) o;
        // The category is read on each invoke, not at construction.
        query.equalTo("contentType", ProgressSummaryLocalDataSource.ContentTypes.toContentType(this.contentTypeProvider.getCategory()));
        return (ProgressSummaryRecord) query.findFirst();
    }
}
