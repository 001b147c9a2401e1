/*
 * Drives music data loading for SoundsPresenter, which acts as its view. start may show an initial
 * playlist and then launches UpdateMusicDataContinuation on every call. Leaving a category clears
 * the category id in the shared program models and then optionally relaunches that update.
 * firstLoad is the only mutable state; the constructor and reload set it.
 */
package app.music;

import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.content.VervContentRepository;

import app.mvp.ReloadOnEventGate;

import app.model.BaseCryptoProvider;

import java.util.List;

import app.codec2.LongToIntConverter;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class SoundsModel extends ReloadOnEventGate {
    public final SoundsModelView view;
    public final ContentViewModels contentViewModels;
    public final VervContentRepository contentRepository;
    public final LongToIntConverter converter;
    public boolean firstLoad;

    public SoundsModel(app.music.SoundsPresenter presenter, ContentViewModels viewModels, VervContentRepository repository, LongToIntConverter converter) {
        this.view = presenter;
        this.contentViewModels = viewModels;
        this.contentRepository = repository;
        this.converter = converter;
        this.firstLoad = true;
    }

    @Override
    public final void start() {
        super.start();
        // While firstLoad is true, a playlist built from converter.toCategoryResult(null) is shown
        // before the update is launched.
        if (this.firstLoad) {
            this.view.showPlaylist(this.converter.toCategoryResult(null));
        }
        this.launch(new UpdateMusicDataContinuation(this, null));
    }

    @Override
    public final void onBackPressedState(final boolean reloadData) {
        ClearCategoryAction clearCategory = ClearCategoryAction.INSTANCE;
        ContentViewModels viewModels = this.contentViewModels;
        InvokeCallbackAction callback = new InvokeCallbackAction(clearCategory);
        viewModels.getClass();
        // Clearing happens before the relaunch below, so the update is launched only after no
        // category is selected.
        viewModels.programModels.update(callback);
        if (reloadData) {
            this.launch(new UpdateMusicDataContinuation(this, null));
        }
    }

    @Override
    public final void reload() {
        // Only marks the next start to show the initial playlist again; it loads nothing itself.
        this.firstLoad = true;
    }

    public interface SoundsModelView {
        void showPlaylist(final BaseCryptoProvider p0);

        void showCategory(final String p0, final String p1, final List<ContentSection> p2);

        void showEmpty();
    }
}
