/*
 * Drives the library list through its states with the real card adapter. The model provider reads
 * the shared progress-summary store, ProgramListUpdater applies each model (or null while loading)
 * to the binding, and the adapter turns items into cards whose start button reports its program
 * back. Programs are marked started through applyChange before each rebuild. The list is then laid
 * out so its card views exist to be read.
 */
package app.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentStringResolver;
import app.content.VervContentRepository;
import app.content.free.AvailabilityState;
import app.log.ActiveProgram;
import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.log.ProgressSummary;
import app.ui.animation.ProgramCardSize;
import app.viewbinding.LibraryBinding;

import catalog.CatalogProgramModel;
import catalog.ProgramCardAdapter;

import databinding.CatalogProgramCardBinding;

import gait.model.WorkoutCategory;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import subscription.SubscriptionRepository;

import testing.AppStart;
import testing.LocalServer;
import testing.MainLooperCoroutines;
import testing.OnboardingAnswers;

/**
 * The library tab shows a "Day N" card with the day's duration and intervals for each started
 * program, newest first, and its empty view while nothing is started. The card model is built by
 * LibraryModelProvider as MainPresenter builds it; the screen is set up as ProgramListController
 * does and the list is shown as ProgramsPresenter.showList does (those two come with the main
 * screens).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCardsTest {
    @Rule
    public final LocalServer local = new LocalServer();

    @Test
    public void startedProgramsAreShownAsDayCards() throws Exception {
        AppStart.startProviders();
        OnboardingAnswers.give();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The binder inflates without attaching to the throwaway parent; the root then becomes the
        // activity's content.
        LibraryBinding binding = (LibraryBinding) LibraryViewBinder.instance.invoke(
                activity.getLayoutInflater(), new FrameLayout(activity), false);
        activity.setContentView(binding.getRoot());
        List<CatalogProgramModel> started = new ArrayList<>();
        RecyclerView list = binding.listPrograms;
        // Only the start click is recorded, because it is the only card action the test exercises.
        list.setAdapter(new ProgramCardAdapter(new ProgramCardSize(activity), new ProgramCardAdapter.ProgramActionListener() {
            public void onProgramSelected(CatalogProgramModel program) { }
            public void onProgramStartClicked(CatalogProgramModel program) { started.add(program); }
            public void onProgramShown(CatalogProgramModel program) { }
        }));
        // Horizontal, so both cards fit side by side within the wide measure that layOut gives.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        OverallProgressSummaryRepository summaries = OverallProgressSummaryRepositoryHolder.repository;
        // The stores live for the whole run: start from a user who has started nothing.
        MainLooperCoroutines.await((scope, c) -> summaries.deleteAll(c));
        LibraryModelProvider provider = new LibraryModelProvider(new ContentStringResolver(), new VervContentRepository(),
                summaries, new SubscriptionRepository(), new cc.f_2(3));

        // Loading, then nothing started yet.
        new ProgramListUpdater(null).invoke(binding);
        assertEquals(View.VISIBLE, binding.touchInterceptorView.getVisibility());
        ProgramList empty = MainLooperCoroutines.await((scope, c) -> provider.buildModel(c));
        // Applying an empty model hides the interceptor and shows the empty view.
        new ProgramListUpdater(empty).invoke(binding);
        assertEquals(0, empty.items.size());
        assertEquals(View.VISIBLE, binding.emptyLibraryView.getVisibility());
        assertEquals(View.GONE, binding.touchInterceptorView.getVisibility());

        // Day 1 of the fitness program is done; the yoga program was opened later.
        start(summaries, WorkoutCategory.FITNESS, new ActiveProgram("p1", 1, 1_000L));
        // The yoga program has the later time, 2000 against 1000, so it is the newest and comes
        // first. With a null position it starts at Day 1. The fitness program has position 1, so
        // it shows Day 2.
        start(summaries, WorkoutCategory.YOGA, new ActiveProgram("y1", null, 2_000L));
        ProgramList programs = MainLooperCoroutines.await((scope, c) -> provider.buildModel(c));
        new ProgramListUpdater(programs).invoke(binding);
        // RecyclerView creates its child views only during layout, so the cards cannot be read
        // before this.
        layOut(binding.getRoot());

        assertEquals(View.GONE, binding.emptyLibraryView.getVisibility());
        assertEquals(2, list.getChildCount());
        CatalogProgramCardBinding yoga = CatalogProgramCardBinding.bind(list.getChildAt(0));
        CatalogProgramCardBinding fitness = CatalogProgramCardBinding.bind(list.getChildAt(1));
        assertEquals("Calm flow", yoga.title.getText().toString());
        assertEquals("Yoga", yoga.category.getText().toString());
        assertEquals("Day 1", yoga.complexStartTitle.getText().toString());
        assertEquals("6 min · 2 intervals", yoga.complexStartDescription.getText().toString());
        assertEquals("Strong core", fitness.title.getText().toString());
        assertEquals("Newbie · 4 weeks", fitness.description.getText().toString());
        assertEquals("Day 2", fitness.complexStartTitle.getText().toString());
        assertEquals("5 min · 4 intervals", fitness.complexStartDescription.getText().toString());
        // Neither program is free, and the user has no membership.
        assertEquals(AvailabilityState.LOCKED, programs.items.get(1).contentItem.availability);

        fitness.start.performClick();
        assertEquals(1, started.size());
        assertSame(programs.items.get(1), started.get(0));
        // pendingDayIndex counts from zero: position 1 shows as Day 2 and is stored as index 1.
        assertEquals(Integer.valueOf(1), started.get(0).pendingDayIndex);
    }

    /**
     * Marks a program as started in the category's summary. The started count goes up by one, the
     * active list is replaced by this single program, and the other totals are kept.
     */
    private static void start(OverallProgressSummaryRepository summaries, WorkoutCategory category, ActiveProgram program) throws Exception {
        MainLooperCoroutines.await((scope, c) -> summaries.applyChange(category, summary -> new ProgressSummary(
                summary.programsCalories, summary.singlesCalories, summary.startedPrograms + 1, summary.startedSingles,
                List.of(program), summary.distance), c));
    }

    /**
     * Idles before measuring so posted adapter updates are applied, and again afterwards so work
     * posted during layout runs too. The 4000-pixel width leaves room for both cards.
     */
    private static void layOut(ViewGroup root) {
        shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 4000, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
