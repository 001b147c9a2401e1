/*
 * Forwards a unit system tapped in the adapter to the fragment's listener, which the fragment's
 * constructor sets to the coordinator, after rejecting a null unit system.
 */
package app.unitsystem;

import kotlin.jvm.internal.Intrinsics;

import app.units.UnitSystem;

public final class UnitSystemClickBridge implements UnitSystemAdapter.OnUnitSystemClickListener {
    public final UnitSystemFragment fragment;

    public UnitSystemClickBridge(UnitSystemFragment unitSystemFragment) {
        this.fragment = unitSystemFragment;
    }

    @Override
    public final void onUnitSystemClick(UnitSystem unitSystem) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitSystem");
        this.fragment.listener.onUnitSystemSelected(unitSystem);
    }
}
