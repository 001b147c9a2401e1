package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import analytics2.EventSource;
import app.content.free.ContentType;
import app.install.LifecycleObservers;
import app.install.LifecycleState;
import app.install.LifecycleObservers;
import app.install.LifecycleState;
import audio.playback.AudioPlaybackPresenter;

import com.android.billingclient.api.PlayStoreStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.OnboardingAnswers;
import testing.RootViewHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.player.AudioService;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * The sound player screen as the catalogs open it (CatalogPresenter.showItem and
 * MusicCatalogPresenter call PlayerRouterFactory.create), hosted in the root view: a free sound
 * shows its title, the play button plays it and starts AudioService (CMD_START, a "now playing"
 * notification that opens RootActivity), a second tap pauses it and stops the service (CMD_STOP);
 * a sound that is not free shows an unpaid user the paywall spot instead of the player.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundPlayerScreenTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private final List<String> finished = new ArrayList<>();

    @Before
    public void unpaidUser() throws Exception {
        PlayStoreStandIn.clear();
        AppStart.startProviders();
        await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
        OnboardingAnswers.give();
    }

    private Activity open(String soundId) {
        return RootViewHost.show(() -> PlayerRouterFactory.create(soundId, ContentType.MUSIC, EventSource.BROWSE,
                new AudioPlaybackPresenter.PresenterListener() {
                    @Override
                    public void onFinished() {
                        finished.add(soundId);
                    }

                    @Override
                    public void onNextRequested() {
                    }
                }));
    }

    @Test
    public void aSoundPlaysWithItsNotificationInTheBackgroundAndPauses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = open("s2");
        CircularTitledProgressBar progress = activity.findViewById(R.id.progressBar);
        idleUntil(() -> "Waves".equals(progress.subtitle));
        ImageView play = activity.findViewById(R.id.btnPlay);
        assertEquals("30:00 left", ((TextView) activity.findViewById(R.id.textProgress)).getText().toString());

        play.performClick();
        idleUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_pause);
        // Playing in the app starts no service; the app going to the background (RootInteractor
        // hands its lifecycle states to these observers) starts it with the "now playing"
        // notification, which opens the app's root.
        assertNull(shadowOf(app).peekNextStartedService());
        LifecycleObservers.observers.emit(LifecycleState.BACKGROUND);
        Intent start = nextServiceCommand(app);
        assertEquals("CMD_START", start.getStringExtra("CMD_NAME"));
        assertEquals("Waves   \u266a \u266b", start.getStringExtra("EXTRA_TITLE"));
        AudioService service = Robolectric.buildService(AudioService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("Waves   \u266a \u266b", notification.extras.getString(Notification.EXTRA_TITLE));
        ShadowPendingIntent open = shadowOf(notification.contentIntent);
        assertTrue(open.isActivityIntent());
        assertEquals(RootActivity.class.getName(), open.getSavedIntent().getComponent().getClassName());

        // Back in the foreground, the service is stopped (CMD_STOP) and the sound plays on.
        LifecycleObservers.observers.emit(LifecycleState.FOREGROUND);
        Intent stop = nextServiceCommand(app);
        assertEquals("CMD_STOP", stop.getStringExtra("CMD_NAME"));
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals(R.drawable.ic_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // A second tap pauses it.
        play.performClick();
        idleUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId() == R.drawable.ic_play);

        // Rain is not free: the unpaid user gets the paywall spot, and play does not start it.
        Activity locked = open("s1");
        CircularTitledProgressBar lockedProgress = locked.findViewById(R.id.progressBar);
        idleUntil(() -> "Rain".equals(lockedProgress.subtitle));
        ImageView lockedPlay = locked.findViewById(R.id.btnPlay);
        lockedPlay.performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotEquals(R.drawable.ic_pause, shadowOf(lockedPlay.getDrawable()).getCreatedFromResId());
        assertTrue(finished.isEmpty());
    }

    /** The next command the player sent to AudioService. */
    private static Intent nextServiceCommand(Application app) throws InterruptedException {
        Intent[] sent = new Intent[1];
        idleUntil(() -> (sent[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(AudioService.class.getName(), sent[0].getComponent().getClassName());
        assertEquals(AudioService.ACTION_COMMAND, sent[0].getAction());
        return sent[0];
    }
}
