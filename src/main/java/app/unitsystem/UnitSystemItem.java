/*
 * Immutable row for the unit system list: the unit system it stands for, the title shown, and
 * whether it is the current choice; a null unit system or title is rejected at construction.
 */
package app.unitsystem;

import kotlin.jvm.internal.Intrinsics;

import app.units.UnitSystem;

public final class UnitSystemItem {
    public final boolean selected;
    public final String title;
    public final UnitSystem unitSystem;

    public UnitSystemItem(UnitSystem unitSystem, String title, boolean selected) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitSystem");
        Intrinsics.checkNotNullParameter(title, "title");
        this.unitSystem = unitSystem;
        this.title = title;
        this.selected = selected;
    }
}
