/*
 * A persisted holder of a title string plus an index that starts at 1. getTitle and setTitle
 * delegate to s and r, which read and write the title field directly, so whatever value is passed
 * in, null included, is stored as given.
 */
package fitness.model;

import app.browse.Titled;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.q2_2;

public class TitledItem extends RealmObject implements Titled, q2_2 {
    public String title;
    public int index;

    public TitledItem() {
        // A Realm proxy sets up its object context before the defaults are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only index gets a default; the title stays null until setTitle is called.
        b(1);
    }

    @Override
    public final String getTitle() {
        return s();
    }

    @Override
    public final void setTitle(String title) {
        r(title);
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
    public void r(String title) {
        this.title = title;
    }

    @Override
    public String s() {
        return title;
    }

}
