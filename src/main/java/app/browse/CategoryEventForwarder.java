/*
 * Relays navigation callbacks from the catalog child router. Back dismisses the whole browse
 * screen through the presenter's listener, open forwards the display event to that listener, and
 * close sends the interactor a back press with refresh.
 */
package app.browse;

import catalog.browse.BrowseController;
import app.device.DisplayMode;

public final class CategoryEventForwarder implements BrowseController.Navigator {
    public final BrowseCategoryPresenter presenter;

    public CategoryEventForwarder(BrowseCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onBack() {
        this.presenter.listener.onDismiss();
    }

    @Override
    public final void onOpen(DisplayMode event) {
        this.presenter.listener.onCategoryEvent(event);
    }

    @Override
    public final void onClose() {
        this.presenter.getInteractor().onBackPressedState(true);
    }
}
