/*
 * Relays the sounds screen's back navigation to the browse interactor, which clears the selected
 * title and refreshes.
 */
package app.browse;

import app.music.SoundsPresenter;

public final class SoundsEventForwarder implements SoundsPresenter.SoundsListener {
    public final BrowseCategoryPresenter presenter;

    public SoundsEventForwarder(BrowseCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void navigateBack() {
        this.presenter.getInteractor().onBackPressedState(true);
    }
}
