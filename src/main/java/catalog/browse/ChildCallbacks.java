/*
 * Receives events from the child screen attached by BrowseController. Open and back go straight to
 * the controller's Navigator; close clears the catalog selection through the presenter and
 * reloads.
 */
package catalog.browse;

import app.device.DisplayMode;
import app.practice.BasePracticeNavigationPresenter;

public final class ChildCallbacks implements BasePracticeNavigationPresenter.PresenterListener {
    public final BrowseController owner;

    public ChildCallbacks(BrowseController owner){
        this.owner = owner;
    }

    @Override
    public final void onOpen(DisplayMode mode) {
        BrowseController.Navigator navigator = owner.listener;
        navigator.onOpen(mode);
    }


    @Override
    public final void onBack() {
        BrowseController.Navigator navigator = owner.listener;
        navigator.onBack();
    }


    @Override
    public final void onClose() {
        CatalogPresenter catalogPresenter = owner.getInteractor();
        // true makes onBackPressedState relaunch LoadCatalogTask after clearing the ids.
        boolean b = true;
        catalogPresenter.onBackPressedState(b);
    }
}
