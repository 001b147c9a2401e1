/*
 * Prepares a Realm query for one content id and category: it passes each field with its value to
 * c, the fixed value 0.3f to g, sorts by dayIndex ascending and then passes dayIndex to a,
 * returning Unit for the caller to run.
 */
package app.content;

import kotlin.Unit;
import io.realm.RealmQuery;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.WorkoutCategory;

public final class DayIndexQuery extends Lambda implements Function1 {
    public final WorkoutCategory $contentType;
    public final String $id;
    public final UserLogsRepository this$0;

    public DayIndexQuery(String str, UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.$id = str;
        this.this$0 = userLogsRepository;
        this.$contentType = workoutCategory;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.c("contentId", this.$id);
        realmQuery.c("contentType", UserLogsRepository.contentTypeName(this.$contentType));
        // Here 0.3f is fixed, whereas MaxDayIndexQuery passes a caller-supplied value to g.
        realmQuery.g(0.3f);
        realmQuery.sort("dayIndex", Sort.ASCENDING);
        realmQuery.a("dayIndex");
        return Unit.INSTANCE;
    }
}
