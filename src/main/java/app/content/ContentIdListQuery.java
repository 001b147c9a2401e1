/*
 * Applied to a Realm query over progress records, this narrows the query to one workout category
 * and a progress threshold. It orders the matches newest start date first and collects their
 * content ids into a list in that order.
 */
package app.content;

import gait.model.GaitProgress;
import gait.model.WorkoutCategory;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentIdListQuery extends Lambda implements Function1 {
    public final WorkoutCategory contentType;
    public final float progressThreshold;
    public final UserLogsRepository repository;

    public ContentIdListQuery(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.repository = userLogsRepository;
        this.contentType = workoutCategory;
        // The threshold is fixed at 0.3 for every instance; no constructor argument changes it.
        this.progressThreshold = 0.3f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        realmQuery.c("contentType", UserLogsRepository.contentTypeName(this.contentType));
        realmQuery.g(this.progressThreshold);
        realmQuery.sort("startDate", Sort.DESCENDING);
        realmQuery.a("contentId");
        RealmResults resultList = realmQuery.e();
        // Kotlin's collectionSizeOrDefault presizes the list to the result count when the results
        // are a Collection, and to 10 otherwise; the list still grows past that if needed.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(resultList, 10));
        for (Object it : resultList) {
            // Each result must be a GaitProgress, and this loop adds every id it reads, doing no
            // de-duplication of its own.
            arrayList.add(((GaitProgress) it).getContentId());
        }
        return arrayList;
    }
}
