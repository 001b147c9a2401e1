package onboarding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.RootViewHost.idleUntil;
import static testing.RootViewHost.row;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.onboarding4.FitnessLevel;
import app.home.HomeTabTest;
import app.install.InstallMetadata;
import app.install.InstallMetadataLocalDataSource;
import app.model2.LockedProgramPlacementTest;
import app.onboarding4.Gender;
import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;
import app.onboarding4.UserRealm;
import app.onboarding4.UserRepository;
import app.onboarding4.WeeklyFrequency;
import app.onboarding4.WorkoutTime;

import com.android.billingclient.api.PlayStoreStandIn;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.Unit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import subscription.SubscriptionRepository;
import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.ReturningUser;
import testing.RootViewHost;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker;
import verv.health.fitness.workout.weight.loss.root.RootActivity;

/**
 * The onboarding flow of a new user started from the launcher: RootPresenter.showPromo adds its host
 * (new LongToIntConverter(20).build()), which walks the step order from the welcome step. Each answer
 * is stored (gender, name, weight, goal weight, zones), an empty name keeps Next off, the weight's
 * picker keeps to its range and its fields show the weights with their unit, a zone ticks, unticks
 * and ticks again at its button on the body; after the plan's generation the paywall step shows the
 * onboarding placement's page, which back leaves in place and whose close and continue end the onboarding on the main tabs. The
 * recommendations then asked for carry the install's deferred link as their attribution, not the name, and Home then
 * shows their plan's cards, among them the running program and runs, and the meal plan, that the
 * activities and the diet picked ask for.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFlowTest {
    @Rule
    public final LocalServer local = new LocalServer();

    private ActivityController<RootActivity> app;

    /** The app closed as the user closes it, so later tests find none of its screens running. */
    @After
    public void close() {
        ReturningUser.close(app);
    }

    @Test
    public void stepsStoreTheirAnswersAndThePaywallPageEndsOnTheTabs() throws Exception {
        AppStart.startProviders();
        UserRepository answers = new UserRepository();
        // A new, unpaid user (earlier tests of this run may have bought or finished onboarding); the
        // birth date, height, level, days a week and duration are given already (so Next moves on
        // at their steps), the rest is asked for below.
        PlayStoreStandIn.clear();
        MainLooperCoroutines.await((scope, c) -> new SubscriptionRepository().updatePurchaseUserPortrait(c));
        MainLooperCoroutines.await((scope, c) -> answers.runWithRepository(user -> {
            ((UserRealm) user).completed = false;
            user.setGender(null);
            user.setNickname(null);
            user.setWeight(null);
            user.setTargetWeight(null);
            user.getEnergyUnit().clear();
            user.getDistanceUnit().clear();
            user.setCreatedAt(631152000000L);
            user.setHeight(170f);
            user.setFitnessLevel(FitnessLevel.BEGINNER);
            user.setTimesPerWeek(WeeklyFrequency.VERV_DECISION);
            user.setWorkoutTime(WorkoutTime.OPTION_20MIN);
            return Unit.INSTANCE;
        }, c));
        MainLooperCoroutines.await((scope, c) -> OnboardingStateRepository.instance.change(state -> {
            state.setStep(OnboardingState.OnboardingStep.WELCOME);
            return Unit.INSTANCE;
        }, c));
        // The deferred deep link the install came with, as the install's attribution stores it.
        MainLooperCoroutines.await((scope, c) -> new InstallMetadataLocalDataSource().storeData(
                new InstallMetadata("https://app.example/deferred", null, null, null), null, c));

        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        int before = analytics.loggedEvents().size();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        app = Robolectric.buildActivity(RootActivity.class, launch).setup();
        Activity activity = app.get();
        // A launch soon after another waits up to 5 s for a deep link first: the clock moves as on a device.
        for (int tenth = 0; tenth < 100 && activity.findViewById(R.id.steps) == null; tenth++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        idleUntil(() -> activity.findViewById(R.id.steps) != null);
        ViewGroup steps = activity.findViewById(R.id.steps);
        View next = activity.findViewById(R.id.btnOnboardingNext);
        // The host's own touch blocker, over its step while the next one loads.
        ViewGroup host = (ViewGroup) next.getParent();
        View loading = host.getChildAt(host.getChildCount() - 1);

        // WELCOME: the consent text; Next accepts it.
        idleUntil(() -> steps.findViewById(R.id.policy) != null && loading.getVisibility() == View.GONE);
        next.performClick();

        // GENDER: the answer picked is stored and shown chosen.
        idleUntil(() -> storedStep() == OnboardingState.OnboardingStep.GENDER && steps.findViewById(R.id.recycler) != null);
        RecyclerView genders = steps.findViewById(R.id.recycler);
        idleUntil(() -> row(genders, "Female") != null);
        row(genders, "Female").performClick();
        idleUntil(() -> storedUser(answers).getGender() == Gender.FEMALE && next.isClickable());
        // The row picked shows chosen, the others not.
        idleUntil(() -> row(genders, "Female").findViewById(R.id.selectableItemView).isSelected()
                && !row(genders, "Male").findViewById(R.id.selectableItemView).isSelected());
        next.performClick();

        // NAME: with no name Next stays off; a typed name, confirmed with Done, is stored and moves on.
        idleUntil(() -> steps.findViewById(R.id.inputName) != null && loading.getVisibility() == View.GONE);
        assertFalse(next.isClickable());
        EditText name = steps.findViewById(R.id.inputName);
        name.setText("Anna");
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // GREETING greets by the stored name.
        idleUntil(() -> storedStep() == OnboardingState.OnboardingStep.GREETING && steps.findViewById(R.id.inputName) == null
                && steps.findViewById(R.id.title) != null
                && ((TextView) steps.findViewById(R.id.title)).getText().length() > 0);
        assertEquals("Nice to meet you, Anna!", ((TextView) steps.findViewById(R.id.title)).getText().toString());
        assertEquals("Anna", storedUser(answers).getName());
        walk(next, loading, OnboardingState.OnboardingStep.GOALS, OnboardingState.OnboardingStep.FOCUSES,
                OnboardingState.OnboardingStep.PROFILE);

        // PROFILE: Next waits for the weights; the weight's picker keeps to its range (21 to 299 kg),
        // and the weight and the goal weight picked in their dialogs are stored.
        idleUntil(() -> steps.findViewById(R.id.weight) != null && loading.getVisibility() == View.GONE);
        assertFalse(next.isClickable());
        steps.findViewById(R.id.weight).performClick();
        NumberPicker weight = dialogPicker();
        assertEquals(21, weight.getMinValue());
        assertEquals(299, weight.getMaxValue());
        weight.setValue(80);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idleUntil(() -> Float.valueOf(80f).equals(storedUser(answers).getWeight()));
        steps.findViewById(R.id.weightGoal).performClick();
        dialogPicker().setValue(72);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idleUntil(() -> Float.valueOf(72f).equals(storedUser(answers).getTargetWeight()));
        idleUntil(() -> "72 kg".equals(((TextView) steps.findViewById(R.id.weightGoal)).getText().toString()));
        assertEquals("80 kg", ((TextView) steps.findViewById(R.id.weight)).getText().toString());
        // Pounds picked in the weight's dialog: the picker shows the same weight in pounds (80 kg is
        // about 176.4 lb); cancel keeps the stored weight.
        steps.findViewById(R.id.weight).performClick();
        NumberPicker pounds = dialogPicker();
        NumberPicker unit = ShadowDialog.getLatestDialog().findViewById(R.id.itemPickerMeasurement);
        unit.setValue(1);
        shadowOf(unit).getOnValueChangeListener().onValueChange(unit, 0, 1);
        assertEquals(176, pounds.getValue());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();

        walk(next, loading, OnboardingState.OnboardingStep.ROUTINE_GREETING, OnboardingState.OnboardingStep.LEVEL,
                OnboardingState.OnboardingStep.ZONES);

        // ZONES: a zone's button, tapped on the body, ticks it, unticks it and ticks it again; each
        // of the six is tapped where it shows.
        idleUntil(() -> steps.findViewById(R.id.absBtn) != null && "Abs".contentEquals(((TextView) steps.findViewById(R.id.absBtn)).getText()));
        ViewGroup body = steps.findViewById(R.id.problemZone);
        View abs = body.findViewById(R.id.absBtn);
        for (boolean ticked : new boolean[] {true, false, true}) {
            tap(body, abs);
            idleUntil(() -> abs.isSelected() == ticked && storedUser(answers).getEnergyUnit().contains(MuscleGroup.ABS) == ticked);
        }
        for (int id : new int[] {R.id.armsBtn, R.id.backBtn, R.id.bootyBtn, R.id.chestBtn, R.id.legsBtn}) {
            tap(body, body.findViewById(id));
            idleUntil(() -> body.findViewById(id).isSelected());
        }
        idleUntil(() -> storedUser(answers).getEnergyUnit().size() == 6);

        walk(next, loading, OnboardingState.OnboardingStep.ACTIVITIES);

        // ACTIVITIES: fitness and running picked ask for their programs and singles.
        pick(steps, loading, "Fitness");
        pick(steps, loading, "Running");
        idleUntil(() -> storedUser(answers).getDistanceUnit().size() == 2);
        walk(next, loading, OnboardingState.OnboardingStep.EQUIPMENT, OnboardingState.OnboardingStep.FREQUENCY,
                OnboardingState.OnboardingStep.DURATION, OnboardingState.OnboardingStep.DIET);

        // DIET: the diet picked asks for a meal plan in the plan.
        pick(steps, loading, "Vegetarian");
        walk(next, loading, OnboardingState.OnboardingStep.MOTIVATORS, OnboardingState.OnboardingStep.PLAN_GENERATION);

        // PLAN_GENERATION shows no Next; once its video ends the host hands over to the paywall.
        idleUntil(() -> next.getVisibility() == View.GONE && steps.findViewById(R.id.textureView) != null);
        // The platform's part, which the host does not draw: the video's surface becomes available
        // and its player plays a 5 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        TextureView video = steps.findViewById(R.id.textureView);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
        for (int second = 0; second < 30 && storedStep() != OnboardingState.OnboardingStep.PAYWALL; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(OnboardingState.OnboardingStep.PAYWALL, storedStep());
        assertEquals(View.GONE, next.getVisibility());
        // Next logged each step's event on leaving it.
        List<String> expected = Arrays.asList("ONB_WELCOME", "ONB_SET_GENDER", "ONB_NAME", "ONB_TELL_MORE", "ONB_SET_PROFILE",
                "ONB_FITNESS_LEVEL", "ONB_WORKOUT_DURATION", "ONB_STAY_ON_TRACK", "ONB_PLAN_GENERATION");
        idleUntil(() -> eventNames(analytics, before).containsAll(expected));
        assertEquals("Anna", storedUser(answers).getName());
        assertEquals(Gender.FEMALE, storedUser(answers).getGender());

        // PAYWALL: the placement's page over the step (unpaid); its close, then continue on each
        // page after it, end the onboarding: the main tabs open.
        String link = "verv://close_ad";
        String shown = null;
        while (ReturningUser.tabs(activity) == null) {
            String last = shown;
            RootViewHost.runUntil(() -> ReturningUser.tabs(activity) != null || page(activity) != null && !page(activity).equals(last));
            if (ReturningUser.tabs(activity) == null) {
                shown = page(activity);
                LockedProgramPlacementTest.finishLoading(activity.findViewById(R.id.webview), true);
                if (last == null) {
                    // Back is blocked on the onboarding's page: it stays, with its close and continue.
                    activity.onBackPressed();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertNotNull(page(activity));
                }
                LockedProgramPlacementTest.tapLink(activity.findViewById(R.id.webview), link);
                link = "verv://continue";
            }
        }
        assertEquals(OnboardingState.OnboardingStep.COMPLETED, storedStep());
        assertNull(activity.findViewById(R.id.steps));

        // The recommendations for the answers: the attribution is the install's deferred link.
        RootViewHost.runUntil(() -> local.server().lastBody("POST /v1/recommendations/refs") != null);
        JsonObject attribution = JsonParser.parseString(local.server().lastBody("POST /v1/recommendations/refs"))
                .getAsJsonObject().getAsJsonObject("attribution");
        assertEquals("{\"fb_deferred_deeplink\":\"https://app.example/deferred\"}", attribution.toString());

        // Home shows the plan for the answers, each card titled: the programs of the activities
        // picked with their level and weeks, the meal plan the diet asked for with its days, then
        // the singles with their lengths (a run's as its Running catalog card reads).
        ViewGroup content = activity.findViewById(R.id.layoutContent);
        RootViewHost.idleUntil(() -> HomeTabTest.lay(content).findViewById(R.id.recycler) != null
                && HomeTabTest.rows(content.findViewById(R.id.recycler)).size() == 8);
        List<String> cards = new ArrayList<>();
        for (View card : HomeTabTest.rows(content.findViewById(R.id.recycler))) {
            cards.add(((TextView) card.findViewById(R.id.title)).getText() + ": " + ((TextView) card.findViewById(R.id.description)).getText());
        }
        assertEquals(Arrays.asList("Strong core: Newbie · 4 weeks", "First 5K: Newbie · 1 week", "Lean week: 2 days",
                "Arms and legs: 20 min", "Morning stretch: 10 min", "Core burn: 15 min", "Free run: 20 min", "5 km run: 35 min"), cards);
    }

    /** The page the onboarding's web view shows, or null while there is none. */
    private static String page(Activity activity) {
        WebView webView = activity.findViewById(R.id.webview);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    /** A finger's tap on the view group at the middle of the child, laid out at a phone's width. */
    private static void tap(ViewGroup group, View child) {
        group.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Next on each step in turn, once the host shows it, until the given steps are walked. */
    /** Taps the step's row of the label once the step's list shows it. */
    private static void pick(ViewGroup steps, View loading, String label) throws InterruptedException {
        idleUntil(() -> loading.getVisibility() == View.GONE && steps.findViewById(R.id.recycler) != null
                && row(steps.findViewById(R.id.recycler), label) != null);
        row(steps.findViewById(R.id.recycler), label).performClick();
    }

    private static void walk(View next, View loading, OnboardingState.OnboardingStep... order) throws InterruptedException {
        for (OnboardingState.OnboardingStep step : order) {
            idleUntil(() -> loading.getVisibility() == View.GONE && next.isClickable());
            next.performClick();
            idleUntil(() -> storedStep() == step);
        }
    }

    private static List<String> eventNames(FirebaseAnalytics analytics, int from) {
        List<String> names = new ArrayList<>();
        List<FirebaseAnalytics.LoggedEvent> events = analytics.loggedEvents();
        for (FirebaseAnalytics.LoggedEvent event : events.subList(from, events.size())) {
            names.add(event.name);
        }
        return names;
    }

    private static NumberPicker dialogPicker() throws InterruptedException {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.itemPicker1) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.itemPicker1);
    }

    private static OnboardingProfile storedUser(UserRepository answers) {
        try {
            return MainLooperCoroutines.<OnboardingProfile>await((scope, c) -> answers.getUser(c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static OnboardingState.OnboardingStep storedStep() {
        try {
            return MainLooperCoroutines.<OnboardingState>await((scope, c) -> OnboardingStateRepository.instance.get(c)).getStep();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
