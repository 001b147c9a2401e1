/*
 * Connects the catalog's fragment and presenter and handles their callbacks. Back goes to the
 * outer listener, while card impressions and taps go to the event tracker. A tap also stores the
 * item id in the presenter's catalog state and relaunches the presenter's sequence. The router
 * also adds and removes an audio screen as a child, and forwards sections to the fragment as
 * binding actions.
 */
package app.meditation.catalog;

import analytics2.ContentEventTracker;
import analytics2.EventSource;

import app.browse.MeditationEventForwarder;
import app.content.ContentViewModels;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import app.mvp.MvpRouter;
import kotlin.Pair;
import app.audio.launch.AudioScreens;

import kotlin.jvm.internal.Intrinsics;

import app.practice.BasePracticeNavigationPresenter;

public final class MeditationsCatalogRouter extends MvpRouter<MeditationsCatalogPresenter, MeditationsCatalogFragment> implements MeditationsCatalogFragment.CatalogFragmentListener, MeditationsCatalogPresenter.MeditationsCatalogView {
    /**
     * Holds the audio screen child while one is attached; null means none is attached, which load
     * checks and release restores.
     */
    public BasePracticeNavigationPresenter subscription;
    public final RouterListener listener;
    /**
     * Always the browse source, and passed to each audio screen.
     */
    public final EventSource initialTab;
    public final ContentEventTracker navigator;
    public final SessionsReloadListener listenerAdapter;

    public MeditationsCatalogRouter(MeditationEventForwarder routerListener, ContentEventTracker contentNavigator) {
        super();
        EventSource browseSource = EventSource.BROWSE;

        this.listener = routerListener;
        this.navigator = contentNavigator;
        this.initialTab = browseSource;
        this.listenerAdapter = new SessionsReloadListener(this);
    }

    @Override
    public final void onBack() {
        this.listener.onBack();
    }

    @Override
    public final void onItemOpened(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.navigator.trackCardImpression(contentItem);
    }

    @Override
    public final void onItemSelected(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        MeditationsCatalogPresenter presenter = this.getInteractor();
        ContentDescription description = contentItem.description;
        Intrinsics.checkNotNullParameter(description, "description");
        ItemIdSelectionAction selectionAction = new ItemIdSelectionAction(description);
        ContentViewModels catalogState = presenter.store;
        final ForwardingAction forwardingAction = new ForwardingAction(selectionAction);
        // The state is updated before the sequence is relaunched, and the tap is tracked last.
        catalogState.challengeDetailModels.update(forwardingAction);
        presenter.launch(new SequenceHolder(presenter, null));
        this.navigator.trackTapOnCard(contentItem);
    }

    @Override
    public final void load(String purchaseBarItems) {
        // Repeated load calls while a screen is attached do nothing, so this router holds at most
        // one audio screen child at a time.
        if (this.subscription == null) {
            addChild(this.subscription = AudioScreens.create(purchaseBarItems, listenerAdapter, this.getPresenter(), this.initialTab));
        }
    }

    @Override
    public final void showSection(Pair section) {
        ((MeditationsCatalogFragment) getPresenter()).addBindingAction(null, new SetTitleAndSectionsAction(section));
    }

    @Override
    public final void release() {
        this.removeChild(this.subscription);
        this.subscription = null;
    }

    public interface RouterListener {
        void onBack();
    }
}
