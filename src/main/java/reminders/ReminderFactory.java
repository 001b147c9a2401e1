/*
 * Builds a Reminder for each ReminderKind. WORKOUT gets behavior 1, the back-to-training texts and
 * no buttons; UPDATED_UNOPENED gets behavior 2, the update texts and one TryNowAction. Both go
 * through build, which wraps the text ids in a NotificationPresentation and writes an extra made
 * of the kind name and a locale-independent title. Both Resources objects are fetched lazily, so
 * the app context is needed when the first reminder is made, not at construction.
 */
package reminders;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.StringRes;

import java.util.List;
import java.util.Locale;

import app.context.AppContextProvider;

import org.jetbrains.annotations.NotNull;

import verv.health.fitness.workout.weight.loss.R;

public final class ReminderFactory implements ReminderController.ReminderFactory {
    @NotNull
    public final kotlin.Lazy resources$delegate;
    @NotNull
    public final kotlin.Lazy defaultResources$delegate;

    public ReminderFactory(@NotNull AppContextProvider appContextProvider) {
        // Kotlin's lazy is synchronized by default, so each Resources object is created once even
        // with concurrent callers.
        this.resources$delegate = kotlin.LazyKt.lazy(ReminderFactory::resources$lambda$1);
        this.defaultResources$delegate = kotlin.LazyKt.lazy(ReminderFactory::defaultResources$lambda$2);
    }

    @Override
    @NotNull
    public final Reminder createReminder(int id, long timeToShow, @NotNull ReminderKind kind) {
        Reminder reminder;
        // The switch uses enum ordinals, WORKOUT 0 and UPDATED_UNOPENED 1, so reordering
        // ReminderKind changes which texts a kind gets. A new constant would throw
        // NoWhenBranchMatchedException.
        switch(kind.ordinal()) {
        case 1:
            Resources resources = (Resources)this.resources$delegate.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
            reminder = this.build(id, timeToShow, 2, kind, R.string.update_notification2_title, R.string.update_notification2_description, kotlin.collections.CollectionsKt.listOf(new TryNowAction(resources)));
            break;
        case 0:
            reminder = this.build(id, timeToShow, 1, kind, R.string.notification_back_to_training_title, R.string.notification_back_to_training_description, (List)null);
            break;
        default:
            throw new kotlin.NoWhenBranchMatchedException();
        }

        return reminder;
    }

    public final Reminder build(int id, long timeToShow, int behavior, ReminderKind kind, @StringRes int titleResId, @StringRes int messageResId, List actions) {
        Resources resources = (Resources)this.resources$delegate.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "resources");
        ReminderPresentation presentation = new NotificationPresentation(resources, titleResId, messageResId, actions);
        String defaultTitle = ((Resources)this.defaultResources$delegate.getValue()).getString(titleResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultTitle, "defaultResources.getString(titleResId)");
        // This trims the root-locale title and swaps each space for _, so a title such as " Time
        // to move " yields "WORKOUT|Time_to_move". Other whitespace inside the title is kept.
        String extra = kind.name() + "|" + kotlin.text.StringsKt.replace(kotlin.text.StringsKt.trim(defaultTitle).toString(), " ", "_", false);
        return new Reminder(id, timeToShow, behavior, presentation, extra);
    }

    private static final Resources resources$lambda$1() {
        return AppContextProvider.appContext().getResources();
    }

    // Resources for Locale.ROOT, so the title in the extra does not depend on the user's language
    private static final Resources defaultResources$lambda$2() {
        Context context = AppContextProvider.appContext();
        Locale locale = Locale.ROOT;
        // The configuration is copied so that setting the locale does not alter the app's own
        // configuration.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context localizedContext = context.createConfigurationContext(configuration);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localizedContext, "createConfigurationContext(configuration)");
        Resources resources = localizedContext.getResources();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resources, "localizedContext.resources");
        return resources;
    }
}
