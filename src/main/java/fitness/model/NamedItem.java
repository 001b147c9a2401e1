/*
 * A persisted holder of a recipe category name plus an index that starts at 1. getName and setName
 * wrap s and r, which read and write the name field with no checks, so null is stored as given.
 */
package fitness.model;

import app.recipe.categories.RecipeCategoryHolder;
import io.realm.RealmModel;
import io.realm.i3_2;
import io.realm.internal.RealmObjectProxy;

public class NamedItem implements RealmModel, RecipeCategoryHolder, i3_2 {
    public String name;
    public int index;

    public NamedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only index gets a default; the name stays null until setName.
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
    public final String getName() {
        return s();
    }

    @Override
    public final void setName(String name) {
        r(name);
    }

    @Override
    public void r(String name) {
        this.name = name;
    }

    @Override
    public String s() {
        return name;
    }

}
