package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import app.onboarding.CompletedStateLambda;
import app.onboarding4.FitnessLevel;
import app.onboarding4.MuscleGroup;

import onboarding3.OnboardingStateRepository;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * Starts the app from the launcher's intent for a user who finished the onboarding (answers given,
 * the stored step moved to COMPLETED by the onboarding's own lambda), so RootActivity opens the
 * main tabs; start() returns once the tab bar shows its tabs. After the test the app is closed as
 * the user closes it (finish: the routers detach), so later tests find no screen of it running.
 */
public final class ReturningUser extends ExternalResource {
    private ActivityController<RootActivity> controller;

    public Activity start() throws Exception {
        return start(FitnessLevel.BEGINNER);
    }

    /** As start(), for a user who answered the level and problem zones given. */
    public Activity start(FitnessLevel level, MuscleGroup... zones) throws Exception {
        AppStart.startProviders();
        OnboardingAnswers.give(level, zones);
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.change(CompletedStateLambda.INSTANCE, c));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        controller = Robolectric.buildActivity(RootActivity.class, launch).setup();
        Activity activity = controller.get();
        RootViewHost.runUntil(() -> tabs(activity) != null && tabs(activity).getTabCount() > 0);
        return activity;
    }

    @Override
    protected void after() {
        close(controller);
    }

    /** Closes the app as the user closes it (finish: the routers detach), if it was started. */
    public static void close(ActivityController<RootActivity> app) {
        if (app != null) {
            app.get().finish();
            app.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The main screen's tab bar, or null while it is not shown. */
    public static TabLayout tabs(Activity activity) {
        return activity.findViewById(R.id.layoutTabs);
    }

    /** The app as the test started it (to send it to the background and back). */
    public ActivityController<RootActivity> app() {
        return controller;
    }

    /** Taps the tab at the position, as a user does, and runs the main looper. */
    public static void tap(Activity activity, int position) {
        tabs(activity).getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
