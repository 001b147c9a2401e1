package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.mvp.SingleInteractorView;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;

import kotlin.Unit;

import onboarding3.OnboardingState;
import onboarding3.OnboardingStateRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;

/**
 * The end of onboarding as RootPresenter's login callback hands over (onBack): the completion
 * interactor, attached in a single-interactor child, marks the user onboarded and drops the stored
 * step, so a next start begins at the welcome step again only for a new onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingCompletionTest {

    @Test
    public void completingMarksTheUserAndClearsTheStoredStep() throws Exception {
        AppStart.startProviders();
        UserRepository users = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.change(state -> {
            state.setStep(OnboardingState.OnboardingStep.PROFILE);
            return Unit.INSTANCE;
        }, c));
        assertFalse(MainLooperCoroutines.<OnboardingProfile>await((scope, c) -> users.getUser(c)).isCompleted());
        assertEquals(OnboardingState.OnboardingStep.PROFILE,
                MainLooperCoroutines.<OnboardingState>await((scope, c) -> OnboardingStateRepository.instance.get(c)).getStep());

        // As RootPresenter's loaderCallback.onBack adds it.
        SingleInteractorView onboardingView = new SingleInteractorView();
        onboardingView.interactor = new OnboardingCompletionInteractor(new UserRepository(), new OnboardingStateRepository());
        onboardingView.attach();

        long end = System.nanoTime() + 20_000_000_000L;
        while (!MainLooperCoroutines.<OnboardingProfile>await((scope, c) -> users.getUser(c)).isCompleted()
                || MainLooperCoroutines.<OnboardingState>await((scope, c) -> OnboardingStateRepository.instance.get(c)).getStep()
                        != OnboardingState.OnboardingStep.WELCOME) {
            if (System.nanoTime() > end) {
                throw new AssertionError("not completed within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(MainLooperCoroutines.<OnboardingProfile>await((scope, c) -> users.getUser(c)).isCompleted());
        assertEquals(OnboardingState.OnboardingStep.WELCOME,
                MainLooperCoroutines.<OnboardingState>await((scope, c) -> OnboardingStateRepository.instance.get(c)).getStep());
    }
}
