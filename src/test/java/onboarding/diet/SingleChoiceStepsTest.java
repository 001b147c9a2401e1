package onboarding.diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.LoadingBindingInflater;
import app.mvp.AppViewAccessor;
import app.mvp.BaseInteractor;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import app.onboarding4.Gender;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;
import app.viewbinding.LoadingBinding;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.AppStart;
import testing.MainLooperCoroutines;

import verv.health.fitness.workout.weight.loss.R;

/**
 * Two single-choice onboarding steps as the user sees them, each built as
 * onboarding3/OnboardingPresenter.showStep builds it: the gender step (PipelineFactory(3)) keeps the
 * one answer picked last, and the event-date step (PipelineFactory with the host's Next listener)
 * moves the onboarding on from its skip row.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleChoiceStepsTest {
    static MvpRouter step;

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
            root.addChild(step);
        }
    }

    @Test
    public void theGenderPickedLastIsKeptAndTheDateStepCanBeSkipped() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setGender(null);
            return Unit.INSTANCE;
        }, c));

        // GENDER: new PipelineFactory(3).create()
        step = new PipelineFactory(3).create();
        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        RecyclerView list = ((ViewGroup) activity.findViewById(android.R.id.content)).findViewById(R.id.recycler);
        idleUntil(() -> row(list, "Female") != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("What is your gender?", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());

        row(list, "Female").performClick();
        idleUntil(() -> storedGender(answers) == Gender.FEMALE);
        row(list, "Male").performClick();
        idleUntil(() -> storedGender(answers) == Gender.MALE);

        // OCCASION_PERIOD: new PipelineFactory(this.nextStepListener).create(); its list ends in a skip row.
        AtomicInteger nexts = new AtomicInteger();
        step = new PipelineFactory(nexts::incrementAndGet).create();
        Activity second = Robolectric.buildActivity(HostActivity.class).setup().get();
        RecyclerView dates = ((ViewGroup) second.findViewById(android.R.id.content)).findViewById(R.id.recycler);
        idleUntil(() -> row(dates, "Skip") != null);
        assertFalse(row(dates, "In 7 days") == null);
        assertEquals(0, nexts.get());
        row(dates, "Skip").performClick();
        assertEquals(1, nexts.get());
        assertTrue(storedGender(answers) == Gender.MALE);
    }

    private static Gender storedGender(UserRepository answers) {
        try {
            OnboardingProfile user = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
            return user.getGender();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The row whose title reads the text, or null while the list does not show it. */
    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child instanceof TextView ? (TextView) child : child.findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) {
                return child;
            }
        }
        return null;
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the step did not show it within 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
