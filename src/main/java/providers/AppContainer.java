package providers;

import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.RealmConfigHolder;
import app.content.free.ContentType;
import app.mvp.AppViewAccessor;
import content2.ContentHolder;
import content2.FeedbackEventModelRepository;
import feedback.FeedbackFragment;
import feedback.PracticeFeedbackModelRepository;
import feedback3.FeedbackListener;
import feedback3.FeedbackPresenter;

/**
 * The builders the minifier merged into one class. Here: the post-practice feedback screen, as
 * meditation/MeditationActionFactory asks for it (the content, its part, the practice's type, the
 * listener, the practice's progress, the feedback event's source and whether the screen closes
 * once the feedback is saved).
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static FeedbackPresenter createFeedbackScreen(final String contentId, final Integer itemIndex,
                                                         final ContentType type, final FeedbackListener listener,
                                                         final feedback.FeedbackPresenter.FeedbackLoader progress,
                                                         final FeedbackEventModelRepository events,
                                                         final boolean closeWhenSaved) {
        final FeedbackPresenter router = new FeedbackPresenter(listener, new ContentHolder(events));
        router.bind(new feedback.FeedbackPresenter(router, new ContentViewModels(), new RealmConfigHolder(),
                        new PracticeFeedbackModelRepository(contentId, itemIndex, type, new ContentStringResolver(), progress),
                        closeWhenSaved),
                new FeedbackFragment(router, AppViewAccessor.instance));
        return router;
    }
}
