/*
 * Shows and withdraws reminder notifications for a ReminderController and reports taps back to it.
 * Every reminder maps to notification id reminder.id + 1000, so posting, cancelling and the
 * active-notification scan all meet on one id, and posting again replaces the earlier
 * notification. cancelNotification, showNotification and removeIfShowing need presenter assigned
 * first and throw UninitializedPropertyAccessException otherwise. dismiss and
 * onNotificationClicked log under the controller's tag and hand the rest to analytics or a
 * launched job.
 */
package reminders;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.List;

import app.helpcenter.NotificationHelper;
import app.mvp.SingleInteractorView;
import app.context.AppContextProvider;

import verv.health.fitness.workout.weight.loss.R;

public final class NotificationView extends SingleInteractorView<ReminderController> implements ReminderController.View, RemindersPresenter.ReminderHandler {
    public RemindersPresenter presenter;

    @Override
    public final void cancelNotification(Reminder reminder) {
        RemindersPresenter presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // Cancelling an id that is not showing has no effect, so this can be called whether or not
        // the reminder was ever posted.
        NotificationHelper.notificationManager(AppContextProvider.appContext()).cancel(reminder.id + 1000);
    }

    @Override
    public final void showNotification(Reminder reminder) {
        RemindersPresenter presenter = this.presenter;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Context context = AppContextProvider.appContext();
        NotificationManager manager = NotificationHelper.notificationManager(context);
        Context channelContext = AppContextProvider.appContext();
        String channelId = RemindersPresenter.TAG;
        // RemindersPresenter.TAG is both prepared here as the channel and given to the builder
        // below, so the two must stay the same value.
        NotificationHelper.ensureNotificationChannel(manager, channelContext, channelId);
        int notificationId = reminder.id + 1000;
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, channelId);
        PendingIntent contentIntent = reminder.presentation.getContentIntent(context, reminder.id);
        // The delete intent fires when the user swipes the notification away. For
        // NotificationPresentation it is the NotificationSkippedReceiver broadcast.
        PendingIntent deleteIntent = reminder.presentation.createIntent(context, reminder.id);
        builder.setDeleteIntent(deleteIntent);
        builder.setContentIntent(contentIntent);
        builder.setVisibility(1);
        // Re-posting under the same id updates the notification without sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(false);
        builder.setVibrate(null);
        builder.setSmallIcon(R.drawable.notification_icon_bw);
        builder.setColor(androidx.core.content.ContextCompat.getColor(context, R.color.notification_color));
        builder.setContentTitle(reminder.presentation.getTitle());
        String message = reminder.presentation.getMessage();
        // A null message leaves both the collapsed text and the expanded BigTextStyle unset, so
        // only the title shows.
        if (message != null) {
            builder.setContentText(message);
            androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
            style.bigText(message);
            builder.setStyle(style);
        }
        List<ReminderAction> actions = reminder.presentation.getActions();
        if (actions != null) {
            for (ReminderAction action : actions) {
                // prepare runs before getLabel and createIntent, so an action can set itself up
                // there. Buttons get icon 0 and appear in list order.
                action.prepare();
                String label = action.getLabel();
                PendingIntent actionIntent = action.createIntent(context, reminder.id);
                builder.addAction(new androidx.core.app.NotificationCompat.Action(0, label, actionIntent));
            }
        }
        Notification built = builder.build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(built, "notificationBuilder.build()");
        manager.notify(notificationId, built);
    }

    @Override
    public final void removeIfShowing(Reminder reminder) {
        RemindersPresenter presenter = this.presenter;
        StatusBarNotification shown = null;
        if (presenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        int notificationId = reminder.id + 1000;
        StatusBarNotification[] activeNotifications = NotificationHelper.notificationManager(AppContextProvider.appContext()).getActiveNotifications();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activeNotifications, "notificationManager(appC\u2026de()).activeNotifications");
        for (StatusBarNotification candidate : activeNotifications) {
            if (candidate.getId() == notificationId) {
                shown = candidate;
                break;
            }
        }
        // dismiss is called only when the notification was still on screen, so a reminder already
        // swiped away or never posted is not reported. The cancel below runs either way.
        if (shown != null) {
            presenter.handler.dismiss(reminder);
        }
        NotificationHelper.notificationManager(AppContextProvider.appContext()).cancel(reminder.id + 1000);
    }

    @Override
    public final void dismiss(Reminder reminder) {
        ReminderController interactor = getInteractor();
        String tag = (String) interactor.tag.invoke();
        String msg = "onHiddenDisgracefully: " + reminder;
        Log.d(tag, msg);
        // ReminderAnalytics parses reminder.extra, and a null extra is logged with text "na".
        ReminderAnalytics.logLifecycle("closed", reminder.extra);
    }

    public final void onNotificationClicked(int reminderId) {
        ReminderController interactor = getInteractor();
        String tag = (String) interactor.tag.invoke();
        String msg = "onNotificationClicked: reminderId=" + reminderId;
        Log.d(tag, msg);
        // Logging happens at once, while the click handling itself runs later in a job on the
        // controller.
        interactor.launch(new NotificationClickedJob(interactor, reminderId)::invoke);
    }
}
