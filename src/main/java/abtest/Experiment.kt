package abtest

/**
 * The A/B experiment that reminders/ReminderAnalytics holds; nothing calls a member of it, so
 * nothing more is known of it.
 */
class Experiment
