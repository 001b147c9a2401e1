package description;

/**
 * The description line of a catalog card: a level with a count of weeks (app.content.LevelState)
 * or a count of days (app.content.IndexedState).
 */
public abstract class Description {
}
