/*
 * Configures a Realm query to keep only records whose contentType equals the repository's name for
 * the captured category and to order them by startDate; it returns Unit because the caller runs
 * the query.
 */
package app.content;

import kotlin.Unit;
import io.realm.RealmQuery;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.WorkoutCategory;

public final class ContentTypeSortQuery extends Lambda<Unit> implements Function1<Object, Unit> {
    public final WorkoutCategory $contentType;
    public final UserLogsRepository this$0;

    public ContentTypeSortQuery(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.this$0 = userLogsRepository;
        this.$contentType = workoutCategory;
    }

    @Override
    public final Unit invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.equalTo("contentType", this$0.contentTypeName(this.$contentType));
        // Descending order puts the most recent start date at index 0 of the results.
        realmQuery.sort("startDate", Sort.DESCENDING);
        return Unit.INSTANCE;
    }
}
