/*
 * Prepares a Realm query by passing the contentType field and the static type name of the captured
 * category to c, then orders results by startDate with the newest first; it returns Unit and
 * leaves running the query to the caller.
 */
package app.content;

import kotlin.Unit;
import io.realm.RealmQuery;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.WorkoutCategory;

public final class ContentTypeSortQuery2 extends Lambda implements Function1 {
    public final WorkoutCategory $contentType;
    public final UserLogsRepository this$0;

    public ContentTypeSortQuery2(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.this$0 = userLogsRepository;
        this.$contentType = workoutCategory;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.c("contentType", UserLogsRepository.contentTypeName(this.$contentType));
        realmQuery.sort("startDate", Sort.DESCENDING);
        return Unit.INSTANCE;
    }
}
