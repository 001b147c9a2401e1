package verv.health.fitness.workout.weight.loss.root;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import onboarding3.OnboardingState;
import onboarding3.OnboardingState2;
import onboarding3.OnboardingStateRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.OnboardingAnswers;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The app's start from the launcher: a new user gets the onboarding's first step (the welcome), a
 * user who finished the onboarding gets the main tabs.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: a fresh process, as after an install (no root router, launch or link left by other tests).
@Config(instrumentedPackages = "root.start")
public class RootActivityStartTest {
    @Rule
    public final LocalServer localServer = new LocalServer();

    @Test
    public void newUserGetsTheWelcomeAndAReturningOneTheTabs() throws Exception {
        AppStart.startProviders();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<RootActivity> first = Robolectric.buildActivity(RootActivity.class, launch).setup();
        Activity newUser = first.get();
        RootViewHost.runUntil(() -> newUser.findViewById(R.id.policy) != null);
        assertEquals("Your personal fitness plan", ((TextView) newUser.findViewById(R.id.title)).getText().toString());
        assertEquals("Continue", ((TextView) newUser.findViewById(R.id.btnOnboardingNext)).getText().toString());
        assertNull(newUser.findViewById(R.id.layoutTabs));
        newUser.finish();
        first.pause().stop().destroy();

        // The same user after the onboarding: its answers and its step stored, the app opened again.
        OnboardingAnswers.give();
        OnboardingState2 state = new OnboardingState2();
        state.setStep(OnboardingState.OnboardingStep.COMPLETED);
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.set(state, c));
        Activity returning = Robolectric.buildActivity(RootActivity.class, launch).setup().get();
        RootViewHost.runUntil(() -> returning.findViewById(R.id.layoutTabs) != null);
        TabLayout tabs = returning.findViewById(R.id.layoutTabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Home", tabTitle(tabs, 0));
        assertEquals("Profile", tabTitle(tabs, 3));
        assertNull(returning.findViewById(R.id.steps));
    }

    private static String tabTitle(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.title)).getText().toString();
    }
}
