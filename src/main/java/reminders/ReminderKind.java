/*
 * Reminder types; ReminderFactory maps them by ordinal, so their order matters.
 */
package reminders;

public enum ReminderKind {
    WORKOUT,
    UPDATED_UNOPENED;

    private ReminderKind(){
    }

}
