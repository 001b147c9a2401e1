/*
 * Answers whether reminder notifications can reach the user and logs notification lifecycle
 * events. getShouldNotify reads the app-wide switch and the importance of one channel.
 * logLifecycle splits a reminder's extra string into the text and campaign it sends to Amplitude
 * and Firebase.
 */
package reminders;

import abtest.Experiment;
import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import android.content.Context;
import app.context.AppContextProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;

public final class ReminderAnalytics {
    @NotNull
    public static final AnalyticsDestination[] analyticsTargets = new AnalyticsDestination[]{AnalyticsDestination.AMPLITUDE, AnalyticsDestination.FIREBASE};
    @NotNull
    public final Experiment experiment;
    @NotNull
    public final androidx.core.app.NotificationManagerCompat notificationChannels;
    @NotNull
    public final String notificationChannelId;

    public ReminderAnalytics(@NotNull AppContextProvider appContextProvider, @NotNull String notificationChannelId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationChannelId, "notificationChannelId");
        this.notificationChannelId = notificationChannelId;
        this.experiment = new Experiment();
        Context context = AppContextProvider.appContext();
        this.notificationChannels = androidx.core.app.NotificationManagerCompat.from(context);
    }

    /**
     * Whether a posted reminder reaches the user: notifications are on for the app and the
     * reminders' channel is not blocked.
     */
    public final boolean getShouldNotify() {
        if (!this.notificationChannels.areNotificationsEnabled()) {
            return false;
        }
        // A null channel, as before it has been created, is not treated as blocked, so the result
        // is true.
        android.app.NotificationChannel channel = this.notificationChannels.getNotificationChannel(this.notificationChannelId);
        return channel == null || channel.getImportance() != android.app.NotificationManager.IMPORTANCE_NONE;
    }

    public static void logLifecycle(@NotNull String eventName, @Nullable String extra) {
        // text is everything after the first |, or the whole extra if there is no |, or "na" for
        // null. For example, "WORKOUT|Move_now" gives "Move_now".
        String text = extra != null ? kotlin.text.StringsKt.substringAfter(extra, "|", extra) : "na";
        // Only an extra whose part before the first | is exactly UPDATED_UNOPENED maps to
        // update_not_opened. A null extra, an extra with no | (prefix ""), or any other kind gives
        // reminders_workout.
        String campaign = !kotlin.jvm.internal.Intrinsics.areEqual(extra != null ? kotlin.text.StringsKt.substringBefore(extra, "|", "") : null, "UPDATED_UNOPENED") ? "reminders_workout" : "update_not_opened";
        AnalyticsLogger.logEvent("NOTIFICATION_LIFECYCLE", analyticsTargets, new kotlin.Pair[]{new kotlin.Pair<>("action", eventName), new kotlin.Pair<>("text", text), new kotlin.Pair<>("campaign", campaign)});
    }
}
