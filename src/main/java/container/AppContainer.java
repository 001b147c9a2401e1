package container;

import abtest.AbTestRepository;
import analytics2.LogTagProvider;
import app.history.AppHistoryRepository;
import app.onboarding3.OnboardingRegistry;
import app.onboarding3.OnboardingViewModel;
import app.onboarding4.UserRepository;
import app.rating.RatingController;
import app.rating.RatingPresenter;
import app.rating.RtaInteractor;
import app.rating.RtaRepository;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.RealmConfigHolder;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.model.ContentRecord;
import app.context.AppContextProvider;
import app.install.LifecycleObservers;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.SingleInteractorView;
import content2.ContentHolder;
import content2.FeedbackEventModelRepository;
import feedback.FeedbackFragment;
import feedback.PracticeFeedbackModelRepository;
import feedback3.FeedbackListener;
import feedback3.FeedbackPresenter;
import onboarding3.OnboardingStateRepository;
import reminders.AlarmScheduler;
import reminders.NotificationView;
import reminders.ReminderAnalytics;
import reminders.ReminderController;
import reminders.ReminderFactory;
import reminders.RemindersPresenter;
import reminders.RemindersRepository;
import subscription.SubscriptionRepository;

/**
 * The app's factory of the parts its routers add (R8 merged many factories into this class, most
 * of them chosen by a mode number; the tree does not hold it). Each part is written here as its
 * callers use it, by the issue that needs it: the reminders (RootPresenter adds them with create(),
 * and the reminder receivers reach their controller through getInteractorView()), the
 * post-practice feedback screen (createFeedbackScreen), mode 26, the rate-the-app prompt, and mode
 * 28, a card's content record.
 */
public final class AppContainer {
    private static NotificationView reminders;

    public final int mode;

    public AppContainer(int mode) {
        this.mode = mode;
    }

    /** Mode 28 (app/library/LibraryModelProvider): a new, unmanaged record of the content. */
    public final ContentRecord recordFor(String id, ContentType type, CardKind kind) {
        ContentRecord record = new ContentRecord();
        record.F(id);
        record.U1(type.name());
        record.W2(kind.name());
        return record;
    }

    /** Mode 28 as the catalog mapper (app/music/catalog/ContentMapper) calls it. */
    public static ContentRecord createRecord(String id, ContentType type, CardKind kind) {
        return new AppContainer(28).recordFor(id, type, kind);
    }

    /**
     * The post-practice feedback screen, as meditation/MeditationActionFactory asks for it (the
     * content, its part, the practice's type, the listener, the practice's progress, the feedback
     * event's source and whether the screen closes once the feedback is saved).
     */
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

    /**
     * The children RootPresenter adds beside the onboarding (mode 21) and beside the main tabs
     * (mode 26). Mode 21 is the onboarding's step order: OnboardingViewModel (nothing else builds
     * it) picks the flow from the stored answers and purchase and registers it, which the
     * onboarding host waits for before it shows a step. Mode 26 is the rate-the-app prompt over the
     * tabs: RatingPresenter shows the step the trigger stores (RtaRepository) as soon as it is
     * stored, or at the start when one is left; no step, no prompt. Other modes attach nothing
     * (and say so in the log).
     */
    public final Attachable build() {
        if (mode == 21) {
            SingleInteractorView<OnboardingViewModel> stepOrder = new SingleInteractorView<>();
            stepOrder.interactor = new OnboardingViewModel(new OnboardingRegistry(), new SubscriptionRepository(),
                    new UserRepository(), new OnboardingStateRepository(), null,
                    new AppHistoryRepository(new AppContextProvider()), LogTagProvider.INSTANCE);
            return stepOrder;
        }
        if (mode == 26) {
            RatingPresenter rating = new RatingPresenter(null);
            // The interactor's text supplier is read by nothing.
            rating.bind(new RtaInteractor(rating, new RtaRepository(), () -> null),
                    new RatingController(rating, AppViewAccessor.instance));
            return rating;
        }
        android.util.Log.w("AppContainer", "mode " + mode + " is not written yet: nothing attached");
        return new Attachable() {
            @Override
            public void attach() {
            }

            @Override
            public void detach() {
            }
        };
    }

    /**
     * The reminders' background part: the notification view holding the ReminderController over
     * the reminders store, the A/B tests, the onboarding state, the alarm scheduler and the
     * reminder analytics. Attaching it starts the controller.
     */
    public static Attachable create() {
        NotificationView view = new NotificationView();
        AppContextProvider appContextProvider = new AppContextProvider();
        view.presenter = new RemindersPresenter(view, appContextProvider, AppViewAccessor.instance);
        view.interactor = new ReminderController(view, new RemindersRepository(), AbTestRepository.INSTANCE,
                new OnboardingStateRepository(), new ReminderFactory(appContextProvider),
                new AlarmScheduler(appContextProvider), new ReminderAnalytics(appContextProvider, RemindersPresenter.TAG),
                new LifecycleObservers());
        reminders = view;
        return view;
    }

    /**
     * The reminders' view last built; a broadcast that starts the process before any screen gets
     * one built for it (its controller runs the receivers' jobs unattached).
     */
    public static synchronized SingleInteractorView<ReminderController> getInteractorView() {
        if (reminders == null) {
            create();
        }
        return reminders;
    }
}
