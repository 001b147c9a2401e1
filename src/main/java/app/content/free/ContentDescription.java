/*
 * Identity, card kind and content type of one piece of content.
 */
package app.content.free;

public interface ContentDescription {

    CardKind getCardKind();
    ContentType getContentType();
    String getId();
}
