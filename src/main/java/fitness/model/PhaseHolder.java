/*
 * A persisted selection of a main tab, stored as the tab's integer index alongside an index field
 * that starts at 1. A static table from index to MainTab, built once from every MainTab value,
 * turns the stored number back into a tab whenever getState is read.
 */
package fitness.model;

import kotlin.jvm.internal.Intrinsics;
import io.realm.RealmObject;
import io.realm.a3_2;
import io.realm.internal.RealmObjectProxy;
import main.MainTab;
import main.TabStateStore;

import java.util.LinkedHashMap;

public class PhaseHolder extends RealmObject implements TabStateStore, a3_2 {
    public static final LinkedHashMap<Integer, MainTab> phaseByCode;

    static {
        MainTab[] values = MainTab.values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // The capacity comes from mapCapacity for the number of tabs, raised to at least 16. If
        // two tabs shared an index, the later one would replace the earlier in the table.
        phaseByCode = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (MainTab value : values) {
            phaseByCode.put(value.index, value);
        }
    }

    public int phaseCode;
    public int index;

    public PhaseHolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
        // Code 0 is written at construction; getState looks it up in the table like any other
        // code.
        P(0);
    }

    @Override
    public int f0() {
        return phaseCode;
    }

    @Override
    public void P(int phaseCode) {
        this.phaseCode = phaseCode;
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
    public final MainTab getState() {
        MainTab selected = phaseByCode.get(f0());
        // Any code without a matching tab falls back to HOME instead of returning null.
        return selected != null ? selected : MainTab.HOME;
    }

    @Override
    public final void setState(MainTab value) {
        // Null is rejected with an exception before the stored code is changed.
        Intrinsics.checkNotNullParameter(value, "value");
        P(value.index);
    }
}
