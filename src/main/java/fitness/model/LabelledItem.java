/*
 * A persisted holder of the selected tip's label plus an index that starts at 1. getSelectedTip
 * and selectTip go through f and c, which read and write the label field and pass null through
 * unchanged.
 */
package fitness.model;

import app.tips.category.TipSelection;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.u2_2;

public class LabelledItem implements RealmModel, TipSelection, u2_2 {
    public String label;
    public int index;

    public LabelledItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The label is left null, so getSelectedTip returns null until selectTip is called.
        b(1);
    }

    @Override
    public final String getSelectedTip() {
        return f();
    }

    @Override
    public final void selectTip(String label) {
        c(label);
    }

    @Override
    public void c(String label) {
        this.label = label;
    }

    @Override
    public String f() {
        return label;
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
