/*
 * Builds the child screens that the practice navigation presenter shows for a running or walking
 * practice: details, pre-training, the live training session, post-training and feedback. Each
 * builder casts the incoming ActionCheck to PhysicalActionState, so any other state type fails
 * with ClassCastException. The four constructor values are shared by all builders, while every
 * call assembles a fresh graph of repositories, mappers and presenters, so nothing is reused
 * between screens. The feedback and post-training builders depend on the state's log id and return
 * null when it is absent.
 */
package app.gait;

import android.content.Context;

import androidx.fragment.app.f0_2;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.GaitTrainingEventLogger;
import analytics2.TrainingEventLogger;
import analytics2.TrainingEventModelRepository;

import app.audio.events.AudioEventListener;
import app.callbacks.ActionCallbacks;
import app.content.VervContentRepository;
import app.content.ContentStringResolver;
import app.content.RealmConfigHolder;
import app.content.UserLogsRepository;
import app.content.WorkoutViewModel;
import app.content.free.AvailabilityRule;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.content.free.PartialAvailabilityRule;
import app.fitness.training.FitnessTechnicalDescriptionRepository;
import app.gait2.GaitPostPresenter2;
import app.install.LifecycleObservers;
import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.model2.FitnessDetailsHost;
import app.model2.FitnessDetailsPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.onboarding4.UserRepository;
import app.physical.PhysicalActionState;
import app.physical.PhysicalPracticeProgressRepository;
import app.physical.PhysicalPracticeStateRepository;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import app.presenter.EventPresenter;
import app.presenter.PreTrainBinder;
import app.presenter.PreTrainPresenter;
import app.progress.ProgressLogsPresenter;
import app.screen.ScreenHistory;
import app.training.GaitContentTechnicalDescriptionRepository;
import app.training.GaitNotificationFormatter;
import app.training.GaitPracticeRepository;
import app.training.GaitTrainingInteractor;
import app.training.GaitTrainingStateMapper;
import app.training.PaceStreamMapper;
import app.training.RouterSuspendFunction;
import app.training.RalnoDexStateHolder;
import app.training.TrainingContentRepository;
import app.training.TrainingEventRepository;
import app.training.TrainingNotificationPresenter;
import app.training.TrainingPresenter;
import app.training.TrainingSessionContext;
import app.ui.callbacks.ContentCallbacks;
import subscription.SubscriptionRepository;
import feedback3.FeedbackPresenter;
import feedback3.FeedbackListener;
import gait.galnonia.GaitProgramGalnoNiaModelProvider;
import gait.galnonia.GaitSingleGalnoNiaModelProvider;
import gait.galnonia.GaitActivityCodes;
import content2.FeedbackEventModelRepository;
import app.nutrition2.PairFactory;
import ralnodex.details.GaitDetailsModelProvider;

import container.AppContainer;
import app.context.AppContextProvider;
import app.codec2.LongToIntConverter;
import builder.ScreenBuilder;
import activity.ActivityClassifier;
import context.ContextAccessor;
import gait.model.WorkoutCategory;

import kotlin.jvm.internal.Intrinsics;

public final class GaitActionFactory implements BasePracticeNavigationPresenter.ChildFactory {
    public final String contentId;
    /**
     * Source of the FitnessDetailsHost config: its content type selects event models, its media
     * feeds logs and the post-training controller, and its title labels the pre-train screen.
     */
    public final PracticeViewModel practice;
    public final CardKind entityType;
    public final EventSource eventSource;

    public GaitActionFactory(String contentId, PracticeViewModel practice, CardKind entityType, EventSource eventSource) {
        this.contentId = contentId;
        this.practice = practice;
        this.entityType = entityType;
        this.eventSource = eventSource;
    }

