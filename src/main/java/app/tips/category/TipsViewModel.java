/*
 * Interactor for the tips category screen: start launches LoadTipsTask, and a back press clears
 * the selected tip in the shared ContentViewModels before launching LoadTipsTask again. It keeps
 * the content id, event source, a VervContentRepository and the TipsCoordinator as controller,
 * reached through TipsSessionControl.
 */
package app.tips.category;

import analytics2.EventSource;

import app.content.ContentDataSource;
import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.helpers.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import app.state.CompletedSequence;
import app.ui2.BackPressGate;

public final class TipsViewModel extends BackPressGate {
    public final String contentId;
    public final TipsSessionControl controller;
    public final EventSource eventSource;
    public final AdHelper adHelper;
    public final ContentViewModels repository;
    public final VervContentRepository preferences;

    public TipsViewModel(final String  contentId, final TipsCoordinator  controller, final ContentViewModels  repository, final VervContentRepository preferences,final EventSource  eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.contentId = contentId;
        this.controller = controller;
        this.repository = repository;
        this.preferences = preferences;
        this.eventSource = eventSource;
        this.adHelper = new AdHelper();
    }

    @Override
    public void start() {
        this.launch(new LoadTipsTask(this, null));
    }

    @Override
    public void onBackPressedState(final boolean b) {
        // TipsPresenterListener routes a tip's up click here too, so both paths clear the
        // selection and then reload.
        final ClearTipLambda clearTip = ClearTipLambda.INSTANCE;
        final ContentViewModels repository = this.repository;
        final TipSelectionAction action = new TipSelectionAction(clearTip);
        repository.exerciseModels.update(action);
        this.launch(new LoadTipsTask(this, null));
    }

    /**
     * TipsCoordinator implements this: startTips opens a tip presenter, refreshTips pushes new
     * list contents, stopTips closes the tip.
     */
    public interface TipsSessionControl {
        void startTips(final String p0, final EventSource p1);

        void refreshTips(final CompletedSequence p0);

        void stopTips();
    }
}
