package audio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static audio.playback.AudioPlayerSteps.forgetPurchase;
import static audio.playback.AudioPlayerSteps.idle;
import static audio.playback.AudioPlayerSteps.lastEvent;
import static audio.playback.AudioPlayerSteps.startWithAnswers;
import static audio.playback.AudioPlayerSteps.until;
import static testing.MainLooperCoroutines.await;

import analytics2.EventSource;
import app.audio.state.AudioActionState;
import app.audio.state.AudioPracticeStateRepository;
import app.content.LocaleManager;
import app.content.LocalizedText;
import app.content.LogIdQuery;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.install.LifecycleObservers;
import app.meditation.MeditationModelRepository;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreStandIn;
import com.android.billingclient.api.Purchase;
import gait.model.GaitLogDraft;
import meditation.MeditationEventLogger;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.UriPlaybackSource;
import subscription.SubscriptionRepository;
import testing.LocalServer;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * A meditation session on the audio player, built as MeditationActionFactory.createFeedbackFlow
 * builds it (that factory is out of the build with the player's presenter, main-screens cycle; the
 * track comes from the meditation's model repository, which its mislabelled locals name
 * MeditationsCatalogFactory): locked for an unpaid user, then played, paused, resumed and finished,
 * its log stored and the practice handed on to feedback; a second meditation shows its own track.
 */
@RunWith(RobolectricTestRunner.class)
public class MeditationSessionTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Before
    @After
    public void ownNothing() throws Exception {
        PlayStoreStandIn.clear();
        forgetPurchase();
    }

    private final AudioPracticeStateRepository stateRepo = new AudioPracticeStateRepository();
    private RecordingPlayerView view;

    private AudioPlaybackInteractor session(String meditationId) {
        VervContentRepository contentRepository = new VervContentRepository();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        AudioProgressInteractor progress = new AudioProgressInteractor(null, meditationId, ContentType.MEDITATION,
                new UserLogsRepository(), stateRepo, System.currentTimeMillis());
        view = new RecordingPlayerView(progress);
        return new AudioPlaybackInteractor(Spot.MEDITATION_LOCKED.getId(), view, new StateStoreAdapter(),
                new MeditationModelRepository(meditationId, contentRepository,
                        new LocalizedText(LocaleManager.currentLanguageId())),
                subscriptionRepository, new LifecycleObservers(),
                new MeditationEventLogger(meditationId, contentRepository, EventSource.BROWSE),
                new FreeContentResolver(new LockedIfNotFreeRule(meditationId), contentRepository, subscriptionRepository),
                true);
    }

    /** The play button (AudioPlaybackPresenter.onPlayClicked). */
    private static void tapPlay(AudioPlaybackInteractor interactor) {
        interactor.updateState(new PlaybackToggleHandler(interactor));
        idle();
    }

    @Test
    public void meditationPlaysPausesResumesFinishesAndIsLogged() throws Exception {
        startWithAnswers();

        // Unpaid: the meditation is locked, the paywall spot is shown and play only dismisses it.
        AudioPlaybackInteractor locked = session("md1");
        locked.start();
        until(() -> view.placement != null && view.title != null);
        assertEquals("locked_Meditation", view.placement);
        tapPlay(locked);
        assertTrue(view.shown.contains("placement released"));
        assertFalse(view.playing);
        locked.stop();
        idle();

        PlayStoreStandIn.own(BillingClient.ProductType.SUBS,
                new Purchase("{\"productId\":\"premium_month\",\"purchaseToken\":\"token-1\"}", "signature"));
        await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));

        AudioPlaybackInteractor interactor = session("md1");
        interactor.start();
        until(() -> view.title != null);
        assertNull(view.placement);
        assertEquals("Calm breath", view.title);
        assertEquals(600_000L, view.duration);
        assertEquals(new UriPlaybackSource("https://example.org/calm breath.mp3"), view.source);

        tapPlay(interactor);
        assertTrue(view.playing);
        // The player reports its position (PlayerEventsListener.onPositionChanged).
        interactor.onPlaybackPositionUpdated(150_000L);
        idle();
        assertEquals(450_000L, view.remaining);
        assertEquals(0.25, view.elapsedShare, 1e-9);
        until(() -> lastEvent("MEDITATION_STARTED") != null);
        assertEquals("31", lastEvent("MEDITATION_STARTED").getString("content_id"));

        tapPlay(interactor);
        assertFalse(view.playing);
        tapPlay(interactor);
        assertTrue(view.playing);

        // The track ends (PlayerEventsListener.onSeekCompleted, to AudioPlaybackPresenter.onSeek).
        interactor.onPlaybackPositionUpdated(600_000L);
        interactor.updateState(ResetPlayingFlag.INSTANCE);
        interactor.launchOnMain(new CompletePlaybackAction(interactor, null));
        until(() -> view.finished);
        assertTrue(view.shown.contains("stopped"));
        interactor.stop();
        // The furthest position reached is reported on leaving (a locked visit reports 0).
        until(() -> lastEvent("MEDITATION_COMPLETED") != null
                && "100".equals(lastEvent("MEDITATION_COMPLETED").getString("completeness")));

        // Stored in the user logs, and the practice state hands the log on to the feedback step.
        AudioActionState state = await((scope, c) -> stateRepo.getActionState(c));
        assertEquals(Boolean.TRUE, state.feedbackAvailable);
        GaitLogDraft log = await((scope, c) -> new UserLogsRepository().query(GaitLogDraft.class,
                (kotlin.jvm.functions.Function1) new LogIdQuery(state.logId), c));
        assertEquals("md1", log.getContentId());
        assertEquals(600_000L, log.getDurationMillis());

        // A second meditation plays its own track.
        AudioPlaybackInteractor second = session("md2");
        second.start();
        until(() -> view.title != null);
        assertEquals("Deep sleep", view.title);
        assertEquals(900_000L, view.duration);
        assertEquals(new UriPlaybackSource("https://example.org/deep-sleep.m3u8"), view.source);
        second.stop();
        idle();
    }
}
