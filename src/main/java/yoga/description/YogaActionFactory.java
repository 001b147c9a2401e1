/*
 * Builds the presenters for the screens of one yoga practice flow: the primary details screen, the
 * pre-training screen, the playback screen, the post-training helper and the feedback screen. Each
 * create method casts the incoming ActionCheck to PhysicalActionState, null-checks its arguments,
 * wires up new repositories from the content id, card kind and event source held by the factory,
 * and returns the result as an Attachable. Nothing is cached, so each call builds a fresh object
 * graph. createFeedback is the one method that may return null.
 */
package yoga.description;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.TrainingEventLogger;
import analytics2.TrainingEventModelRepository;
import app.audio.events.AudioEventListener;
import app.callbacks.ActionCallbacks;
import app.content.ContentStringResolver;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.RealmConfigHolder;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.AvailabilityRule;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.content.free.PartialAvailabilityRule;
import app.context.AppContextProvider;
import container.AppContainer;
import app.install.LifecycleObservers;
import app.model2.FitnessDetailsPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.network.Loader;
import app.network.NetworkStatusMonitor;
import app.onboarding4.UserRepository;
import app.physical.PhysicalActionState;
import app.physical.PhysicalPracticeProgressRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.presenter.PreTrainBinder;
import app.presenter.PreTrainPresenter;
import app.presenter.EventPresenter;
import app.presenter.ExerciseImages;
import app.progress.ProgressLogsController;
import app.progress.ProgressLogsPresenter;
import app.progress.ProgressLogsRepository;
import app.session.FeedbackRepository;
import app.session.PlaybackPresenter;
import app.session.StateSourceImpl;
import app.session.TrainingInteractor;
import app.training.player.TrainingPlayerPresenter;
import app.ui.callbacks.ContentCallbacks;
import app.workout.PostInteractor;
import app.workout.PracticePostDataSource;
import app.workout.PracticePostDelegate;
import app.workout.PracticePostPresenter;
import app.yoga.TrainingFlowMapper;
import app.yoga.YogaContentRepository;
import app.yoga.YogaTrainingModelRepository;
import app.yoga.galnonia.YogaGalnoNiaModelProvider;
import app.yoga.galnonia.YogaSingleGalnoNiaModelProvider;
import content2.FeedbackEventModelRepository;
import feedback3.FeedbackListener;
import feedback3.FeedbackPresenter;
import gait.model.WorkoutCategory;
import kotlin.jvm.internal.Intrinsics;
import builder.ScreenBuilder;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import subscription.SubscriptionRepository;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;
import yoga.details.DurationMapper;
import yoga.details.YogaProgramProvider;

public final class YogaActionFactory implements BasePracticeNavigationPresenter.ChildFactory {
    /**
     * Identifies the yoga content that every screen built here loads.
     */
    public final String contentId;
    /**
     * Decides program-versus-single behaviour in the availability rule, the model provider and the
     * repositories.
     */
    public final CardKind entityType;
    /**
     * Passed into every EventModelRepository built here so analytics events record where the flow
     * started.
     */
    public final EventSource eventSource;

    public YogaActionFactory(String str, CardKind cardKind, EventSource eventSource) {
        this.contentId = str;
        this.entityType = cardKind;
        this.eventSource = eventSource;
    }

    @Override
    public final Attachable createFeedback(ActionCheck actionCheck, FeedbackListener feedbackListener) {
        // An ActionCheck of any other type fails with ClassCastException here.
        PhysicalActionState actionState = (PhysicalActionState) actionCheck;
        FeedbackPresenter feedbackPresenter = null;
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(feedbackListener, "listener");
        final String logId = actionState.logId;
        // Without a log id there is no feedback screen, so the method returns null and callers
        // must handle that.
        if (logId != null) {
            String str = this.contentId;
            CardKind cardKind = this.entityType;
            Integer itemIndex = actionState.itemIndex;
            EventSource eventSource = this.eventSource;
            ContentType contentType = ContentType.YOGA;
            // The same log id feeds two progress repositories through two separate lambdas: one
            // passed directly, the other inside the feedback event repository alongside its event
            // model and realm config.
            feedbackPresenter = AppContainer.createFeedbackScreen(str, itemIndex, contentType, feedbackListener, new PhysicalPracticeProgressRepository(new FeedbackTextLambda(logId, null), cardKind), new FeedbackEventModelRepository(new EventModelRepository(new YogaContentTechnicalDescriptionRepository(cardKind, str, new VervContentRepository()), contentType, cardKind, actionState.itemIndex, eventSource), new RealmConfigHolder(), new PhysicalPracticeProgressRepository(new FeedbackTextAltLambda(logId, null), cardKind)), true);
        }
        return feedbackPresenter;
    }

