package onboarding.stepname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.RootViewHost.idleUntil;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.content.ContentStringResolver;
import app.mvp.AppViewAccessor;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;

import java.util.concurrent.atomic.AtomicInteger;

import onboarding2.GreetingStepBinder;
import onboarding2.GreetingStepFragment;
import onboarding2.StepGreetingInteractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The onboarding name step: a typed name, confirmed with Done, is the one the next step greets by;
 * an empty name (the mistake the step checks) skips, and the greeting falls back to an incognito
 * name.
 */
@RunWith(RobolectricTestRunner.class)
public class NameStepTest {

    @Test
    public void aTypedNameIsGreetedAndAnEmptyOneSkipsToIncognito() throws Exception {
        AppStart.startProviders();
        assertEquals("Nice to meet you, Anna!", greetingAfterTyping("Anna"));
        assertTrue(greetingAfterTyping("").startsWith("Nice to meet you, Incognito "));
    }

    private static String greetingAfterTyping(String name) throws Exception {
        AtomicInteger finished = new AtomicInteger();
        // As onboarding3/OnboardingPresenter.showStep builds the NAME step (its StepNameFragment
        // and StepNameRouter are NameStepPresenter and NameInputView).
        Activity nameStep = RootViewHost.show(() -> {
            NameStepPresenter step = new NameStepPresenter(finished::incrementAndGet);
            step.bind(new StepNameInteractor(step, new UserRepository()), new NameInputView(step, AppViewAccessor.instance));
            return step;
        });
        // The step blocks touches until the stored name is loaded into the field.
        View interceptor = nameStep.findViewById(R.id.touchInterceptorView);
        idleUntil(() -> interceptor.getVisibility() == View.GONE);
        EditText input = nameStep.findViewById(R.id.inputName);
        input.setText("Bob");
        input.setText(name);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idleUntil(() -> finished.get() == 1);
        idleUntil(() -> name.equals(storedName()));

        // As OnboardingPresenter.showStep builds the GREETING step that follows.
        Activity greetingStep = RootViewHost.show(() -> {
            GreetingStepFragment greeting = new GreetingStepFragment();
            greeting.bind(new StepGreetingInteractor(greeting, new ContentStringResolver(), new UserRepository()),
                    new GreetingStepBinder(AppViewAccessor.instance));
            return greeting;
        });
        TextView title = greetingStep.findViewById(R.id.title);
        idleUntil(() -> title.getText().length() > 0);
        return title.getText().toString();
    }

    /** The stored name as the greeting reads it; "" when none is stored. */
    private static String storedName() {
        try {
            OnboardingProfile user = MainLooperCoroutines.<OnboardingProfile>await((scope, c) -> new UserRepository().getUser(c));
            String stored = user.getName();
            return stored == null ? "" : stored;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
