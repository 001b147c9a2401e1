package goals;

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
import app.onboarding4.Goal;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;
import app.viewbinding.LoadingBinding;

import builder.ScreenBuilder;

import java.lang.ref.WeakReference;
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
 * The onboarding goals step as the user sees it: the twelve goals listed with the stored ones
 * marked; tapping goals on and off keeps the answers in the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class GoalsStepTest {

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
            // Built as onboarding3/OnboardingPresenter.showStep builds the GOALS step.
            root.addChild(new ScreenBuilder(22).build());
        }
    }

    @Test
    public void goalsTappedOnAndOffAreKeptInTheProfile() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.getSpeedUnit().clear();
            user.getSpeedUnit().addIfAbsent(Goal.SLEEP_BETTER);
            return Unit.INSTANCE;
        }, c));

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        RecyclerView list = rootView.findViewById(R.id.recycler);
        idleUntil(() -> row(list, "Sleep better") != null);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(row(list, "Sleep better").isSelected());
        assertFalse(row(list, "Lose weight").isSelected());

        // Two goals tapped on, then the stored one tapped off.
        row(list, "Lose weight").performClick();
        idleUntil(() -> row(list, "Lose weight").isSelected());
        row(list, "Keep fit").performClick();
        idleUntil(() -> row(list, "Keep fit").isSelected());
        row(list, "Sleep better").performClick();
        idleUntil(() -> !row(list, "Sleep better").isSelected());

        OnboardingProfile stored = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
        assertTrue(stored.getSpeedUnit().contains(Goal.LOSE_WEIGHT));
        assertTrue(stored.getSpeedUnit().contains(Goal.KEEP_FIT));
        assertFalse(stored.getSpeedUnit().contains(Goal.SLEEP_BETTER));
        assertEquals(2, stored.getSpeedUnit().size());
    }

    /** The row whose title reads the text, or null while the list does not show it. */
    private static View row(RecyclerView list, String title) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.title);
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
