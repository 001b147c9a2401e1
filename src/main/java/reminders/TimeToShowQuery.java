package reminders;

import io.realm.RealmFieldType;
import io.realm.RealmQuery;

/**
 * Realm query filter capturing one reminder time; b applies it to the query passed in and returns
 * the unit value.
 */
public final class TimeToShowQuery extends nc.k_2 implements mc.l_2 {
   public final long $existingReminderTime;

   public TimeToShowQuery(long $existingReminderTime) {
      super(1);
      this.$existingReminderTime = $existingReminderTime;
   }

   @Override
   public final Object b(Object o) {
      RealmQuery query = (RealmQuery) o;
      nc.j_2.f(query, "it");
      long time = this.$existingReminderTime;
      // compares the integer timeToShow column against the captured time
      query.b.d();
      xb.c_2 descriptor = query.d.i("timeToShow", RealmFieldType.INTEGER);
      query.c.f(time, descriptor.d(), descriptor.e());
      return cc.l_2.a;
   }
}
