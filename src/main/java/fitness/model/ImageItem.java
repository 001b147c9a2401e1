/*
 * A persisted wrapper around one ContentRecord, with an index that starts at 1. bind accepts any
 * ContentDescription but stores it only when it is a ContentRecord. getContentDescription returns
 * whatever record is currently stored, or null.
 */
package fitness.model;

import app.content.free.ContentDescription;
import app.content.model.ContentRecord;
import app.music.catalog.ContentItemView;
import io.realm.RealmObject;
import io.realm.c3_2;
import io.realm.internal.RealmObjectProxy;

public class ImageItem extends RealmObject implements ContentItemView, c3_2 {
    public ContentRecord image;
    public int index;

    public ImageItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
    }

    @Override
    public ContentRecord A() {
        return image;
    }

    @Override
    public void C(ContentRecord value) {
        this.image = value;
    }

    @Override
    public final void bind(ContentDescription description) {
        if (description == null) {
            // Null explicitly clears the stored record, because the instanceof test that follows
            // is false for null.
            C(null);
        }
        // Only a stored record can be kept; other descriptions are ignored.
        if (description instanceof ContentRecord) {
            C((ContentRecord) description);
        }
    }

    @Override
    public final ContentRecord getContentDescription() {
        // Returns the stored record itself, not a copy; a new object gives null until bind
        // receives a record.
        return A();
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int value) {
        this.index = value;
    }
}
