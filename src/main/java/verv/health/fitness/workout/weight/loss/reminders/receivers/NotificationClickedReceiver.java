package verv.health.fitness.workout.weight.loss.reminders.receivers;

/**
 * The click of a reminder notification: it opens RootActivity with the reminder's id in the extra
 * "NotificationClickedReceiver.reminderId" (app.music.catalog.ArrayComparator.launchIntent builds
 * it); its PendingIntents take request codes from requestCode on, one a reminder id.
 */
public final class NotificationClickedReceiver {
    public static final int requestCode = 2222;

    private NotificationClickedReceiver() {
    }
}
