/*
 * Routes the unit system screen between its presenter and its fragment. It receives the fragment's
 * back and selection events and the presenter's list of items. A selection starts a
 * SelectUnitSystemJob on the presenter, a list is queued onto the fragment as a binding action,
 * and back is handed up to the owning listener.
 */
package app.unitsystem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.mvp.MvpRouter;

import app.units.UnitSystem;

public final class UnitSystemCoordinator extends MvpRouter<UnitSystemPresenter, UnitSystemFragment> implements UnitSystemPresenter.UnitSystemPresenterView, UnitSystemFragment.UnitSystemFragmentListener {
    public final UnitSystemCoordinatorListener listener;

    public interface UnitSystemCoordinatorListener {
        void onBack();
    }

    public UnitSystemCoordinator(UnitSystemCoordinatorListener unitSystemCoordinatorListener) {
        super();
        Intrinsics.checkNotNullParameter(unitSystemCoordinatorListener, "listener");
        this.listener = unitSystemCoordinatorListener;
    }

    @Override
    public final void onUnitSystemSelected(UnitSystem unitSystem) {
        Intrinsics.checkNotNullParameter(unitSystem, "unitSystem");
        UnitSystemPresenter presenter = this.getInteractor();
        presenter.launch(new SelectUnitSystemJob(presenter, unitSystem, null));
    }

    @Override
    public final void showUnits(List<UnitSystemItem> list) {
        // The list must be an ArrayList, as the cast requires; the update reaches the screen as a
        // binding action on the fragment rather than directly.
        ArrayList arrayList = (ArrayList) list;
        ((UnitSystemFragment) this.getPresenter()).addBindingAction(null, new UnitSystemListUpdater(arrayList));
    }

    @Override
    public final void onBack() {
        this.listener.onBack();
    }
}
