/*
 * A persisted holder of a UnitType, stored as the constant's name string, plus an index that
 * starts at 1. A static table from name to constant, built once from every UnitType value,
 * converts the stored text back to a constant on each getPage call.
 */
package fitness.model;

import app.settings.PageHolder;
import app.settings.UnitType;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.o3_2;

import java.util.LinkedHashMap;

public class StringEnumHolder implements RealmModel, PageHolder, o3_2 {
    public static final LinkedHashMap<String, UnitType> valueByName;

    static {
        UnitType[] values = UnitType.values();
        int capacity = kotlin.collections.MapsKt.mapCapacity(values.length);
        // The capacity is mapCapacity for the number of constants, with a floor of 16.
        valueByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

        for (UnitType value : values) {
            valueByName.put(value.name(), value);
        }
    }

    public String value;
    public int index;

    public StringEnumHolder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(1);
    }

    @Override
    public String c() {
        return value;
    }

    @Override
    public void f(String value) {
        this.value = value;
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
    public final UnitType getPage() {
        // A null or unrecognised name, such as text left over from a renamed constant, reads as
        // null.
        return valueByName.get(c());
    }

    @Override
    public final void setPage(UnitType unitType) {
        // Stores name(), so renaming a UnitType constant orphans values already stored; null
        // clears the text.
        f(unitType != null ? unitType.name() : null);
    }

}
