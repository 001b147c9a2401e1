package app.music.catalog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import app.context.AppContextProvider;

import verv.health.fitness.workout.weight.loss.reminders.receivers.NotificationClickedReceiver;

/**
 * Helpers of the reminder notifications (R8 merged them under this name): the text of a string
 * resource kept by its name, and the intent that opens the app for a clicked reminder.
 */
public final class ArrayComparator {
    private ArrayComparator() {
    }

    /** The text of the string resource with this full name ("package:string/name"), in the current language. */
    public static String resourceLabel(String resourceName) {
        Resources resources = AppContextProvider.appContext().getResources();
        return resources.getString(resources.getIdentifier(resourceName, null, null));
    }

    /**
     * Opens the app's start (RootActivity, the launcher activity) with the reminder's id, which
     * RootActivity.handleIntent hands to the reminders; one PendingIntent a reminder, so each keeps
     * its own id.
     */
    public static PendingIntent launchIntent(Context context, int reminderId) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra("NotificationClickedReceiver.reminderId", reminderId);
        return PendingIntent.getActivity(context, NotificationClickedReceiver.requestCode + reminderId, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
