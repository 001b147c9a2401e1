/*
 * Playback listener from the catalog router. When audio playback finishes, it clears the catalog
 * selection and reloads through the presenter's back-press handling; a next request is ignored.
 */
package app.meditation.catalog;

import audio.playback.AudioPlaybackPresenter;

public final class SessionsReloadListener implements AudioPlaybackPresenter.PresenterListener {
    public final MeditationsCatalogRouter presenter;

    public SessionsReloadListener(MeditationsCatalogRouter router) {
        this.presenter = router;
    }

    @Override
    public final void onFinished() {
        this.presenter.getInteractor().onBackPressedState(true);
    }

    @Override
    public final void onNextRequested() {
    }
}
