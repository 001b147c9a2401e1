package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testing.AppStart;
import testing.LocalServer;

/**
 * The video player's engine as the training player drives it (PlaybackPresenter's callbacks):
 * play builds the player and takes audio focus; the player's states reach the callbacks (ready
 * tells whether playback is wanted, ended reports the position); a phase video the server does not
 * have ends in an unrecoverable error that also gives up focus; a second video reuses the player;
 * release hands the player back as null. Robolectric decodes no media, so states come from the
 * player's listener as the player would call it, and the error from a real load.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaybackControllerTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private final List<String> seen = new ArrayList<>();
    private ExoPlayer player;

    private final PlaybackController.PlaybackCallbacks callbacks = new PlaybackController.PlaybackCallbacks() {
        public void onError(PlaybackError error) { if (error != null) seen.add("error " + error); }
        public void onBuffering() { seen.add("buffering"); }
        public void onIdle() { seen.add("idle"); }
        public void onPlayableChanged(boolean forcePlay) { seen.add("ready " + forcePlay); }
        public void onPositionChanged(Long position) { }
        public void onEnded(Long position) { seen.add("ended"); }
        public void onFocusChanged(boolean focused) { seen.add("focus " + focused); }
    };

    @Test
    public void playsReportsStatesAndGivesUpOnAMissingVideo() throws Exception {
        AppStart.startProviders();
        String base = System.getProperty("app.api.baseUrl");
        PlaybackController controller = new PlaybackController(callbacks, p -> player = p);

        // A phase video: the player is built, focus taken and playback wanted.
        controller.play(new UriPlaybackSource(base + "video/phase-1.mp4"));
        assertNotNull(player);
        assertTrue(seen.contains("focus true"));
        assertTrue(player.getPlayWhenReady());
        controller.playerListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals("ready true", seen.get(seen.size() - 1));
        controller.playerListener.onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals("ended", seen.get(seen.size() - 1));

        // The server has no such file: the load fails for good, the error is unrecoverable and
        // focus is given up.
        idleUntil(() -> seen.contains("error UNRECOVERABLE"));
        assertEquals("focus false", seen.get(seen.indexOf("error UNRECOVERABLE") + 1));

        // A second phase plays on the same player; pausing (focus lost) keeps it.
        ExoPlayer first = player;
        controller.play(new UriPlaybackSource(base + "video/phase-2.mp4"));
        assertEquals(first, player);
        controller.stopPlayback();
        assertEquals(false, player.getPlayWhenReady());
        controller.playerListener.onPlaybackStateChanged(Player.STATE_READY);
        assertEquals("ready false", seen.get(seen.size() - 1));

        controller.releaseResources(true);
        assertNull(player);
        assertNull(controller.currentSource);

        // After a complete release the next video gets a new player.
        controller.play(new UriPlaybackSource(base + "video/phase-1.mp4"));
        assertNotNull(player);
        controller.releaseResources(true);
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the player did not report it within 20 s");
            }
            // The player's own thread runs on the simulated clock: move it on a little each time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
    }
}
