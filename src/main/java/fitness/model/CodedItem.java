/*
 * A persisted holder of one title string plus an index that the constructor sets to 1. getTitle
 * and setTitle are thin wrappers over s and r, which read and write the code field. The title is
 * stored exactly as given, null included, and stays null until it is first set.
 */
package fitness.model;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.s3_2;
import app.tips.categories.TitleHolder;

public class CodedItem implements RealmModel, TitleHolder, s3_2 {
    public String code;
    public int index;

    public CodedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public final String getTitle() {
        return s();
    }

    @Override
    public final void setTitle(String code) {
        r(code);
    }

    @Override
    public void r(String code) {
        this.code = code;
    }

    @Override
    public String s() {
        return code;
    }

}
