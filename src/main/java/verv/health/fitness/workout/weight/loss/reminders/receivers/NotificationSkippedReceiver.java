/*
 * Handles a broadcast reporting that a reminder notification was skipped: it reads the reminder id
 * from the intent, logs it, and launches a NotificationSkippedJob for that id on the
 * ReminderController taken from AppContainer's interactor view.
 */
package verv.health.fitness.workout.weight.loss.reminders.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import reminders.NotificationSkippedJob;
import reminders.ReminderController;

import receiver.LoggingReceiver;

import container.AppContainer;

import app.mvp.SingleInteractorView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSkippedReceiver extends LoggingReceiver {
    public static final int NO_REMINDER = 0;

    @Override // receiver.LoggingReceiver
    public final void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        SingleInteractorView interactorView = AppContainer.getInteractorView();
        // The extra key differs from AlarmReceiver's; a missing extra yields -1, which is logged
        // and passed to the job.
        int intExtra = intent.getIntExtra("NotificationSkippedReceiver.reminderId", -1);
        // Cast to ReminderController, so the container's interactor must be one.
        ReminderController reminderController = (ReminderController) interactorView.getInteractor();

        String tag = (String) reminderController.lazyTag.getValue();
        String msg = "onNotificationSkipped: reminderId=" + intExtra;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);

        reminderController.launch(new NotificationSkippedJob(reminderController, intExtra)::invoke);
    }
}
