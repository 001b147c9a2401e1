/*
 * Notification button that opens the app. It stores the try_now_button resource name when built,
 * resolves the label through ArrayComparator.resourceLabel on each call, needs no preparation, and
 * taps through ArrayComparator.launchIntent. NotificationPresentation uses that same call for its
 * content intent, so for a given reminder the button and the notification body lead to the same
 * place.
 */
package reminders;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;

import app.music.catalog.ArrayComparator;

import org.jetbrains.annotations.NotNull;

import verv.health.fitness.workout.weight.loss.R;

public final class TryNowAction implements ReminderAction {
    @NotNull
    public final String resourceName;

    public TryNowAction(@NotNull Resources resources) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        String name = resources.getResourceName(R.string.try_now_button);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "resources.getResourceName(titleResId)");
        this.resourceName = name;
    }

    @Override
    @NotNull
    public String getLabel() {
        return ArrayComparator.resourceLabel(this.resourceName);
    }

    @Override
    public void prepare() {
    }

    @Override
    @NotNull
    public PendingIntent createIntent(@NotNull Context context, int reminderId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return ArrayComparator.launchIntent(context, reminderId);
    }
}
