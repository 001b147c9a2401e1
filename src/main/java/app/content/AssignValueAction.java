/*
 * A one-argument Kotlin function object that writes the string captured at construction into the
 * label of the NotificationSettingsModel it is given, then returns Unit.
 */
package app.content;

import app.workout.model.NotificationSettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AssignValueAction extends Lambda implements Function1 {
    public final String value;

    public AssignValueAction(String str) {
        super(1);
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a NotificationSettingsModel; any other type fails this cast with
        // ClassCastException.
        NotificationSettingsModel it = (NotificationSettingsModel) obj;
        it.setLabel(this.value);
        return Unit.INSTANCE;
    }
}
