/*
 * Immutable value describing one scheduled reminder: its id, when to show it, a nonzero behavior
 * code, how it is presented and an optional extra tag. Equality and hashing cover all five fields,
 * so two reminders match only when each field matches. For the presentation,
 * NotificationPresentation defines no equals, so it compares by identity.
 */
package reminders;

import app.music.catalog.ContentHelpersKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Reminder {
    /**
     * The id is the base for the notification id and the pending-intent request codes, both
     * computed as id + 1000.
     */
    public final int id;
    @NotNull
    public final ReminderPresentation presentation;
    public final long timeToShow;

    public final int behavior;
    @Nullable
    public final String extra;

    public Reminder(int id, long timeToShow, int behavior, @NotNull ReminderPresentation presentation, @Nullable String extra) {
        // behavior is checked against 0 (none) before any field is set, so an invalid value leaves
        // no object.
        if (behavior == 0) throw new NullPointerException("behavior");
        this.id = id;
        this.timeToShow = timeToShow;
        this.behavior = behavior;
        this.presentation = presentation;
        this.extra = extra;
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof Reminder)) return false;

        Reminder that = (Reminder) other;

        if (this.id != that.id) return false;
        if (this.timeToShow != that.timeToShow) return false;
        if (this.behavior != that.behavior) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.presentation, that.presentation)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.extra, that.extra)) return false;

        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.timeToShow);
        // behavior is hashed as its int code; keep this in step
        // with equals if behavior changes type.
        result = 31 * result + Integer.hashCode(this.behavior);
        result = 31 * result + this.presentation.hashCode();
        // A null extra adds 0, which agrees with equals, where two null extras count as equal.
        result = 31 * result + (this.extra == null ? 0 : this.extra.hashCode());
        return result;
    }

    @NotNull
    public String toString() {
        // behavior is printed through ContentHelpersKt.typeName rather than as the raw int.
        return "Reminder(id=" + this.id + ", " +
                "timeToShow=" + this.timeToShow + ", " +
                "behavior=" + ContentHelpersKt.typeName(this.behavior) + ", " +
                "presentation=" + this.presentation + ", " +
                "extra=" + this.extra +
                ')';
    }

}
