/*
 * Content categories reported by ContentDescription.getContentType for each item.
 */
package app.content.free;

public enum ContentType {
    FITNESS,
    YOGA,
    NUTRITION,
    MEDITATION,
    SLEEP,
    MUSIC,
    TIPS,
    RUNNING,
    WALKING;
}
