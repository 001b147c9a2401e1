/*
 * Describes how a reminder appears as a notification by storing resource names instead of resolved
 * text. The constructor turns the title and message string ids into names, and getTitle and
 * getMessage turn those names back into text through ArrayComparator.resourceLabel on each call.
 * The tap intent comes from ArrayComparator.launchIntent. The delete intent is a broadcast to
 * NotificationSkippedReceiver carrying the reminder id. Actions are passed through unchanged and
 * may be null.
 */
package reminders;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.List;

import app.music.catalog.ArrayComparator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import verv.health.fitness.workout.weight.loss.reminders.receivers.NotificationSkippedReceiver;

public final class NotificationPresentation implements ReminderPresentation {
    @Nullable
    public final List<TryNowAction> actions;
    @NotNull
    public final String title;
    @NotNull
    public final String message;

    public NotificationPresentation(@NotNull Resources resources, @StringRes int titleResId, @StringRes int messageResId, @Nullable List<TryNowAction> actions) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        this.actions = actions;
        // getResourceName throws Resources.NotFoundException for an unknown id, so a bad title or
        // message id fails here at construction rather than when the notification is shown.
        String resourceName = resources.getResourceName(titleResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resourceName, "resources.getResourceName(titleResId)");
        this.title = resourceName;
        resourceName = resources.getResourceName(messageResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resourceName, "resources.getResourceName(messageResId)");
        this.message = resourceName;
    }

    @Override
    @NotNull
    public String getTitle() {
        return ArrayComparator.resourceLabel(this.title);
    }

    @Override
    @NotNull
    public PendingIntent createIntent(@NotNull Context context, int reminderId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = (new Intent(context, NotificationSkippedReceiver.class)).putExtra("NotificationSkippedReceiver.reminderId", reminderId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Notifica\u2026_REMINDER_ID, reminderId)");
        // The request code is reminderId + 1000, so reminder 7 gets 1007, matching the
        // notification id NotificationView uses. Distinct reminders therefore get distinct
        // broadcasts, while reposting the same reminder reuses one.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, reminderId + 1000, intent, PendingIntent.FLAG_IMMUTABLE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(\n        co\u2026FLAG_IMMUTABLE or 0\n    )");
        return broadcast;
    }

    @Override
    @NotNull
    public String getMessage() {
        return ArrayComparator.resourceLabel(this.message);
    }

    @Override
    public List<ReminderAction> getActions() {
        // This unchecked cast widens the list of TryNowAction to ReminderAction. A null list stays
        // null, which NotificationView reads as no buttons.
        return (List<ReminderAction>) (List) this.actions;
    }

    @Override
    @NotNull
    public PendingIntent getContentIntent(@NotNull Context context, int reminderId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return ArrayComparator.launchIntent(context, reminderId);
    }
}
