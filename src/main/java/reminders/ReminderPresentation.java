/*
 * Everything needed to post a reminder: title, message, tap and delete intents, and optional
 * buttons, which may be null.
 */
package reminders;

import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

public interface ReminderPresentation {
    String getTitle();

    String getMessage();

    PendingIntent createIntent(Context context, int reminderId);

    PendingIntent getContentIntent(Context context, int reminderId);

    List<ReminderAction> getActions();
}
