/*
 * Routes the music catalog screen. It listens to the fragment for item and back events and to the
 * content presenter for loaded content and selections. Loaded sections are queued as binding
 * actions on the fragment. A tap selects the item in the shared view-model cache, relaunches the
 * update job and logs the tap. A selected item opens at most one child router for meditation,
 * sleep or sound playback, and onClose removes it again, together with the screen name it pushed
 * to ScreenHistory.
 */
package app.music.catalog;

import androidx.annotation.NonNull;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.audio.launch.AudioScreens;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import app.content.free.ContentType;
import app.mvp.MvpRouter;
import app.mvp.RouterBase;
import player.PlayerRouterFactory;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import sections.SectionResult;

public final class MusicCatalogPresenter extends MvpRouter<ContentPresenter, MusicCatalogFragment>
        implements MusicCatalogFragment.FragmentListener, ContentPresenter.ContentListener {

    public interface MusicNavigation {
        void onNavigateBack();
    }

    @NonNull
    public final MusicNavigation listener;

    @NonNull
    public final EventSource eventSource;

    public final ContentEventTracker eventTracker;

    @NonNull
    public final ScreenNavigator analytics;

    /**
     * The open child router, or null; while it is set, onContentSelected ignores further
     * selections.
     */
    public RouterBase loader;

    /**
     * Screen name last pushed to analytics; onClose removes it from the history but does not clear
     * the field.
     */
    public String sourceName;

    public final MusicLifecycleAdapter lifecycleAdapter;

    public MusicCatalogPresenter(@NonNull MusicNavigation listener, ContentEventTracker eventTracker,
                                 @NonNull EventSource eventSource) {
        this.listener = listener;
        this.eventTracker = eventTracker;
        this.eventSource = eventSource;

        analytics = ScreenHistory.instance;

        lifecycleAdapter = new MusicLifecycleAdapter(this);

    }

    @Override
    public void onItemPlay(@NonNull ContentItem contentItem) {
        ContentPresenter interactor = getInteractor();

        // Queues binding of this item's description into the item view, then launches the update
        // job on the same interactor.
        interactor.cache.scheduleModels.update(new ItemActionWrapper(new ContentItemSelector(contentItem)));
        interactor.launch(new MusicCatalogUpdateJob(interactor, null));
        eventTracker.trackTapOnCard(contentItem);
    }

    @Override
    public void onClose() {
        if(sourceName != null) {
            analytics.remove(sourceName);
        }
        removeChild(loader);
        loader = null;
    }

    @Override
    public void onBack() {
        listener.onNavigateBack();
    }

    @Override
    public void onContentLoaded(@NonNull SectionResult mapper) {
        // The ContentBinder sets the toolbar title and the adapter content when the fragment runs
        // the binding action.
        getPresenter().addBindingAction(null, new ContentBinder(mapper));
    }

    @Override
    public void onItemSave(@NonNull ContentItem contentItem) {
        eventTracker.trackCardImpression(contentItem);
    }

    @Override
    public void onContentSelected(ContentDescription item) {
        if (loader != null) {
            return;
        }
        // Content types other than the three below leave router null, so no child is added and
        // sourceName keeps its previous value.
        RouterBase router = null;
        // content type ordinals: 3 meditation, 4 sleep, 5 sound
        switch (item.getContentType().ordinal()) {
            case 3:
                sourceName = "Meditation";
                analytics.push(sourceName);
                router = AudioScreens.create(item.getId(), lifecycleAdapter, getPresenter(), eventSource);
                break;
            case 4:
                sourceName = "Sleep";
                analytics.push(sourceName);
                router = PlayerRouterFactory.create(item.getId(), ContentType.SLEEP, eventSource, lifecycleAdapter);
                break;
            case 5:
                sourceName = "Sound";
                analytics.push(sourceName);
                router = PlayerRouterFactory.create(item.getId(), ContentType.MUSIC, eventSource, lifecycleAdapter);
                break;
        }

        loader = router;
        if (loader != null) {
            addChild(loader);
        }
    }


}