    @Override
    public final Attachable createFeedback(ActionCheck actionState, FeedbackListener listener) {
        // The cast happens before the null checks, so a wrong state type fails here rather than
        // with a null-parameter error.
        PhysicalActionState physicalActionState = (PhysicalActionState) actionState;
        Intrinsics.checkNotNullParameter(physicalActionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String it = physicalActionState.logId;
        FeedbackPresenter feedback = null;
        // A null log id skips construction entirely and the method returns null, so callers must
        // cope with a missing feedback screen.
        if (it != null) {
            String contentId = this.contentId;
            CardKind entityType = this.entityType;
            EventSource eventSource = this.eventSource;
            String logId = it;

            // Two separate progress repositories are built, each given a suspend lambda yielding
            // the same log id. One goes to the feedback screen directly and one is nested in the
            // feedback event model repository. The content type is fixed to FITNESS here instead
            // of being read from the config, and the state's item index is passed even for single
            // entities.
            feedback = AppContainer.createFeedbackScreen(contentId, physicalActionState.itemIndex, ContentType.FITNESS,
                    listener, new PhysicalPracticeProgressRepository(new FeedbackActionSuspendOne(logId, null), entityType),
                    new FeedbackEventModelRepository(new EventModelRepository(new FitnessTechnicalDescriptionRepository(entityType, contentId,
                            new VervContentRepository()), ContentType.FITNESS, entityType, physicalActionState.itemIndex, eventSource), new RealmConfigHolder(),
                            new PhysicalPracticeProgressRepository(new FeedbackActionSuspendTwo(logId, null), entityType)), true);

        }
        return feedback;
    }

    @Override
    public final Attachable createTertiary(ActionCheck actionState, ContentCallbacks listener, ProgressLogsPresenter.ProgressLogsView progressListener) {
        PhysicalActionState physicalActionState = (PhysicalActionState) actionState;
        Intrinsics.checkNotNullParameter(physicalActionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        CardKind entityType = this.entityType;
        String contentId = this.contentId;
        EventSource eventSource = this.eventSource;
        PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
        FitnessDetailsHost config = this.practice.config;
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(config, "practiceConfig");
        AppContextProvider appContextProvider = new AppContextProvider();
        VervContentRepository contentRepository = new VervContentRepository();
        ContentStringResolver stringResolver = new ContentStringResolver();
        // The content type from the config drives both the practice label and every event model
        // built below.
        ContentType contentType = config.getDetails();
        // Only RUNNING is labelled "Running"; every other content type falls back to "Walking".
        String practiceType = contentType == ContentType.RUNNING ? "Running" : "Walking";
        Integer itemIndex;
        // For SINGLE entities the item index is forced to null, so neither the event models nor
        // the interactor see the state's index; programs and any other kind pass it through
        // unchanged.
        if (entityType == CardKind.SINGLE) {
            itemIndex = null;
        } else {
            itemIndex = physicalActionState.itemIndex;
        }
        GaitContentTechnicalDescriptionRepository descriptionRepository = new GaitContentTechnicalDescriptionRepository(entityType, contentId, contentRepository);
        // One event model repository feeds both the training event repository (and through it the
        // event logger) and the pace stream mapper, so both describe the same content, type,
        // entity and index.
        EventModelRepository eventModelRepository = new EventModelRepository(descriptionRepository, contentType, entityType, itemIndex, eventSource);
        TrainingEventRepository trainingEventRepository = new TrainingEventRepository(eventModelRepository);
        ScreenHistory screenHistory = ScreenHistory.instance;
        GaitTrainingEventLogger eventLogger = new GaitTrainingEventLogger(trainingEventRepository);
        AppContainer appContainer = new AppContainer(12);
        // This state repository is shared by the router function and the pace stream mapper; the
        // interactor gets the separate instance created a few lines below.
        RouterSuspendFunction routerFunction = new RouterSuspendFunction(stateRepository);
        GaitPracticeRepository practiceRepository = new GaitPracticeRepository(routerFunction, entityType);
        // The session context joins the event logger, the container and the practice repository,
        // and is handed to the notification presenter together with the pace mapper.
        TrainingSessionContext sessionContext = new TrainingSessionContext(eventLogger, appContainer, practiceRepository);
        PaceStreamMapper paceStreamMapper = new PaceStreamMapper(eventModelRepository, entityType, stateRepository);
        // The notification presenter reports to the caller's content listener and receives the
        // Running or Walking label computed above.
        TrainingNotificationPresenter presenter = new TrainingNotificationPresenter(listener, practiceType, sessionContext, paceStreamMapper);
        PhysicalPracticeStateRepository interactorStateRepository = new PhysicalPracticeStateRepository();
        RalnoDexStateHolder stateHolder = new RalnoDexStateHolder();
        GaitTrainingStateMapper stateMapper = new GaitTrainingStateMapper(stringResolver);
        GaitNotificationFormatter notificationFormatter = new GaitNotificationFormatter(stringResolver);
        Context context = AppContextProvider.getContext();
        ContextAccessor contextAccessor = new ContextAccessor(context, 1);
        UserRepository userRepository = new UserRepository();
        f0_2 fragmentComponent = new f0_2(appContextProvider);
        WorkoutCategory media = config.getMedia();
        UserLogsRepository userLogsRepository = new UserLogsRepository();
        Object summaryRepositoryRef = OverallProgressSummaryRepositoryHolder.repository;
        OverallProgressSummaryRepository summaryRepository = OverallProgressSummaryRepositoryHolder.repository;
        // Practice logs are keyed by content id and entity type, and use the config's media
        // together with the process-wide overall progress summary repository.
        GaitPracticeLogsRepository logsRepository = new GaitPracticeLogsRepository(contentId, entityType, media, userLogsRepository, summaryRepository);
        ActivityClassifier activityClassifier = new ActivityClassifier();
        TrainingContentRepository trainingContentRepository = new TrainingContentRepository(entityType, contentRepository);
        WorkoutViewModel workoutViewModel = new WorkoutViewModel(appContextProvider);
        LifecycleObservers lifecycleObservers = new LifecycleObservers();
        // The interactor holds the presenter from construction, and receives the possibly null
        // item index together with its own state repository, mappers, formatters and log
        // repository.
        GaitTrainingInteractor interactor = new GaitTrainingInteractor(contentId, itemIndex, presenter,
                interactorStateRepository, stateHolder, stateMapper, notificationFormatter, contextAccessor,
                userRepository, fragmentComponent, logsRepository, activityClassifier, trainingContentRepository,
                workoutViewModel, lifecycleObservers);
        AppViewAccessor viewAccessor = AppViewAccessor.INSTANCE;
        // bind gives the presenter its interactor and a TrainingPresenter view layer, completing
        // the two-way link; the same presenter is what the caller receives as the tertiary child.
        presenter.bind(interactor, new TrainingPresenter(presenter, appContextProvider, contentType, viewAccessor));
        return presenter;
    }

    @Override
    public final Attachable createHelper(ActionCheck actionState, AudioEventListener listener) {
        GaitPostPresenter2 createPresenter;
        PhysicalActionState physicalActionState = (PhysicalActionState) actionState;
        Intrinsics.checkNotNullParameter(physicalActionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String it = physicalActionState.logId;
        // With no log id nothing is built and null is returned.
        if (it == null) {
            createPresenter = null;
        } else {
            PracticeViewModel practiceViewModel = this.practice;
            CardKind entityType = this.entityType;
            // The post-training controller is keyed by the log id and reads the content type and
            // media from the practice config.
            createPresenter = LongToIntConverter.createWorkoutLogController(it, listener, practiceViewModel.config.getDetails(), entityType, practiceViewModel.config.getMedia());
        }
        return createPresenter;
    }

    @Override
    public final Attachable createPrimary(ActionCheck actionState, FitnessDetailsPresenter.Listener listener) {
        // The cast runs only for its type check; the state is otherwise unused because the details
        // screen depends only on the content id and the config.
        Intrinsics.checkNotNullParameter((PhysicalActionState) actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        String contentId = this.contentId;
        FitnessDetailsHost config = this.practice.config;
        Intrinsics.checkNotNullParameter(contentId, "id");
        Intrinsics.checkNotNullParameter(config, "config");
        // The details model combines content, subscription, user-log and string sources for this
        // content id; the PairFactory is keyed by the same id.
        GaitDetailsModelProvider modelProvider = new GaitDetailsModelProvider(contentId, new VervContentRepository(),
                new SubscriptionRepository(), new UserLogsRepository(),
                new ContentStringResolver(), config,
                new PairFactory(contentId));
        // The screen is assembled from the model provider, a fresh state repository and the
        // listener, and becomes the primary child.
        return ScreenBuilder.build(new ScreenBuilder(20), modelProvider, new PhysicalPracticeStateRepository(),
                listener, null, 24);
    }

    @Override
    public final Attachable createSecondary(ActionCheck actionState, ActionCallbacks listener) {
        PhysicalActionState physicalActionState = (PhysicalActionState) actionState;
        Intrinsics.checkNotNullParameter(physicalActionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CardKind entityType = this.entityType;
        String contentId = this.contentId;
        Integer itemIndex = physicalActionState.itemIndex;
        EventSource eventSource = this.eventSource;
        FitnessDetailsHost config = this.practice.config;
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        Intrinsics.checkNotNullParameter(config, "config");
        VervContentRepository contentRepository = new VervContentRepository();
        ContentStringResolver stringResolver = new ContentStringResolver();
        GaitActivityCodes modelProvider;
        // The program model is used only for PROGRAM entities with an index. For example, PROGRAM
        // with index 3 gets GaitProgramGalnoNiaModelProvider(contentId, 3, …), while SINGLE, or
        // PROGRAM with a null index, gets the single-content provider.
        if (entityType == CardKind.PROGRAM && itemIndex != null) {
            modelProvider = new GaitProgramGalnoNiaModelProvider(contentId, itemIndex.intValue(), contentRepository, stringResolver);
        } else {
            modelProvider = new GaitSingleGalnoNiaModelProvider(contentId, contentRepository, stringResolver);
        }
        GaitContentTechnicalDescriptionRepository descriptionRepository = new GaitContentTechnicalDescriptionRepository(entityType, contentId, contentRepository);
        ContentType contentType = config.getDetails();
        // Unlike the training builder, this keeps the state's item index even for SINGLE entities.
        EventModelRepository eventModelRepository = new EventModelRepository(descriptionRepository, contentType, entityType, itemIndex, eventSource);
        TrainingEventModelRepository trainingEventModelRepository = new TrainingEventModelRepository(eventModelRepository, null);
        AvailabilityRule availabilityRule;
        // This test differs from the one above: any non-SINGLE entity with an index gets
        // PartialAvailabilityRule for that index. So a kind that is neither SINGLE nor PROGRAM,
        // with an index, pairs the single-content model with the partial rule. Everything else is
        // locked unless free.
        if (entityType != CardKind.SINGLE && itemIndex != null) {
            availabilityRule = new PartialAvailabilityRule(contentId, itemIndex.intValue());
        } else {
            availabilityRule = new LockedIfNotFreeRule(contentId);
        }
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        // Free-access resolution combines the chosen rule with content and subscription data and
        // is consumed by the pre-train presenter.
        FreeContentResolver freeContentResolver = new FreeContentResolver(availabilityRule, contentRepository, subscriptionRepository);
        ScreenHistory screenHistory = ScreenHistory.instance;
        EventPresenter presenter = new EventPresenter(listener);
        String title = config.getTitle();
        PhysicalPracticeStateRepository stateRepository = new PhysicalPracticeStateRepository();
        // A second, separate subscription repository goes to the pre-train presenter itself, apart
        // from the one inside the free-content resolver.
        SubscriptionRepository preTrainSubscriptionRepository = new SubscriptionRepository();
        TrainingEventLogger eventLogger = new TrainingEventLogger(trainingEventModelRepository);
        // The pre-train presenter takes the config title, the model provider chosen above, the
        // event logger and the free-content resolver, and reports to the event presenter.
        PreTrainPresenter preTrainPresenter = new PreTrainPresenter(title, stateRepository, preTrainSubscriptionRepository,
                presenter, modelProvider, eventLogger, freeContentResolver);
        AppViewAccessor viewAccessor = AppViewAccessor.INSTANCE;
        // bind links the event presenter to the pre-train presenter and a view binder; the event
        // presenter is the object returned as the secondary child.
        presenter.bind(preTrainPresenter, new PreTrainBinder(presenter, viewAccessor));
        return presenter;
    }
}
