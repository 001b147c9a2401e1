package audio.playback;

import static org.robolectric.Shadows.shadowOf;
import static testing.MainLooperCoroutines.await;

import android.os.Bundle;
import android.os.Looper;
import app.onboarding4.FitnessLevel;
import app.onboarding4.UserRepository;
import app.onboarding4.WorkoutTime;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.robolectric.RuntimeEnvironment;
import subscription.SubscriptionRepository;
import testing.AppStart;

/** The steps the audio player's tests share. */
final class AudioPlayerSteps {
    private AudioPlayerSteps() {
    }

    /** The start-up, and the onboarding answers the content request is made from. */
    static void startWithAnswers() throws Exception {
        AppStart.startProviders();
        await((scope, c) -> new UserRepository().runWithRepository(user -> {
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setWorkoutTime(WorkoutTime.values()[0]);
            return Unit.INSTANCE;
        }, c));
    }

    /**
     * The purchase status is kept for the life of the process (in memory and in the local store):
     * forgotten, the user reads as unpaid, whatever test ran before.
     */
    static void forgetPurchase() throws Exception {
        AppStart.startProviders();
        await((scope, c) -> SubscriptionRepository.Companion.getRemoteStore().clear(c));
        await((scope, c) -> SubscriptionRepository.Companion.getLocalDataSource().clear(c));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the screen shows what is asked (the loads run off it). */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached within 20 s");
            }
            idle();
            Thread.sleep(5);
        }
    }

    /** The parameters of the last analytics event of that name, or null. */
    static Bundle lastEvent(String name) {
        List<FirebaseAnalytics.LoggedEvent> events =
                FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents();
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).name.equals(name)) {
                return events.get(i).params;
            }
        }
        return null;
    }
}
