/*
 * Relays the meditation router's back callback to the browse interactor, which clears the selected
 * title and launches a refresh.
 */
package app.browse;

import app.meditation.catalog.MeditationsCatalogRouter;

public final class MeditationEventForwarder implements MeditationsCatalogRouter.RouterListener {
    public final BrowseCategoryPresenter presenter;

    public MeditationEventForwarder(BrowseCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onBack() {
        this.presenter.getInteractor().onBackPressedState(true);
    }
}
