/*
 * Builds two program detail screens through ScreenBuilder mode 20 for a user with no purchases.
 * The first comes from a running-program provider with no spot id, and the second from a meal-plan
 * provider with a spot id. Each presenter is handed to HostActivity through a static field before
 * Robolectric creates the activity, so show must set that field first. The test then idles until
 * the big title appears and checks whether the screen created a webpage presenter.
 */
package builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static testing.ScreenHost.idleUntil;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.content.ContentStringResolver;
import app.content.LocaleManager;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.ContentType;
import app.model2.FitnessDetailsHost;
import app.model2.FitnessDetailsPresenter;
import app.nutrition.NutritionPracticeStateRepository;
import app.nutrition2.NutritionDetailsModelProvider;
import app.nutrition2.PairFactory;
import app.physical.PhysicalPracticeStateRepository;
import com.android.billingclient.api.PlayStoreStandIn;
import gait.model.WorkoutCategory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ralnodex.details.GaitDetailsModelProvider;
import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.OnboardingAnswers;
import testing.ScreenHost;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * The program details screen built by the program-details factory (ScreenBuilder mode 20) with the
 * arguments the practices' action factories give it: a running program's details (as
 * GaitActionFactory.createPrimary, no spot) show its title and open no page; a meal plan's (as
 * ActionScreenFactory.createPrimary, spot NUTRITION_LOCKED) show the spot's page to a user without
 * the membership.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramDetailsFactoryTest {
    @Rule
    public final LocalServer local = new LocalServer();

    /**
     * Hosts one presenter per activity: onCreate takes whatever presenter the static screen field
     * holds and gives it to ScreenHost.host.
     */
    public static class HostActivity extends Activity {
        /**
         * This field is shared by every activity built here and holds the last presenter passed to
         * show.
         */
        static FitnessDetailsPresenter screen;

        @Override
        protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            ScreenHost.host(this, screen);
        }
    }

    /**
     * Host data for the running provider: its title, details type and media category all name
     * running.
     */
    private static final FitnessDetailsHost RUNNING = new FitnessDetailsHost() {
        public String getTitle() { return "Running"; }
        public ContentType getDetails() { return ContentType.RUNNING; }
        public WorkoutCategory getMedia() { return WorkoutCategory.RUNNING; }
    };

    /**
     * Both callbacks do nothing, so closing or going back has no effect during the test.
     */
    private static final FitnessDetailsPresenter.Listener NOWHERE = new FitnessDetailsPresenter.Listener() {
        public void onClose() { }
        public void onBack() { }
    };

    @Test
    public void detailsShowTheProgramAndItsSpotForAnUnpaidUser() throws Exception {
        // Providers, the application's locale and the onboarding answers are all set before any
        // screen is built.
        AppStart.startProviders();
        LocaleManager.applyLocale(RuntimeEnvironment.getApplication());
        OnboardingAnswers.give();
        // Clearing the purchases and then refreshing the subscription state with
        // updatePurchaseUserPortrait leaves the user without a membership, which the meal plan's
        // spot check relies on.
        PlayStoreStandIn.clear();
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));

        // The provider and its PairFactory get the same id, run1, and the spot id is null.
        FitnessDetailsPresenter running = ScreenBuilder.build(new ScreenBuilder(20), new GaitDetailsModelProvider("run1",
                new VervContentRepository(), new SubscriptionRepository(), new UserLogsRepository(),
                new ContentStringResolver(), RUNNING, new PairFactory("run1")), new PhysicalPracticeStateRepository(),
                NOWHERE, null, 24);
        Activity activity = show(running);
        // The content loads asynchronously, so reading the title right after setup could find it
        // empty; the test polls instead.
        idleUntil(() -> "First 5K".contentEquals(((TextView) activity.findViewById(R.id.titleBig)).getText()));
        // This is checked only after the title has shown, when the screen has loaded and, with no
        // spot id, has created no webpage presenter.
        assertNull(running.webpagePresenter);

        // This is the same build with the meal-plan provider and state repository, and with the
        // NUTRITION_LOCKED spot id.
        FitnessDetailsPresenter mealPlan = ScreenBuilder.build(new ScreenBuilder(20), new NutritionDetailsModelProvider("mp1",
                new VervContentRepository(), new SubscriptionRepository(), new UserLogsRepository(),
                new ContentStringResolver(), new PairFactory("mp1")), new NutritionPracticeStateRepository(),
                NOWHERE, Spot.NUTRITION_LOCKED.getId(), 16);
        // show replaces the static presenter, so this second activity hosts the meal plan while
        // the first activity keeps its own presenter.
        Activity second = show(mealPlan);
        idleUntil(() -> "Lean week".contentEquals(((TextView) second.findViewById(R.id.titleBig)).getText()));
        // The webpage presenter is set some time after the title appears, so the test waits for it
        // rather than asserting at once.
        idleUntil(() -> mealPlan.webpagePresenter != null);
        assertNotNull(mealPlan.webpagePresenter);
        // Purchases are cleared again at the end so none carry into later tests in the same
        // process.
        PlayStoreStandIn.clear();
    }

    /**
     * setup() runs onCreate, which reads HostActivity.screen, so the field has to be set before
     * the activity is built.
     */
    private static Activity show(FitnessDetailsPresenter screen) {
        HostActivity.screen = screen;
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }
}
