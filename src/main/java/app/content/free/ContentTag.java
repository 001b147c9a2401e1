/*
 * Labels held in a ContentItem's tags list; NONE is a real value too.
 */
package app.content.free;

public enum ContentTag {
    NEW,
    FREE,
    NONE;
}
