package sections;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.codec2.LongToIntConverter;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.music.catalog.ContentMapper;
import app.music.catalog.ContentPresenter;
import app.music.catalog.MusicCatalogFragment;
import app.music.catalog.MusicCatalogPresenter;
import app.mvp.AppViewAccessor;
import subscription.SubscriptionRepository;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

/**
 * The single-section audio catalog (R8 merged the factory; the sounds screen calls it
 * SectionRouters, the sectioned catalog SectionPresenterFactory): the catalog router with its
 * section's loader and screen, its cards mapped as the sounds screen maps them (availability
 * mode 3, tags mode 26). A null title takes the section's own.
 */
public final class SectionRouters {

    private SectionRouters() {
    }

    public static MusicCatalogPresenter create(String title, ContentType type, ContentSection section,
            MusicCatalogPresenter.MusicNavigation listener, EventSource eventSource) {
        MusicCatalogPresenter router = new MusicCatalogPresenter(listener, new ContentEventTracker(eventSource), eventSource);
        ContentMapper mapper = new ContentMapper(title, type, new ContentStringResolver(), new cc.f_2(3),
                new LongToIntConverter(26), 1);
        ContentPresenter interactor = new ContentPresenter(section, router, new ContentViewModels(),
                new SubscriptionRepository(), new VervContentRepository(), mapper);
        router.bind(interactor, new MusicCatalogFragment(router, AppViewAccessor.instance));
        return router;
    }
}
