package reminders;

import util.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the interactor's log tag as its identity string with a separator prefix.
 */
public final class ReminderSeparatorProvider extends nc.k_2 implements mc.a_2 {
    public final ReminderController $receiver;

    public ReminderSeparatorProvider(ReminderController $receiver) {
        super(0);
        this.$receiver = $receiver;
    }

    @Override
    @NotNull
    public final Object k() {
        return Utils.prefixedIdentityString($receiver, "  ⧖  ");
    }
}
