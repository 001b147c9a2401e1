package reminders

/**
 * The behavior codes of a [Reminder] (R8's numbers for its behavior; ContentHelpersKt.typeName
 * names them DEFAULT and REPEATABLE): a repeating reminder stays stored, disabled, once shown.
 */
object ReminderBehavior {
    const val REPEATING = 2
}
