/*
 * Zero-argument lambda tied to one ReminderController. Every invoke returns
 * JsonUtils.prefixedIdentityString for that controller with the "  ⧖  " separator, recomputed each
 * time rather than cached.
 */
package reminders;

import app.storage.JsonUtils;

import org.jetbrains.annotations.NotNull;

public final class ReminderSeparatorProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ReminderController $receiver;

    public ReminderSeparatorProvider(ReminderController $receiver) {
        super(0);
        this.$receiver = $receiver;
    }

    @Override
    @NotNull
    public final Object invoke() {
        return JsonUtils.prefixedIdentityString($receiver, "  ⧖  ");
    }
}
