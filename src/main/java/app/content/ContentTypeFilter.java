/*
 * Works as a one-argument Kotlin function over a RealmQuery: it adds a contentType condition built
 * from the stored WorkoutCategory via UserLogsRepository.contentTypeName, changing the query in
 * place and returning Unit.
 */
package app.content;

import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.WorkoutCategory;

public final class ContentTypeFilter extends Lambda implements Function1 {
   public final WorkoutCategory contentType;
   public final UserLogsRepository repository;

   public ContentTypeFilter(UserLogsRepository repository, WorkoutCategory contentType) {
      super(1);
      this.repository = repository;
      this.contentType = contentType;
   }

   @Override
   public final Object invoke(Object value) {
      RealmQuery query = (RealmQuery) value;
      // A null query gets through the cast but is rejected here, before any condition is added.
      Intrinsics.checkNotNullParameter(query, "it");
      query.c("contentType", UserLogsRepository.contentTypeName(this.contentType));
      return Unit.INSTANCE;
   }
}
