/*
 * Narrows a Realm query to one workout category and one content id and orders it by startDate,
 * newest first. It then returns the query's f result as a GaitProgress.
 */
package app.content;

import gait.model.GaitProgress;
import gait.model.WorkoutCategory;

import io.realm.RealmQuery;
import io.realm.Sort;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeIdQuery extends Lambda implements Function1 {
    public final UserLogsRepository repository;
    public final WorkoutCategory contentType;
    public final String contentId;

    public ContentTypeIdQuery(String str, UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.repository = userLogsRepository;
        this.contentType = workoutCategory;
        this.contentId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        realmQuery.c("contentType", UserLogsRepository.contentTypeName(this.contentType));
        realmQuery.c("contentId", this.contentId);
        realmQuery.sort("startDate", Sort.DESCENDING);
        // A null from f passes this cast and reaches the caller as null; any other object that is
        // not a GaitProgress throws ClassCastException.
        return (GaitProgress) realmQuery.f();
    }
}
