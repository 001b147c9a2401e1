package app.rating;

/**
 * Handed to TriggerAction by the trigger's builder; nothing in the tree calls a member of it.
 */
public final class TriggerJob {
}
