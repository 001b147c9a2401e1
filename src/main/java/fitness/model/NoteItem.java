/*
 * A persisted holder of a category id string plus an index that starts at 1. getCategoryId and
 * setCategoryId delegate to s and r, which read and write the text field, passing null through
 * unchanged.
 */
package fitness.model;

import app.music.CategoryIdHolder;
import io.realm.RealmObject;
import io.realm.e3_2;
import io.realm.internal.RealmObjectProxy;

public class NoteItem extends RealmObject implements CategoryIdHolder, e3_2 {
    public String text;
    public int index;

    public NoteItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only index is defaulted; the text starts null, so getCategoryId returns null.
        b(1);
    }

    @Override
    public int a() {
        return index;
    }

    @Override
    public void b(int index) {
        this.index = index;
    }

    @Override
    public void r(String text) {
        this.text = text;
    }

    @Override
    public String s() {
        return text;
    }

    @Override
    public final String getCategoryId() {
        return s();
    }

    @Override
    public final void setCategoryId(String text) {
        r(text);
    }
}
