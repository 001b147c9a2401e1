/*
 * Works as a one-argument function that narrows a RealmQuery in place to one content type and to
 * the entity type named for CardKind.SINGLE. Both names come from UserLogsRepository, using the
 * stored WorkoutCategory and the card kind.
 */
package app.content;

import app.content.free.CardKind;
import io.realm.RealmQuery;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import gait.model.WorkoutCategory;

public final class SingleContentFilter extends Lambda implements Function1 {
   public final WorkoutCategory contentType;
   public final UserLogsRepository repository;

   public SingleContentFilter(UserLogsRepository repository, WorkoutCategory contentType) {
      super(1);
      this.repository = repository;
      this.contentType = contentType;
   }

   @Override
   public final Object invoke(Object value) {
      RealmQuery query = (RealmQuery) value;
      Intrinsics.checkNotNullParameter(query, "it");
      query.c("contentType", UserLogsRepository.contentTypeName(this.contentType));
      CardKind kind = CardKind.SINGLE;
      // The second condition is added to the same query after the content-type one, and the
      // function returns Unit.
      query.c("entityType", UserLogsRepository.entityTypeName(kind));
      return Unit.INSTANCE;
   }
}
