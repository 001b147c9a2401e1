/*
 * A notification button with a setup hook that runs first, followed by its label and tap intent.
 */
package reminders;

import android.app.PendingIntent;
import android.content.Context;

public interface ReminderAction {
    String getLabel();

    void prepare();

    PendingIntent createIntent(Context context, int reminderId);
}
