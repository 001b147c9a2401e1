/*
 * Returns, for one category and content id, the dayIndex of the last sorted log whose dayIndex
 * equals its zero-based position, or null if none does. The query passes the category name and id
 * to c, the caller's minProgress to g and dayIndex to a, sorts by dayIndex ascending, then takes
 * the RealmResults from e and scans them from the end.
 */
package app.content;

import java.util.ListIterator;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.GaitPracticeLog;
import gait.model.WorkoutCategory;

public final class MaxDayIndexQuery extends Lambda implements Function1 {
    public final WorkoutCategory $contentType;
    public final String $id;
    public final float $minProgress;
    public final UserLogsRepository this$0;

    public MaxDayIndexQuery(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory, String str, float f) {
        super(1);
        this.this$0 = userLogsRepository;
        this.$contentType = workoutCategory;
        this.$id = str;
        this.$minProgress = f;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.c("contentType", UserLogsRepository.contentTypeName(this.$contentType));
        realmQuery.c("contentId", this.$id);
        realmQuery.g(this.$minProgress);
        realmQuery.a("dayIndex");
        realmQuery.sort("dayIndex", Sort.ASCENDING);
        RealmResults results = realmQuery.e();
        // size is the position of the element the next previous() call returns, starting at the
        // last index; for empty results it is -1 and the loop exits at once.
        int size = results.size() - 1;
        ListIterator iterator = results.listIterator(results.size());
        // Walk backwards to the last record whose day index equals its position
        while (true) {
            if (!iterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = iterator.previous();
            int i = size - 1;
            // With dayIndex values 0, 1, 2, 4, position 3 holds 4, no match, and position 2 holds
            // 2, so 2 is returned; values 1, 2 match nowhere and give null.
            if (((GaitPracticeLog) obj).getDayIndex() == size) {
                break;
            }
            size = i;
        }
        GaitPracticeLog log = (GaitPracticeLog) obj;
        return log != null ? Integer.valueOf(log.getDayIndex()) : null;
    }
}
