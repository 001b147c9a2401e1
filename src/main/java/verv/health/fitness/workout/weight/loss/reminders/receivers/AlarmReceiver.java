/*
 * Handles an alarm broadcast for a reminder: it reads the reminder id from the intent, logs it,
 * and launches an AlarmTriggeredJob for that id on the ReminderController taken from
 * AppContainer's interactor view.
 */
package verv.health.fitness.workout.weight.loss.reminders.receivers;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import reminders.AlarmTriggeredJob;
import reminders.ReminderController;

import receiver.LoggingReceiver;

import container.AppContainer;

import app.mvp.SingleInteractorView;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends LoggingReceiver {

    public static final int NO_REMINDER = 0;

    @Override // receiver.LoggingReceiver
    public final void handleIntent(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        SingleInteractorView interactorView = AppContainer.getInteractorView();
        // Falls back to -1 when the extra is absent; that -1 is logged and passed to the job
        // unchanged.
        int intExtra = intent.getIntExtra("AlarmReceiver.reminderId", -1);
        // The interactor is cast to ReminderController, so the container must hold one.
        ReminderController reminderController = (ReminderController) interactorView.getInteractor();

        String tag = (String) reminderController.lazyTag.getValue();
        String msg = "onScheduledAlarmTriggered: reminderId=" + intExtra;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);

        reminderController.launch(new AlarmTriggeredJob(reminderController, intExtra)::invoke);
    }
}
