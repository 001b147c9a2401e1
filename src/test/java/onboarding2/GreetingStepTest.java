package onboarding2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.content.ContentStringResolver;
import app.loading.LoadingBindingInflater;
import app.mvp.AppViewAccessor;
import app.mvp.BaseInteractor;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import app.onboarding4.UserRepository;
import app.viewbinding.LoadingBinding;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;

import verv.health.fitness.workout.weight.loss.R;

/**
 * The onboarding greeting step: it greets the user by the stored name, and a user who gave none
 * by the incognito name their stored number picks.
 */
@RunWith(RobolectricTestRunner.class)
public class GreetingStepTest {

    /** Hosts the step as RootActivity hosts screens: the root router attaches it in its root view. */
    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            AppViewAccessor.instance.setContainerRef(new WeakReference<>(findViewById(android.R.id.content)));
            AppViewAccessor.instance.setActivityRef(new WeakReference<>(this));
            MvpRouter root = new MvpRouter() {};
            root.bind(new BaseInteractor() {
                @Override
                public void start() {
                }
            }, new BasePresenter<LoadingBinding>(AppViewAccessor.instance, LoadingBindingInflater.INSTANCE) {});
            root.attach();
            root.onViewAlive();
            // As onboarding3/OnboardingPresenter.showStep builds the GREETING step (its
            // GreetingFragment and GreetingRouter are these classes).
            GreetingStepFragment greeting = new GreetingStepFragment();
            greeting.bind(new StepGreetingInteractor(greeting, new ContentStringResolver(), new UserRepository()),
                    new GreetingStepBinder(AppViewAccessor.instance));
            root.addChild(greeting);
        }
    }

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
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.title);
        long end = System.nanoTime() + 20_000_000_000L;
        while (title.getText().length() == 0) {
            if (System.nanoTime() > end) {
                throw new AssertionError("no greeting within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return title.getText().toString();
    }
}
