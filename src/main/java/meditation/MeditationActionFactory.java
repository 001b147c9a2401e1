/*
 * Builds the child presenters for a meditation practice screen from an app id, a practice state
 * repository, a content repository and an event source held in fields. createPrimary, createHelper
 * and createSecondary only check their arguments and return null. createTertiary assembles an
 * AudioPlaybackPresenter with its interactor and view, wiring playback events back through
 * FeedbackRouteAdapter. createFeedback builds a feedback screen only when the action state carries
 * a log id. Both building methods cast the action state to AudioActionState, so any other
 * ActionCheck type throws ClassCastException.
 */
package meditation;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import app.audio.events.AudioEventListener;
import app.audio.state.AudioActionState;
import app.audio.state.AudioPracticeProgressSource;
import component.AudioProgressComponent;
import app.audio.state.AudioPracticeStateRepository;
import app.callbacks.ActionCallbacks;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.UserLogsRepository;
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
import app.install.LifecycleObservers;
import app.ui.callbacks.ContentCallbacks;
import audio.playback.AudioPlaybackInteractor;
import audio.playback.AudioPlaybackPresenter;
import audio.playback.AudioProgressInteractor;
import audio.playback.PracticeAudioFragment;
import audio.playback.StateStoreAdapter;
import content2.FeedbackEventModelRepository;
import feedback3.FeedbackListener;
import feedback3.FeedbackPresenter;
import kotlin.jvm.internal.Intrinsics;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import container.AppContainer;
import subscription.SubscriptionRepository;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

public final class MeditationActionFactory implements BasePracticeNavigationPresenter.ChildFactory {
    public final String appId;
    public final AudioPracticeStateRepository stateRepo;
    /**
     * Holds the repository passed as realmSessionHolder; createFeedback and the event repository
     * here use it, while createTertiary's interactor uses a fresh VervContentRepository.
     */
    public final VervContentRepository scope;
    public final EventSource eventSource;

    public MeditationActionFactory(String appId, AudioPracticeStateRepository stateRepo, VervContentRepository realmSessionHolder, EventSource eventSource) {
        this.appId = appId;
        this.stateRepo = stateRepo;
        this.scope = realmSessionHolder;
        this.eventSource = eventSource;
    }

    @Override
    public final Attachable createPrimary(ActionCheck actionState, FitnessDetailsPresenter.Listener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // No primary child for meditation: null after the non-null checks.
        return null;
    }

    @Override
    public final Attachable createHelper(ActionCheck actionState, AudioEventListener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return null;
    }

    @Override
    public final Attachable createSecondary(ActionCheck actionState, ActionCallbacks listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        return null;
    }

    @Override
    public final Attachable createTertiary(ActionCheck actionState, ContentCallbacks listener, ProgressLogsPresenter.ProgressLogsView progressListener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        // logId may be null here; it is passed on to the progress interactor unchecked.
        String logId = ((AudioActionState) actionState).logId;
        FeedbackRouteAdapter presenterListener = new FeedbackRouteAdapter(listener);
        // Event model for meditation content as a single card, with null for the fourth argument.
        EventModelRepository eventModelRepository = new EventModelRepository(
                new MeditationContentTechnicalDescriptionRepository(appId, scope),
                ContentType.MEDITATION,
                CardKind.SINGLE,
                null,
                eventSource
        );
        // The constructor stores these fields without checks, so a null stateRepo or eventSource
        // is first rejected here.
        Intrinsics.checkNotNullParameter(stateRepo, "stateRepo");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");

        // Wires the playback presenter with its own content repository, interactor and view.
        VervContentRepository contentRepository = new VervContentRepository();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        AudioProgressComponent playbackState = new AudioProgressComponent();
        // The progress interactor records the current wall-clock time at the moment this child is
        // built.
        playbackState.progressInteractor = new AudioProgressInteractor(logId, appId, ContentType.MEDITATION,
                new UserLogsRepository(), stateRepo, System.currentTimeMillis());
        StateStoreAdapter stateStoreAdapter = new StateStoreAdapter();
        // The presenter is created before the interactor because the interactor takes the
        // presenter as an argument; presenter.bind then completes the two-way link.
        AudioPlaybackPresenter presenter = new AudioPlaybackPresenter(presenterListener, playbackState,
                new MeditationsCatalogFactory(eventModelRepository, contentRepository, stateRepo));
        String spotId = Spot.MEDITATION_LOCKED.getId();
        MeditationModelRepository catalogFactory = new MeditationModelRepository(appId, contentRepository,
                new LocalizedText(LocaleManager.currentLanguageId()));
        LifecycleObservers screenHistory = new LifecycleObservers();
        MeditationEventLogger eventTracker = new MeditationEventLogger(appId, contentRepository, eventSource);
        // contentRepository and subscriptionRepository are the same instances given to the
        // catalog, logger and interactor, so all of them read one state.
        FreeContentResolver freeContentResolver = new FreeContentResolver(new LockedIfNotFreeRule(appId),
                contentRepository, subscriptionRepository);
        AudioPlaybackInteractor interactor = new AudioPlaybackInteractor(spotId, presenter, stateStoreAdapter,
                catalogFactory, subscriptionRepository, screenHistory, eventTracker, freeContentResolver, true);
        // Binding gives the presenter both its interactor and a PracticeAudioFragment view that
        // itself refers back to the presenter.
        presenter.bind(interactor, new PracticeAudioFragment(presenter, AppViewAccessor.instance));
        return presenter;
    }

    @Override
    public final Attachable createFeedback(ActionCheck actionState, FeedbackListener listener) {
        Intrinsics.checkNotNullParameter(actionState, "actionState");
        Intrinsics.checkNotNullParameter(listener, "listener");
        FeedbackPresenter feedbackRepository = null;
        String logId = ((AudioActionState) actionState).logId;
        // With no log id, no feedback screen is built and null is returned.
        if (logId != null) {
            VervContentRepository realmRepository = scope;
            // The same logsSource serves the feedback screen and its event model repository;
            // MeditationLogsFunction supplies the log id to it.
            AudioPracticeProgressSource logsSource = new AudioPracticeProgressSource(new MeditationLogsFunction(logId, null), realmRepository,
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
