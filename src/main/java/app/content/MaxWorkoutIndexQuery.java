/*
 * Returns, for one category and content id, the getStepCount2 value of the last record, in
 * workoutIndex order, whose getStepCount2 equals its zero-based position, or null if none does.
 * The query passes the category name and id to c, the caller's minProgress to g and workoutIndex
 * to a, sorts by workoutIndex ascending, then takes the RealmResults from e and scans from the
 * end.
 */
package app.content;

import java.util.ListIterator;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.GaitSummaryRecord;
import gait.model.WorkoutCategory;

public final class MaxWorkoutIndexQuery extends Lambda implements Function1 {
    public final WorkoutCategory $contentType;
    public final String $id;
    public final float $minProgress;
    public final UserLogsRepository this$0;

    public MaxWorkoutIndexQuery(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory, String str, float f) {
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
        realmQuery.a("workoutIndex");
        realmQuery.sort("workoutIndex", Sort.ASCENDING);
        RealmResults results = realmQuery.e();
        // size is the position of the element the next previous() call returns, starting at the
        // last index; for empty results it is -1 and the loop exits at once.
        int size = results.size() - 1;
        ListIterator iterator = results.listIterator(results.size());
        // Walk backwards to the last record whose workout index equals its position
        while (true) {
            if (!iterator.hasPrevious()) {
                obj = null;
                break;
            }
            obj = iterator.previous();
            int i = size - 1;
            // The order comes from workoutIndex but the match tests getStepCount2: with values 0,
            // 1, 3 at positions 0 to 2, position 2 fails and position 1 matches, giving 1.
            if (((GaitSummaryRecord) obj).getStepCount2() == size) {
                break;
            }
            size = i;
        }
        GaitSummaryRecord record = (GaitSummaryRecord) obj;
        return record != null ? Integer.valueOf(record.getStepCount2()) : null;
    }
}
