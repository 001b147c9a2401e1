/*
 * A persisted holder of one ContentRecord image and an index that starts at 1. showContent stores
 * a description only when it is a ContentRecord, and getContentDescription returns the stored
 * record through A.
 */
package fitness.model;

import app.content.free.ContentDescription;
import app.content.model.ContentRecord;
import app.home.ContentView;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.w2_2;

public class MediaItem extends RealmObject implements ContentView, w2_2 {
    public ContentRecord image;
    public int index;

    public MediaItem() {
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
    public void C(ContentRecord image) {
        this.image = image;
    }

    @Override
    public final void showContent(ContentDescription description) {
        if (description == null) {
            // Null clears the image; it fails the instanceof test below, so it is not stored
            // twice.
            C(null);
        }
        // Only a stored record can be kept; other descriptions are ignored.
        if (description instanceof ContentRecord) {
            C((ContentRecord) description);
        }
    }

    @Override
    public final ContentRecord getContentDescription() {
        // Returns null on a new object until showContent has been given a record.
        return A();
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int index) {
        this.index = index;
    }
}
