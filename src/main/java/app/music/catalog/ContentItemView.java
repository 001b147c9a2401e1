/*
 * View side of a content item: it can be bound to a description, which may be null, and reports
 * its record.
 */
package app.music.catalog;

import app.content.model.ContentRecord;
import app.content.free.ContentDescription;

public interface ContentItemView {
    void bind(ContentDescription description);
    ContentRecord getContentDescription();
}
