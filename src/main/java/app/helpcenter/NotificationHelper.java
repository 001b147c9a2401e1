package app.helpcenter;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The notification manager and the reminders' notification channel, which must exist before a
 * reminder is posted (Android 8 and later drop notifications of a missing channel).
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static NotificationManager notificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Creates the channel with this id, named as the reminders' channel, when it is missing. */
    public static void ensureNotificationChannel(NotificationManager manager, Context context, String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || manager.getNotificationChannel(channelId) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(channelId,
                context.getString(R.string.reminders_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        manager.createNotificationChannel(channel);
    }
}
