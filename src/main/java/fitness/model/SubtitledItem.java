/*
 * A persisted pair of ids plus an index that starts at 1. The CatalogState methods delegate to
 * short accessors. getSelectedId and setFirstId both work through z and D on the title field,
 * while getSecondId and setSecondId work through c and d on subtitle.
 */
package fitness.model;

import catalog.browse.CatalogState;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.s2_2;

public class SubtitledItem implements RealmModel, CatalogState, s2_2 {
    public String title;
    public String subtitle;
    public int index;

    public SubtitledItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
    }

    @Override
    public final String getSelectedId() {
        // Returns exactly what setFirstId last stored, because both go through the title field.
        return z();
    }

    @Override
    public final void setFirstId(String value) {
        D(value);
    }

    @Override
    public final String getSecondId() {
        return c();
    }

    @Override
    public final void setSecondId(String subtitle) {
        // Changes only subtitle, leaving the first id untouched.
        d(subtitle);
    }

    @Override
    public void D(String title) {
        this.title = title;
    }

    @Override
    public String z() {
        return title;
    }

    @Override
    public String c() {
        return subtitle;
    }

    @Override
    public void d(String subtitle) {
        this.subtitle = subtitle;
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
