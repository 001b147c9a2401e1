/*
 * Relays the sleep catalog's close callback to the browse interactor as a back press that clears
 * the title and refreshes.
 */
package app.browse;

import app.music.catalog.CatalogPresenter;

public final class SleepEventForwarder implements CatalogPresenter.CloseListener {
    public final BrowseCategoryPresenter presenter;

    public SleepEventForwarder(BrowseCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClosed() {
        this.presenter.getInteractor().onBackPressedState(true);
    }
}
