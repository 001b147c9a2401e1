package app.content;

import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Query callback that narrows to the first record whose contentId equals the captured value.
 */
public final class ContentIdFilter extends Lambda implements Function1 {
    public final String $contentId;

    public ContentIdFilter(String contentId) {
        super(1);
        this.$contentId = contentId;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.equalTo("contentId", this.$contentId);
        return realmQuery.findFirst();
    }
}
