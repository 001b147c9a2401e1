/*
 * Relays the tips category's close callback to the browse interactor as a back press that requests
 * a refresh.
 */
package app.browse;

import app.tips.categories.TipsCategoryController;

public final class TipsEventForwarder implements TipsCategoryController.ControllerCallback {
    public final BrowseCategoryPresenter presenter;

    public TipsEventForwarder(BrowseCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClose() {
        this.presenter.getInteractor().onBackPressedState(true);
    }
}
