/*
 * Contract for a view that supplies a stored ContentRecord and displays a given
 * ContentDescription.
 */
package app.home;

import app.content.free.ContentDescription;
import app.content.model.ContentRecord;

public interface ContentView {
    ContentRecord getContentDescription();

    void showContent(ContentDescription description);
}
