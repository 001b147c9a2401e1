/*
 * Realm query filter that keeps rows whose triggerTime is at or after the captured time. It adds
 * the condition to the query it is given and returns Unit.
 */
package reminders;

import io.realm.RealmQuery;

public final class TimeToShowQuery extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final long $existingReminderTime;

   public TimeToShowQuery(long $existingReminderTime) {
      super(1);
      this.$existingReminderTime = $existingReminderTime;
   }

   @Override
   public final Object invoke(Object o) {
      RealmQuery query = (RealmQuery) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(query, "it");
      long time = this.$existingReminderTime;
      // compares the integer triggerTime column against the captured time
      query.greaterThanOrEqualTo("triggerTime", time);
      return kotlin.Unit.INSTANCE;
   }
}
