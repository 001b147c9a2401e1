/*
 * A function applied to a NotificationSettingsModel that switches its mode to the captured AppMode
 * and signals the change.
 */
package app.content;

import app.workout.model.NotificationSettingsModel;

import app.root.AppMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateSettingsAction extends Lambda implements Function1 {
    public final AppMode settings;

    public UpdateSettingsAction(AppMode appMode) {
        super(1);
        this.settings = appMode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NotificationSettingsModel it = (NotificationSettingsModel) obj;
        AppMode currentSettings = it.getMode();
        AppMode newSettings = this.settings;
        // The model is written and the notification sent only when the mode differs, so applying
        // the same mode twice sends no change notification. The comparison is by reference.
        if (currentSettings != newSettings) {
            it.setMode(newSettings);
            WorkoutViewModel.placeholder.notifyChanged();
        }
        return Unit.INSTANCE;
    }
}
