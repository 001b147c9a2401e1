/*
 * Relays playback presenter events to a CatalogPresenter: when the player finishes, onBackPressed
 * is called on that presenter's interactor, and next requests do nothing.
 */
package app.music.catalog;

import audio.playback.AudioPlaybackPresenter;

public final class SheetLifecycleAdapter implements AudioPlaybackPresenter.PresenterListener {
    public final CatalogPresenter presenter;

    public SheetLifecycleAdapter(CatalogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFinished() {
        presenter.getInteractor().onBackPressed();
    }

    @Override
    public void onNextRequested() {

    }
}
