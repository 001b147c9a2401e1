/*
 * A persisted holder of one selected recipe tag plus an index that starts at 1. select and
 * selected wrap f and d, which write and read the tag field, passing null through unchanged.
 */
package fitness.model;

import app.recipe.list.RecipeStore;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.k3_2;

public class TaggedItem implements RealmModel, RecipeStore, k3_2 {
    public String tag;
    public int index;

    public TaggedItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Only index gets a default, so selected returns null until select is called.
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
    public final String selected() {
        return d();
    }

    @Override
    public final void select(String tag) {
        f(tag);
    }

    @Override
    public String d() {
        return tag;
    }

    @Override
    public void f(String tag) {
        this.tag = tag;
    }
}
