/*
 * Works as a one-argument function that sets a NotificationSettingsModel's notifications state to
 * the NotificationsState captured at construction, returning Unit.
 */
package app.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.workout.model.NotificationSettingsModel;
import app.workout.model.NotificationsState;

public final class RealmTransactionAction extends Lambda implements Function1 {
   public final NotificationsState realm;

   public RealmTransactionAction(NotificationsState realm) {
      super(1);
      this.realm = realm;
   }

   @Override
   public final Object invoke(Object value) {
      NotificationSettingsModel settings = (NotificationSettingsModel) value;
      Intrinsics.checkNotNullParameter(settings, "it");
      // The passed settings object is changed in place; a null argument is stopped by the check
      // before this.
      settings.setNotificationsState(this.realm);
      return Unit.INSTANCE;
   }
}
