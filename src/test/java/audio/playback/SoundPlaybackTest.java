package audio.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static audio.playback.AudioPlayerSteps.forgetPurchase;
import static audio.playback.AudioPlayerSteps.idle;
import static audio.playback.AudioPlayerSteps.lastEvent;
import static audio.playback.AudioPlayerSteps.startWithAnswers;
import static audio.playback.AudioPlayerSteps.until;

import analytics2.EventSource;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.content.free.FreeContentResolver;
import app.content.free.LockedIfNotFreeRule;
import app.install.LifecycleObservers;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import music.MusicEventLogger;
import music.MusicModelRepository;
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
 * Sounds on the audio player: the tree holds no builder of the sound player (its
 * PresenterFactory/PlayerRouterFactory are missing), so the player is built as the meditation
 * factory builds its own, with the sound's model repository and event logger. A sound loops to
 * thirty minutes, its progress and state are shown and its start and end logged; a locked sound
 * shows the paywall spot to an unpaid user, and a sound the content lacks falls back to the
 * placeholder track.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundPlaybackTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private RecordingPlayerView view;

    @Before
    public void unpaid() throws Exception {
        forgetPurchase();
    }

    private AudioPlaybackInteractor player(String soundId) {
        VervContentRepository contentRepository = new VervContentRepository();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        view = new RecordingPlayerView(null);
        return new AudioPlaybackInteractor(Spot.MEDITATION_LOCKED.getId(), view, new StateStoreAdapter(),
                new MusicModelRepository(soundId, contentRepository), subscriptionRepository, new LifecycleObservers(),
                new MusicEventLogger(soundId, ContentType.MUSIC, contentRepository, EventSource.BROWSE),
                new FreeContentResolver(new LockedIfNotFreeRule(soundId), contentRepository, subscriptionRepository),
                true);
    }

    @Test
    public void soundsLoopToHalfAnHourWithProgressAndEvents() throws Exception {
        startWithAnswers();

        // Waves (free, a 30 s clip) loops 60 times into the half hour.
        AudioPlaybackInteractor waves = player("s2");
        waves.start();
        until(() -> view.title != null);
        assertNull(view.placement);
        assertEquals("Waves", view.title);
        assertEquals(1_800_000L, view.duration);
        assertEquals(new UriPlaybackSource("https://example.org/waves.mp3", 1_800_000L, 60), view.source);
        assertTrue(view.source.toMediaSource() instanceof LoopingMediaSource);

        waves.updateState(new PlaybackToggleHandler(waves));
        idle();
        assertTrue(view.playing);
        waves.onPlaybackPositionUpdated(90_000L);
        assertEquals(1_710_000L, view.remaining);
        assertEquals(0.05, view.elapsedShare, 1e-9);
        until(() -> lastEvent("SOUND_STARTED") != null);
        assertEquals("12", lastEvent("SOUND_STARTED").getString("content_id"));
        assertEquals("sound", lastEvent("SOUND_STARTED").getString("sound_category"));
        waves.stop();
        until(() -> lastEvent("SOUND_COMPLETED") != null);
        assertEquals("5", lastEvent("SOUND_COMPLETED").getString("completeness"));
        assertEquals("90", lastEvent("SOUND_COMPLETED").getString("actual_duration"));

        // Rain (a 61.5 s clip, 30 loops) is not free: the unpaid user gets the paywall spot.
        AudioPlaybackInteractor rain = player("s1");
        rain.start();
        until(() -> view.title != null);
        assertEquals("locked_Meditation", view.placement);
        assertEquals(new UriPlaybackSource("https://example.org/rain.mp3", 1_800_000L, 30), view.source);
        rain.stop();

        // A sound the content does not hold: the player gets the placeholder track.
        AudioPlaybackInteractor missing = player("s9");
        missing.start();
        until(() -> view.title != null);
        assertEquals(DefaultTrackHolder.DEFAULT.title, view.title);
        assertEquals(DefaultTrackHolder.DEFAULT.source, view.source);
        missing.stop();
        idle();
    }
}
