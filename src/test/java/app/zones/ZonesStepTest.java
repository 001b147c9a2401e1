package app.zones;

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

import app.content.ContentStringResolver;
import app.loading.LoadingBindingInflater;
import app.loading.LoadingPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.BaseInteractor;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import app.onboarding4.Gender;
import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRepository;
import app.viewbinding.LoadingBinding;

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
 * The onboarding zones step as the user sees it: the step opens in the activity's root view with
 * the stored zones marked on the body diagram, and tapping a zone stores it in the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ZonesStepTest {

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
            // The zones step's router with its loader and view, as LoadingPresenter's listeners
            // and the other onboarding steps are wired (ContentStringResolver, UserRepository).
            LoadingPresenter zones = new LoadingPresenter();
            zones.bind(new ZonesLoader(new UserRepository(), zones, new ContentStringResolver()),
                    new ZonesPresenter(zones, AppViewAccessor.instance));
            root.addChild(zones);
        }
    }

    @Test
    public void tappingAZoneOnTheBodyStoresItInTheAnswers() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            user.setGender(Gender.MALE);
            user.getEnergyUnit().clear();
            user.getEnergyUnit().addIfAbsent(MuscleGroup.ARMS);
            return Unit.INSTANCE;
        }, c));

        Activity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        TextView abs = rootView.findViewById(R.id.absBtn);
        TextView arms = rootView.findViewById(R.id.armsBtn);
        TextView booty = rootView.findViewById(R.id.bootyBtn);
        idleUntil(() -> "Abs".contentEquals(abs.getText()));

        // The body diagram shows the stored answer; the plain list is for the third gender.
        assertEquals(View.VISIBLE, rootView.findViewById(R.id.problemZone).getVisibility());
        assertEquals(View.GONE, rootView.findViewById(R.id.recycler).getVisibility());
        assertTrue(arms.isSelected());
        assertFalse(abs.isSelected());
        assertEquals("Glutes", booty.getText().toString());
        assertFalse(rootView.findViewById(R.id.icon).isSelected());

        abs.performClick();
        idleUntil(abs::isSelected);

        OnboardingProfile stored = MainLooperCoroutines.await((scope, c) -> answers.getUser(c));
        assertTrue(stored.getEnergyUnit().contains(MuscleGroup.ABS));
        assertTrue(stored.getEnergyUnit().contains(MuscleGroup.ARMS));
        assertEquals(2, stored.getEnergyUnit().size());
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