    @Override
    public final Attachable createTertiary(ActionCheck actionCheck, ContentCallbacks contentCallbacks, ProgressLogsPresenter.ProgressLogsView progressLogsView) {
        PhysicalActionState actionState = (PhysicalActionState) actionCheck;
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(contentCallbacks, "listener");
        Intrinsics.checkNotNullParameter(progressLogsView, "progressListener");
        CardKind entityType = this.entityType;
        String contentId = this.contentId;
        EventSource eventSource = this.eventSource;
        // This state repository goes only to the flow mapper; the controller below gets its own
        // instance, so the two do not share an object.
        PhysicalPracticeStateRepository flowStateRepository = new PhysicalPracticeStateRepository();
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Integer itemIndex = actionState.itemIndex;
        // Only an explicit TRUE turns extra activities on; null or FALSE both count as off.
        boolean extraActivitiesOn = Intrinsics.areEqual(actionState.extraActivitiesOn, Boolean.TRUE);
        String logId = actionState.logId;
        // One content repository serves both the description and the yoga content repositories, so
        // both read through the same instance.
        VervContentRepository contentRepository = new VervContentRepository();
        YogaContentTechnicalDescriptionRepository descriptionRepository = new YogaContentTechnicalDescriptionRepository(entityType, contentId, contentRepository);
        ContentType contentType = ContentType.YOGA;
        EventModelRepository eventModelRepository = new EventModelRepository(descriptionRepository, contentType, entityType, itemIndex, eventSource);
        Boolean extraActivities = extraActivitiesOn;
        TrainingEventModelRepository trainingEventModelRepository = new TrainingEventModelRepository(eventModelRepository, extraActivities);
        YogaContentRepository yogaContentRepository = new YogaContentRepository(entityType, contentId, itemIndex, contentRepository);
        LocaleManager localeManager = LocaleManager.INSTANCE;
        // The language is read once when the screen is built, so the localized text does not
        // follow a later language change.
        int languageId = LocaleManager.currentLanguageId();
        LocalizedText localizedText = new LocalizedText(languageId);
        AppContextProvider contextProvider = new AppContextProvider();
        YogaTrainingModelRepository trainingModelRepository = new YogaTrainingModelRepository(extraActivitiesOn, yogaContentRepository, localizedText, contextProvider);
        ProgressLogsPresenter progressLogsPresenter = new ProgressLogsPresenter(progressLogsView);
        WorkoutCategory workoutCategory = WorkoutCategory.YOGA;
        ProgressLogsRepository progressLogsRepository = new ProgressLogsRepository(workoutCategory, logId, entityType, contentId, itemIndex);
        UserRepository userRepository = new UserRepository();
        PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
        TrainingEventLogger trainingEventLogger = new TrainingEventLogger(trainingEventModelRepository);
        RealmConfigHolder realmConfigHolder = new RealmConfigHolder();
        FeedbackRepository feedbackRepository = new FeedbackRepository(contentId, itemIndex, realmConfigHolder);
        // The controller is assigned after the presenter exists because it takes the presenter as
        // an argument.
        progressLogsPresenter.interactor = new ProgressLogsController(progressLogsPresenter, progressLogsRepository, userRepository, stateRepository, trainingEventLogger, feedbackRepository);
        TrainingFlowMapper trainingFlowMapper = new TrainingFlowMapper(eventModelRepository, entityType, flowStateRepository);
        // The playback presenter receives the content callbacks, the progress presenter and the
        // flow mapper, and is what this method returns.
        PlaybackPresenter playbackPresenter = new PlaybackPresenter(contentCallbacks, progressLogsPresenter, trainingFlowMapper);
        NetworkStatusMonitor networkStatusMonitor = NetworkStatusMonitor.INSTANCE;
        // Wraps the training model repository, which builds its model from the yoga content and
        // the text localized for the current language.
        Loader loader = new Loader<>(trainingModelRepository);
        StateSourceImpl stateSource = new StateSourceImpl();
        LifecycleObservers lifecycleObservers = new LifecycleObservers();
        TrainingInteractor trainingInteractor = new TrainingInteractor(playbackPresenter, loader, stateSource, lifecycleObservers);
        AppViewAccessor viewAccessor = AppViewAccessor.INSTANCE;
        // Binding comes last because both the interactor and the view presenter need the playback
        // presenter already constructed.
        playbackPresenter.bind(trainingInteractor, new TrainingPlayerPresenter(playbackPresenter, viewAccessor));
        return playbackPresenter;
    }

