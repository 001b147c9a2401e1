package onboarding2;

import static org.junit.Assert.assertEquals;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.widget.TextView;

import app.content.ContentStringResolver;
import app.mvp.AppViewAccessor;
import app.onboarding4.UserRepository;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The onboarding greeting step: it greets the user by the stored name, and a user who gave none
 * by the incognito name their stored number picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingStepTest {

    @Test
    public void greetsByTheStoredNameOrAnIncognitoOne() throws Exception {
        AppStart.startProviders();
        assertEquals("Nice to meet you, Anna!", greetingFor("Anna", 0));
        assertEquals("Nice to meet you, Incognito 4!", greetingFor(null, 13));
    }

    private static String greetingFor(String name, int age) throws Exception {
        UserRepository users = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> users.runWithRepository(user -> {
            user.setNickname(name);
            user.setAge(age);
            return Unit.INSTANCE;
        }, c));
        // As onboarding3/OnboardingPresenter.showStep builds the GREETING step (its
        // GreetingFragment and GreetingRouter are these classes).
        Activity activity = RootViewHost.show(() -> {
            GreetingStepFragment greeting = new GreetingStepFragment();
            greeting.bind(new StepGreetingInteractor(greeting, new ContentStringResolver(), new UserRepository()),
                    new GreetingStepBinder(AppViewAccessor.instance));
            return greeting;
        });
        TextView title = activity.findViewById(R.id.title);
        idleUntil(() -> title.getText().length() > 0);
        return title.getText().toString();
    }
}
