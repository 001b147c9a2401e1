package app.presenter;

/**
 * A row of the pre-train list: a HeaderItem (a round's title and repeats) or an ExerciseItem.
 */
public interface ListItem {
}
