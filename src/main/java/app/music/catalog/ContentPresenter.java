/*
 * Presenter for one content section. On start it may post a placeholder section to its listener,
 * then launches a MusicCatalogUpdateJob. On a back-press state change it resets the bound item
 * view and relaunches the job when loading. Its ContentViewModels cache is shared with
 * MusicCatalogPresenter, which pushes item selections into the same scheduleModels.
 */
package app.music.catalog;

import androidx.annotation.NonNull;

import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.content.free.ContentDescription;
import app.mvp.ReloadOnEventGate;
import sections.SectionResult;
import subscription.SubscriptionRepository;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class ContentPresenter extends ReloadOnEventGate {

    @NonNull
    public final ContentListener listener;

    @NonNull
    public final ContentSection section;

    @NonNull
    public final ContentMapper mapper;

    @NonNull
    public final ContentViewModels cache;

    @NonNull
    public final SubscriptionRepository eventSource;

    @NonNull
    public final VervContentRepository soundProvider;

    /**
     * When true, start posts the all-null mapSection result before launching the update job;
     * reload sets it back to true.
     */
    public boolean firstLoad = true;


    public ContentPresenter(@NonNull ContentSection section,
                            @NonNull MusicCatalogPresenter listener,
                            @NonNull ContentViewModels cache,
                            @NonNull SubscriptionRepository eventSource,
                            @NonNull VervContentRepository soundProvider,
                            @NonNull ContentMapper mapper) {
        this.section = section;
        this.listener = listener;
        this.cache = cache;
        this.eventSource = eventSource;
        this.soundProvider = soundProvider;
        this.mapper = mapper;
    }


    @Override
    public void start() {
        super.start();
        if (firstLoad) {
            listener.onContentLoaded(mapper.mapSection(null, null, null, null));
        }
        // The update job is launched on every start, whether or not the placeholder was posted.
        launch(new MusicCatalogUpdateJob(this, null));
    }

    @Override
    public void onBackPressedState(boolean loading) {
        // ResetItemFunction binds null into the item view, undoing a selection queued by
        // onItemPlay; this runs even when loading is false.
        cache.scheduleModels.update(new ItemActionWrapper(ResetItemFunction.INSTANCE));
        if (loading) {
            launch(new MusicCatalogUpdateJob(this, null));
        }
    }

    @Override
    public void reload() {
        firstLoad = true;
    }

    public interface ContentListener {
        void onContentLoaded(@NonNull SectionResult content);

        void onClose();

        void onContentSelected(ContentDescription item);
    }

}
