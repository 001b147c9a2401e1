package reminders;

import static org.robolectric.Shadows.shadowOf;

import abtest.AbTestRepository;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Looper;
import app.context.AppContextProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import container.AppContainer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import onboarding3.OnboardingState;
import onboarding3.OnboardingState2;
import onboarding3.OnboardingStateRepository;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import testing.AppStart;
import testing.MainLooperCoroutines;

/** The app's start and the reminders' state as the reminder tests need them. */
final class RemindersWiring {
    private static int eventsBefore;

    private RemindersWiring() {
    }

    /** Starts the app's providers with no reminder stored; events logged before are left out of lifecycleEvents. */
    static void startApp() throws Exception {
        AppStart.startProviders();
        RemindersRepository repository = new RemindersRepository();
        MainLooperCoroutines.await((scope, c) -> repository.deleteReminder(1, c));
        MainLooperCoroutines.await((scope, c) -> repository.deleteReminder(2, c));
        eventsBefore = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents().size();
    }

    static void onboardingAt(OnboardingState.OnboardingStep step) throws Exception {
        OnboardingState2 state = new OnboardingState2();
        state.setStep(step);
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.set(state, c));
    }

    /** The user's variant of the reminders' A/B test, as drawn on an earlier run. */
    static void remindersVariant(String variant) throws Exception {
        MainLooperCoroutines.await((scope, c) -> AbTestRepository.INSTANCE.setDistribution("REMINDERS_enabled", variant, c));
    }

    /** Stores the updated-unopened reminder in two days, as the app's update handling does. */
    static long storeUpdatedReminder() throws Exception {
        long inTwoDays = System.currentTimeMillis() + 2 * 24 * 3600_000L;
        Reminder reminder = new ReminderFactory(new AppContextProvider()).createReminder(2, inTwoDays, ReminderKind.UPDATED_UNOPENED);
        MainLooperCoroutines.await((scope, c) -> new RemindersRepository().addReminder(reminder, c));
        return inTwoDays;
    }

    /**
     * The reminders' part built and attached as RootPresenter does it (addChild(AppContainer.create())),
     * which starts its ReminderController.
     */
    static NotificationView startReminders() {
        NotificationView view = (NotificationView) AppContainer.create();
        view.attach();
        return view;
    }

    static ShadowAlarmManager alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    /** The NOTIFICATION_LIFECYCLE events logged since the start, each as "action text campaign". */
    static List<String> lifecycleEvents() {
        List<String> events = new ArrayList<>();
        List<FirebaseAnalytics.LoggedEvent> logged = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents();
        for (FirebaseAnalytics.LoggedEvent event : logged.subList(eventsBefore, logged.size())) {
            if (event.name.equals("NOTIFICATION_LIFECYCLE")) {
                events.add(event.params.getString("action") + " " + event.params.getString("text") + " " + event.params.getString("campaign"));
            }
        }
        return events;
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("not reached within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /** Runs the main looper until the controller has no job running. */
    static void idleUntilDone(ReminderController controller) throws InterruptedException {
        idleUntil(() -> !kotlinx.coroutines.JobKt.getJob(controller.scope.getCoroutineContext()).getChildren().iterator().hasNext());
    }
}
