/*
 * Routes the music browse screen. It is the fragment's listener, the model's view, and the
 * navigation and close target of the category screens it opens. A card tap stores the card id as
 * the category, launches the model's update and logs the tap; the model answers through
 * showPlaylist, showCategory or showEmpty. showCategory and showEmpty keep currentTitle,
 * currentTaskKey and activeTask in step with the child routers and the ScreenHistory key stack, so
 * a single category router stays active. Back from a category clears the category and reloads,
 * while the toolbar's back leaves through SoundsListener.
 */
package app.music;


import analytics2.ContentEventTracker;
import analytics2.EventSource;

import app.browse.SoundsEventForwarder;

import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.content.free.ContentType;

import app.music.catalog.CatalogFragment;
import app.music.catalog.CatalogPresenter;
import app.music.catalog.ContentMapper;
import app.music.catalog.MusicCatalogPresenter;
import app.music.catalog.NameResolver;
import app.music.catalog.SectionsPresenter;

import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;

import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

import app.cards.CardItem;

import app.model.BaseCryptoProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.codec2.LongToIntConverter;

import sections.SectionRouters;

import subscription.SubscriptionRepository;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class SoundsPresenter extends MvpRouter<SoundsModel, MusicFragment> implements MusicFragment.MusicListener, SoundsModel.SoundsModelView, MusicCatalogPresenter.MusicNavigation, CatalogPresenter.CloseListener
{
    /**
     * Title of the open category; showCategory compares new titles to it to decide whether the
     * open router can be kept.
     */
    public String currentTitle;
    /**
     * History key pushed for the open category, removed from the stack when the category is
     * replaced or emptied.
     */
    public String currentTaskKey;
    /**
     * The open category router, or null when none is shown.
     */
    public MvpRouter activeTask;

    public final SoundsListener listener;
    public final ContentEventTracker eventTracker;
    public final EventSource eventSource;
    /**
     * The shared ScreenHistory instance, used as a stack of screen keys.
     */
    public final ScreenNavigator inFlightKeys;

    public SoundsPresenter(SoundsEventForwarder listener, ContentEventTracker eventTracker)
    {
        super();
        ScreenHistory historyInFlightKeys = ScreenHistory.instance;
        EventSource streamSource = EventSource.BROWSE;
        this.listener = listener;
        this.eventTracker = eventTracker;
        // Every event from this screen is attributed to the BROWSE source, which is also passed to
        // any category router opened.
        this.eventSource = streamSource;
        this.inFlightKeys = historyInFlightKeys;
    }

    @Override
    public final void onNavigateBack() {
        // Clears the selected category in the model and relaunches its update.
        getInteractor().onBackPressedState(true);
    }

    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ContentEventTracker contentTracker = this.eventTracker;
        String codeName = item.codeName;
        int position = item.position;
        contentTracker.getClass();
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        // Records the card's list position and code name as an impression.
        contentTracker.trackSectionEvent(position, "CARD_IMPRESSION", codeName);
    }

    @Override
    public final void onNavigateBack2() {
        SoundsListener listener = this.listener;
        // Leaves the whole music screen, unlike onNavigateBack, which only drops the category.
        listener.navigateBack();
    }

    @Override
    public final void onCardTapped(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SoundsModel interactor = getInteractor();
        String categoryId = item.id;
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // The category id is written into the program models before the update is launched, so the
        // update runs with the tapped card's category.
        SetCategoryAction setCategory = new SetCategoryAction(categoryId);
        ContentViewModels viewModels = interactor.contentViewModels;
        InvokeCallbackAction callback = new InvokeCallbackAction(setCategory);
        viewModels.getClass();
        viewModels.programModels.update(callback);
        interactor.launch(new UpdateMusicDataContinuation(interactor, null));
        ContentEventTracker soundsTracker = this.eventTracker;
        String codeName = item.codeName;
        int position = item.position;
        soundsTracker.getClass();
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        // Logged after the update is launched, with the same position and code name fields as
        // impressions.
        soundsTracker.trackSectionEvent(position, "TAP_ON_CARD", codeName);
    }

    @Override
    public final void onClosed() {
        // Closing a catalog behaves like going back: the category is cleared and the data
        // reloaded.
        this.getInteractor().onBackPressedState(true);
    }

    // Replaces the open category when the title changes; one section opens directly, several open a catalog.
    @Override
    public final void showCategory(final String title, final String codeName, final List<ContentSection> sections) {
        final ContentType music = ContentType.MUSIC;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(codeName, "codeName");
        // Empty sections change nothing; showEmpty is the path that tears a category down.
        final boolean empty = sections.isEmpty();
        if (!empty) {
            // Tearing down removes the old history key as well as the router, so the key stack
            // never keeps a key for a closed category; with the same title, repeated updates reuse
            // the open router and push nothing.
            if (!Intrinsics.areEqual(this.currentTitle, title)) {
                final String previousKey = this.currentTaskKey;
                if (previousKey != null) {
                    this.inFlightKeys.remove(previousKey);
                }
                this.removeChild(this.activeTask);
                this.activeTask = null;
                this.currentTitle = null;
            }
            if (this.activeTask == null) {
                // For example, codeName "sleep" gives the key "Sounds: Category - sleep", which is
                // pushed before the router is built.
                final String currentTaskKey = this.currentTaskKey = "Sounds: Category - " + codeName;
                final ScreenNavigator inFlightKeys = this.inFlightKeys;

                inFlightKeys.push(currentTaskKey);
                MvpRouter router;
                if (sections.size() == 1) {
                    router = SectionRouters.create(title, music, sections.get(0), this, this.eventSource);
                } else {
                    // The catalog gets fresh dependencies of its own, this presenter as its close
                    // listener, and a CatalogFragment bound to a SectionsPresenter over all the
                    // sections.
                    final EventSource source = this.eventSource;
                    Intrinsics.checkNotNullParameter(source, "eventSource");
                    final ContentEventTracker catalogTracker = new ContentEventTracker(source);
                    NameResolver nameResolver = new NameResolver();
                    final ScreenHistory screenHistory = ScreenHistory.instance;
                    CatalogPresenter catalogPresenter = new CatalogPresenter(music, this, catalogTracker, source, nameResolver);
                    ContentViewModels viewModels = new ContentViewModels();
                    SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
                    VervContentRepository contentRepository = new VervContentRepository();
                    ContentStringResolver contentStringResolver = new ContentStringResolver();
                    final cc.f_2 factory = new cc.f_2(3);
                    final LongToIntConverter longToIntConverter = new LongToIntConverter(26);
                    ContentMapper contentMapper = new ContentMapper(title, music, contentStringResolver, factory, longToIntConverter, 1);
                    SectionsPresenter sectionsPresenter = new SectionsPresenter(sections, catalogPresenter, viewModels, subscriptionRepository, contentRepository, contentMapper);
                    final AppViewAccessor instance = AppViewAccessor.instance;
                    catalogPresenter.bind(sectionsPresenter, new CatalogFragment(catalogPresenter, instance));
                    router = catalogPresenter;
                }
                // Title and router are stored as a pair; both showCategory and showEmpty rely on
                // them being set or cleared together.
                this.activeTask = router;
                this.currentTitle = title;
                addChild(router);
            }
        }
    }

    @Override
    public final void showEmpty() {
        // Undoes showCategory: removes the history key and the open router and forgets the title.
        final String currentTaskKey = this.currentTaskKey;
        if (currentTaskKey != null) {
            this.inFlightKeys.remove(currentTaskKey);
        }
        this.removeChild(this.activeTask);
        this.activeTask = null;
        this.currentTitle = null;
    }

    @Override
    public final void showPlaylist(final BaseCryptoProvider playlist) {
        ((MusicFragment)this.getPresenter()).addBindingAction(null, new UpdateAdapterSelectionAction(playlist));
    }

    public interface SoundsListener {
        void navigateBack();
    }
}
