/*
 * Connects reminder handling to a dismiss handler and the app context provider. Its TAG also
 * serves as the notification channel id in NotificationView.
 */
package reminders;

import app.mvp.AppViewAccessor;
import app.context.AppContextProvider;

import org.jetbrains.annotations.NotNull;

public final class RemindersPresenter {
    @NotNull
    public final AppContextProvider contextProvider;
    @NotNull
    public final RemindersPresenter.ReminderHandler handler;
    @NotNull
    public static final String TAG;


    public RemindersPresenter(@NotNull NotificationView handler, @NotNull AppContextProvider contextProvider, @NotNull AppViewAccessor viewAccessor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.handler = handler;
        this.contextProvider = contextProvider;
    }

    static {
        // Class.toString yields "class " plus the full class name, e.g. "class
        // reminders.RemindersPresenter".
        String tag = RemindersPresenter.class.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tag, "RemindersPresenter::class.java.toString()");
        TAG = tag;
    }

    public interface ReminderHandler {
        /**
         * NotificationView.removeIfShowing calls this only when the reminder's notification was
         * still showing.
         */
        void dismiss(@NotNull Reminder reminder);
    }
}
