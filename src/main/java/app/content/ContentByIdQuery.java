/*
 * Adjusts a caller-supplied RealmQuery by calling c with "contentType" and "contentId", each
 * paired with this object's value, then calling g, and returns the result of f on that same query.
 */
package app.content;

import gait.model.WorkoutCategory;
import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentByIdQuery extends Lambda implements Function1 {
    public final WorkoutCategory contentType;
    public final String contentId;
    public final UserLogsRepository repository;

    public ContentByIdQuery(String contentId, UserLogsRepository repository, WorkoutCategory contentType) {
        super(1);
        this.repository = repository;
        this.contentType = contentType;
        this.contentId = contentId;
    }

    @Override
    public Object invoke(Object p1) {
        RealmQuery it = (RealmQuery) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The result is unused: this only throws NullPointerException when repository is null,
        // since contentTypeName is called statically.
        repository.getClass();
        it.c("contentType", UserLogsRepository.contentTypeName(contentType));
        it.c("contentId", contentId);
        it.g(0.3f);
        return it.f();
    }
}
