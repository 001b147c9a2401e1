/*
 * Routes the tips category screen: it takes clicks from TipsScreen, session calls from
 * TipsViewModel, and opens a single tip as a child TipPresenter. A tip click records the selection
 * in the shared ContentViewModels and reloads through the view model. startTips and stopTips add
 * and remove the child presenter and the "Tips" ScreenHistory entry as a pair, with presenter3
 * non-null between them.
 */
package app.tips.category;

import analytics2.EventSource;

import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.helpers.AdHelper;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import kotlin.jvm.internal.Intrinsics;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import app.state.CompletedSequence;
import app.tip.interactor.HtmlTipFragmentFactory;
import app.tip.interactor.TipInteractor;
import app.tip.interactor.TipLogger;
import app.tip.interactor.TipPresenter;
import app.tip.interactor.TipViewController;
import app.tips.categories.RetryListener;

public final class TipsCoordinator extends MvpRouter<TipsViewModel, TipsScreen> implements TipsScreen.TipsScreenListener, TipsViewModel.TipsSessionControl {
    public TipPresenter presenter3;
    public final TipsNavigator navigator;
    public final ScreenNavigator logger;
    public final TipsPresenterListener presenterListener;

    /**
     * The RetryListener becomes the navigator that handles back; the history logger is always the
     * ScreenHistory singleton.
     */
    public TipsCoordinator(final RetryListener retryListener) {
        final ScreenHistory instance = ScreenHistory.instance;
        this.navigator = retryListener;
        this.logger = instance;
        this.presenterListener = new TipsPresenterListener(this);
    }

    @Override
    public void onBack() {
        this.navigator.onBack();
    }

    @Override
    public void onTipClick(final TipUiModel tipUiModel) {
        final TipsViewModel interactor = this.getInteractor();
        final String id = tipUiModel.id;
        Intrinsics.checkNotNullParameter(id, "id");
        // Wraps the clicked id in SelectTipLambda and TipSelectionAction for
        // exerciseModels.update, then launches LoadTipsTask, the same task TipsViewModel.start
        // uses.
        final SelectTipLambda selectTip = new SelectTipLambda(id);
        final ContentViewModels repository = interactor.repository;
        final TipSelectionAction action = new TipSelectionAction(selectTip);
        repository.exerciseModels.update(action);
        interactor.launch(new LoadTipsTask(interactor, null));
    }

    @Override
    public void startTips(final String s, final EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // A second startTips while a tip is open does nothing, so one child presenter and one
        // "Tips" history entry exist at a time.
        if (this.presenter3 == null) {
            this.logger.push("Tips");
            final TipsPresenterListener tipsPresenterListener = this.presenterListener;
            Intrinsics.checkNotNullParameter(tipsPresenterListener, "listener");
            final TipPresenter tipPresenter = new TipPresenter(tipsPresenterListener);
            final VervContentRepository source = new VervContentRepository();
            // Logger and interactor share one new VervContentRepository created for each opening.
            tipPresenter.bind(new TipInteractor(s, tipPresenter, new TipLogger(s, source, eventSource), source, new HtmlTipFragmentFactory(new AdHelper())), new TipViewController(tipPresenter, AppViewAccessor.instance));
            this.presenter3 = tipPresenter;
            this.addChild(tipPresenter);
        }
    }

    @Override
    public void stopTips() {
        // Does nothing when no tip is open; otherwise undoes startTips and clears presenter3 so
        // the next startTips opens again.
        if (this.presenter3 != null) {
            this.logger.remove("Tips");
            this.removeChild(this.presenter3);
            this.presenter3 = null;
        }
    }

    /**
     * Queues a TipsListUpdater on the screen's binding to swap the list to
     * completedSequence.categories.
     */
    @Override
    public void refreshTips(final CompletedSequence completedSequence) {
        ((TipsScreen)this.getPresenter()).addBindingAction(null, new TipsListUpdater(completedSequence));
    }

    public interface TipsNavigator {
        void onBack();
    }
}
