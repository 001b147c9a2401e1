/*
 * Narrows a Realm query to one workout category, passing the field name contentType and the string
 * that UserLogsRepository.contentTypeName gives for the captured category. It returns Unit because
 * it only changes the query.
 */
package app.content;

import gait.model.WorkoutCategory;

import io.realm.RealmQuery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeFilterQuery extends Lambda implements Function1 {
    public final UserLogsRepository repository;
    public final WorkoutCategory contentType;

    public ContentTypeFilterQuery(UserLogsRepository userLogsRepository, WorkoutCategory workoutCategory) {
        super(1);
        this.repository = userLogsRepository;
        this.contentType = workoutCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RealmQuery it = (RealmQuery) obj;
        it.c("contentType", UserLogsRepository.contentTypeName(this.contentType));
        return Unit.INSTANCE;
    }
}
