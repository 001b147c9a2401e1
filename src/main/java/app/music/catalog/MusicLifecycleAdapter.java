/*
 * Relays playback presenter events to the music catalog: when the player finishes, onBackPressed
 * is called on the catalog's interactor, and next requests are ignored.
 */
package app.music.catalog;

import audio.playback.AudioPlaybackPresenter;

public final class MusicLifecycleAdapter implements AudioPlaybackPresenter.PresenterListener {

    public final MusicCatalogPresenter presenter;

    public MusicLifecycleAdapter(MusicCatalogPresenter presenter) {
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
