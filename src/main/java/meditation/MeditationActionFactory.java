package meditation;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import app.audio.events.AudioEventListener;
import app.audio.state.AudioActionState;
import app.audio.state.AudioLogsSource;
import app.audio.state.AudioPlaybackState;
import app.audio.state.AudioPracticeStateRepository;
import app.callbacks.ActionCallbacks;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.ProgressTimer;
import app.content.RealmConfigHolder;
import app.content.VervContentRepository;
import app.content.free.CardKind;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.meditation.MeditationModelRepository;
import app.meditation.catalog.MeditationsCatalogFactory;
import app.model2.FitnessDetailsPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.progress.ProgressLogsPresenter;
import app.screen.ScreenHistory;
import app.ui.callbacks.ContentCallbacks;
import audio.playback.AudioPlaybackInteractor;
import audio.playback.AudioPlaybackPresenter;
import audio.playback.AudioProgressInteractor;
import audio.playback.PracticeAudioFragment;
import audio.playback.StateStoreAdapter;
import content2.FeedbackEventModelRepository;
import feedback2.FeedbackListener;
import feedback2.FeedbackScreen;
import kotlin.jvm.internal.Intrinsics;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import container.AppContainer;
import subscription.SubscriptionRepository;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * Builds meditation screens for practice navigation. Progress, survey and notice actions always
 * return null, so meditations have no such steps.
 */
public final class MeditationActionFactory implements BasePracticeNavigationPresenter.ChildFactory {
    public final String appId;
    public final AudioPracticeStateRepository stateRepo;
    public final VervContentRepository scope;
    public final EventSource eventSource;

    public MeditationActionFactory(String appId, AudioPracticeStateRepository stateRepo, VervContentRepository realmSessionHolder, EventSource eventSource) {
        this.appId = appId;
        this.stateRepo = stateRepo;
        this.scope = realmSessionHolder;
        this.eventSource = eventSource;
    }

    @Override
    public final Attachable createProgressAction(ActionCheck actionState, FitnessDetailsPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return null;
    }

    @Override
    public final Attachable createSurveyAction(ActionCheck actionState, AudioEventListener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return null;
    }

    @Override
    public final Attachable createNoticeAction(ActionCheck actionState, ActionCallbacks listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return null;
    }

    @Override
    public final Attachable createFeedbackFlow(ActionCheck actionState, ContentCallbacks listener, ProgressLogsPresenter.ProgressLogsView progressListener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        // Assumes that actionState is an AudioActionState. Any other ActionCheck causes a
        // ClassCastException.
        String logId = ((AudioActionState) actionState).logId;
        FeedbackRouteAdapter presenterListener = new FeedbackRouteAdapter(listener);
        EventModelRepository eventModelRepository = new EventModelRepository(
                new MeditationContentTechnicalDescriptionRepository(appId, scope),
                ContentType.MEDITATION,
                CardKind.SINGLE,
                null,
                eventSource
        );
        Intrinsics.checkNotNullParameter(stateRepo, "stateRepo");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");

        // Wires the playback presenter with its own content repository, interactor and view.
        VervContentRepository contentRepository = new VervContentRepository();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        AudioPlaybackState playbackState = new AudioPlaybackState();
        playbackState.progressInteractor = new AudioProgressInteractor(logId, appId, ContentType.MEDITATION,
                new ProgressTimer(), stateRepo, System.currentTimeMillis());
        StateStoreAdapter stateStoreAdapter = new StateStoreAdapter();
        AudioPlaybackPresenter presenter = new AudioPlaybackPresenter(presenterListener, playbackState,
                new MeditationModelRepository(eventModelRepository, contentRepository, stateRepo));
        String spotId = Spot.MEDITATION_LOCKED.getId();
        MeditationsCatalogFactory catalogFactory = new MeditationsCatalogFactory(appId, contentRepository,
                new LocalizedText(LocaleManager.currentLanguageId()));
        ScreenHistory screenHistory = new ScreenHistory();
        MeditationEventTracker eventTracker = new MeditationEventTracker(appId, contentRepository, eventSource);
        FreeContentResolver freeContentResolver = new FreeContentResolver(new LockedIfNotFreeRule(appId),
                contentRepository, subscriptionRepository);
        AudioPlaybackInteractor interactor = new AudioPlaybackInteractor(spotId, presenter, stateStoreAdapter,
                catalogFactory, subscriptionRepository, screenHistory, eventTracker, freeContentResolver, true);
        // The interactor and view are attached after the presenter is built, because both of them
        // take the presenter as an argument.
        presenter.init(interactor, new PracticeAudioFragment(presenter, AppViewAccessor.instance));
        return presenter;
    }

    @Override
    public final Attachable createSingleView(ActionCheck actionState, FeedbackListener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FeedbackScreen feedbackRepository = null;
        String logId = ((AudioActionState) actionState).logId;
        // Without a log id, no feedback screen is built and null is returned.
        if (logId != null) {
            VervContentRepository realmRepository = scope;
            AudioLogsSource logsSource = new AudioLogsSource(new MeditationLogsFunction(logId, null), realmRepository,
                    new LocalizedText(LocaleManager.currentLanguageId()));
            feedbackRepository = AppContainer.createFeedbackScreen(appId, null, ContentType.MEDITATION, listener,
                    logsSource,
                    new FeedbackEventModelRepository(new EventModelRepository(
                            new MeditationContentTechnicalDescriptionRepository(appId, realmRepository),
                            ContentType.MEDITATION,
                            CardKind.SINGLE,
                            null,
                            eventSource
                    ), new RealmConfigHolder(), logsSource), true);
        }
        return feedbackRepository;
    }
}