    @Override
    public final Attachable createHelper(ActionCheck actionCheck, AudioEventListener audioEventListener) {
        PhysicalActionState actionState = (PhysicalActionState) actionCheck;
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(audioEventListener, "listener");
        // The log id may be null and is passed on unchanged to the post data source.
        String logId = actionState.logId;
        CardKind entityType = this.entityType;
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        PracticePostPresenter presenter = new PracticePostPresenter(audioEventListener);
        // The interactor and delegate both take the presenter, so it is built first and bound
        // afterwards.
        presenter.bind(new PostInteractor(presenter, new PracticePostDataSource(logId, entityType), new ContentStringResolver()), new PracticePostDelegate(presenter, AppViewAccessor.INSTANCE));
        return presenter;
    }

    @Override
    public final Attachable createPrimary(ActionCheck actionCheck, FitnessDetailsPresenter.Listener listener) {
        // The cast still rejects an ActionCheck of the wrong type, even though this method reads
        // none of the state's fields.
        Intrinsics.checkNotNullParameter((PhysicalActionState) actionCheck, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String contentId = this.contentId;
        Intrinsics.checkNotNullParameter(contentId, "id");
        // Everything the details screen needs is gathered behind this provider, all keyed by the
        // content id.
        YogaProgramProvider programProvider = new YogaProgramProvider(contentId, new VervContentRepository(), new SubscriptionRepository(), new UserLogsRepository(), new ContentStringResolver(), new DurationMapper(contentId));
        return ScreenBuilder.build(new ScreenBuilder(20), programProvider, new PhysicalPracticeStateRepository(), listener, null, 24);
    }

    @Override
    public final Attachable createSecondary(ActionCheck actionCheck, ActionCallbacks actionCallbacks) {
        PhysicalActionState actionState = (PhysicalActionState) actionCheck;
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(actionCallbacks, "listener");
        CardKind entityType = this.entityType;
        String contentId = this.contentId;
        Integer itemIndex = actionState.itemIndex;
        EventSource eventSource = this.eventSource;
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // The listener is wrapped by this presenter, which is what the method returns.
        EventPresenter presenter = new EventPresenter(actionCallbacks);
        VervContentRepository contentRepository = new VervContentRepository();
        ContentStringResolver stringResolver = new ContentStringResolver();
        CardKind program = CardKind.PROGRAM;
        // A single day of a program is checked on its own, everything else as a whole
        AvailabilityRule availabilityRule;
        // Example: PROGRAM with item index 2 gives PartialAvailabilityRule(contentId, 2); PROGRAM
        // with a null index, or any other kind, gives LockedIfNotFreeRule.
        if (entityType == program && itemIndex != null) {
            int intValue = itemIndex;
            availabilityRule = new PartialAvailabilityRule(contentId, intValue);
        } else {
            availabilityRule = new LockedIfNotFreeRule(contentId);
        }
        FreeContentResolver freeContentResolver = new FreeContentResolver(availabilityRule, contentRepository, new SubscriptionRepository());
        ExerciseImages modelProvider;
        // The same condition picks the per-day model provider or the single-content one, so the
        // rule and the images always describe the same scope.
        if (entityType == program && itemIndex != null) {
            int intValue = itemIndex;
            modelProvider = new YogaGalnoNiaModelProvider(contentId, intValue, contentRepository, stringResolver);
        } else {
            modelProvider = new YogaSingleGalnoNiaModelProvider(contentId, contentRepository, stringResolver);
        }
        EventModelRepository eventModelRepository = new EventModelRepository(new YogaContentTechnicalDescriptionRepository(entityType, contentId, contentRepository), ContentType.YOGA, entityType, itemIndex, eventSource);
        // Extra activities are fixed to TRUE here, unlike the playback screen, which takes them
        // from the action state.
        TrainingEventLogger trainingEventLogger = new TrainingEventLogger(new TrainingEventModelRepository(eventModelRepository, Boolean.TRUE));
        // The spot id for locked yoga content is passed to the pre-training presenter together
        // with the free-content resolver.
        String spotId = Spot.YOGA_LOCKED.getId();
        PreTrainPresenter interactor = new PreTrainPresenter(spotId, new PhysicalPracticeStateRepository(), new SubscriptionRepository(), presenter, modelProvider, trainingEventLogger, freeContentResolver);
        // Bound only after the pre-training presenter exists, since that presenter needs this one.
        presenter.bind(interactor, new PreTrainBinder(presenter, AppViewAccessor.INSTANCE));
        return presenter;
    }
}
