/*
 * Builds the screens for a nutrition program. buildWithId wires a BasePracticeNavigationPresenter
 * to a child factory and a table of screen names. The factory turns a NutritionActionState into a
 * program details screen, a meal-plan day screen or a recipe screen. Each screen is built with new
 * repositories and linked back to the caller through small callback adapters. buildWithPair builds
 * a recipe-category browser instead. Both methods return the top presenter as an Attachable for
 * the caller to attach.
 */
package app.nutrition;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.audio.events.AudioEventListener;
import app.callbacks.ActionCallbacks;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;
import app.content.free.CardKind;
import app.di.Injector;
import app.mealplan.DayInteractor;
import app.mealplan.DayModelProviderImpl;
import app.mealplan.DayRecipesPresenter;
import app.mealplan.MealPlanFragment;
import app.model2.FitnessDetailsPresenter;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.nutrition2.NutritionDetailsModelProvider;
import app.nutrition2.PairFactory;
import app.practice.ActionCheck;
import app.practice.BasePracticeNavigationPresenter;
import app.practice.PracticeNavigationInteractor;
import app.progress.ProgressLogsPresenter;
import app.recipe.MealPlanLogsRepository;
import app.recipe.categories.RecipesPresenter;
import app.recipe.categories.CategoryPresenter;
import app.recipe.categories.RecipeCategoriesFragment;
import app.ui.callbacks.ContentCallbacks;
import catalog.browse.BrowseChildBuilder;
import catalog.browse.ChildCallbacks;
import feedback3.FeedbackListener;
import kotlin.jvm.internal.Intrinsics;
import app.codec2.LongToIntConverter;
import subscription.SubscriptionRepository;
import builder.ScreenBuilder;
import verv.health.fitness.workout.weight.loss.ads.data.Spot;

public final class ActionScreenFactory implements BrowseChildBuilder {
    @Override
    public final Attachable buildWithId(final String str, final Integer num, BasePracticeNavigationPresenter.PresenterListener listener, BasePresenter<?> host, final EventSource eventSource) {
        Intrinsics.checkNotNullParameter(str, "contentId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");

        // Child screens are built on demand from the current action state. Every method casts the
        // ActionCheck to NutritionActionState, so any other state type throws ClassCastException.
        app.practice.BasePracticeNavigationPresenter.ChildFactory factory = new BasePracticeNavigationPresenter.ChildFactory() {
            @Override
            public final Attachable createHelper(ActionCheck actionCheck, AudioEventListener audioEventListener) {
                NutritionActionState nutritionActionState = (NutritionActionState) actionCheck;
                Intrinsics.checkNotNullParameter(nutritionActionState, "actionState");
                Intrinsics.checkNotNullParameter(audioEventListener, "listener");
                return null;
            }

            @Override
            public final Attachable createPrimary(ActionCheck actionCheck, FitnessDetailsPresenter.Listener listener) {
                Intrinsics.checkNotNullParameter((NutritionActionState) actionCheck, "actionState");
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(str, "id");
                NutritionDetailsModelProvider interactor = new NutritionDetailsModelProvider(str, new VervContentRepository(), new SubscriptionRepository(), new UserLogsRepository(), new ContentStringResolver(), new PairFactory(str));
                return ScreenBuilder.build(new ScreenBuilder(20), interactor, new NutritionPracticeStateRepository(), listener, Spot.NUTRITION_LOCKED.getId(), 16);
            }

            @Override
            public final Attachable createSecondary(ActionCheck actionCheck, final ActionCallbacks actionCallbacks) {
                NutritionActionState nutritionActionState = (NutritionActionState) actionCheck;
                Intrinsics.checkNotNullParameter(actionCheck, "actionState");
                Intrinsics.checkNotNullParameter(actionCallbacks, "listener");
                Integer num2 = nutritionActionState.itemIndex;
                Integer i = num;
                // The day index is taken from num first, then from the state's itemIndex, then 0.
                // For example, num null with itemIndex 3 gives day 3, num 5 gives day 5 whatever
                // itemIndex is, and both null give day 0.
                int intValue = i != null ? i.intValue() : num2 != null ? num2.intValue() : 0;
                PresenterCallbacks presenter = new PresenterCallbacks(actionCallbacks);
                Intrinsics.checkNotNullParameter(str, "id");
                Intrinsics.checkNotNullParameter(eventSource, "eventSource");
                // The fragment is created first because the interactor and the recipes presenter
                // both need it. bind then links them, and the fragment itself is returned as the
                // child.
                MealPlanFragment fragment = new MealPlanFragment(presenter);
                DayModelProviderImpl modelProvider = new DayModelProviderImpl(str, intValue, new VervContentRepository(), new ContentStringResolver(), new UserLogsRepository());
                DayInteractor interactor = new DayInteractor(fragment, modelProvider, new NutritionPracticeStateRepository());
                fragment.bind(interactor, new DayRecipesPresenter(fragment, AppViewAccessor.instance));
                return fragment;
            }

            @Override
            public final Attachable createTertiary(ActionCheck actionCheck, ContentCallbacks listener, ProgressLogsPresenter.ProgressLogsView progressListener) {
                Intrinsics.checkNotNullParameter(actionCheck, "actionState");
                Intrinsics.checkNotNullParameter(listener, "listener");
                Intrinsics.checkNotNullParameter(progressListener, "progressListener");
                Integer num2 = ((NutritionActionState) actionCheck).itemIndex;
                // A missing index falls back to 0 and a missing recipe id to an empty string.
                // Unlike the day screen, num is not consulted here.
                int intValue = num2 != null ? num2.intValue() : 0;
                String str2 = ((NutritionActionState) actionCheck).recipeId;
                String str3 = str2 == null ? "" : str2;
                // Back navigation from the recipe goes through ActionStateBridge and reaches the
                // listener's onRetry.
                return LongToIntConverter.createNutritionController(str3, str, intValue, true, CardKind.PROGRAM, new MealPlanLogsRepository(str, intValue, str3), new ActionStateBridge(listener), eventSource);
            }

            @Override
            public final Attachable createFeedback(ActionCheck actionCheck, FeedbackListener listener) {
                Intrinsics.checkNotNullParameter((NutritionActionState) actionCheck, "actionState");
                Intrinsics.checkNotNullParameter(listener, "listener");
                return null;
            }
        };
        // Names the presenter uses for each child screen. The helper name is empty, matching
        // createHelper, which builds no screen.
        BasePracticeNavigationPresenter.ScreenNames factory2 = new BasePracticeNavigationPresenter.ScreenNames() {
            @Override
            public final String primaryScreen() {
                return "Program Details: Meal plan";
            }

            @Override
            public final String tertiaryScreen() {
                return "Recipe";
            }

            @Override
            public final String secondaryScreen() {
                return "Meal plan: Day";
            }

            @Override
            public final String helperScreen() {
                return "";
            }
        };
        Injector injector = Injector.INSTANCE;
        BasePracticeNavigationPresenter presenter = new BasePracticeNavigationPresenter<>(listener, host, factory, factory2);
        NutritionPracticeStateRepository stateRepository = new NutritionPracticeStateRepository();
        // The interactor is assigned after construction because it needs the presenter itself. It
        // gets its own NutritionPracticeStateRepository, separate from the ones the children
        // create.
        presenter.interactor = new PracticeNavigationInteractor<>(presenter, stateRepository, num, false, false, false, null);
        return presenter;
    }

    @Override
    public final Attachable buildWithPair(final String str, final String str2, BasePracticeNavigationPresenter.PresenterListener listener, BasePresenter<?> host, EventSource eventSource) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        final ChildCallbacks callbacks = (ChildCallbacks) listener;
        // Back navigation from the recipe browser closes this child through onClose.
        RecipesPresenter.Host Listener = new RecipesPresenter.Host() {
            @Override
            public final void navigateBack() {
                callbacks.onClose();
            }
        };
        ContentEventTracker contentEventTracker = new ContentEventTracker(eventSource);
        Injector injector = Injector.INSTANCE;
        RecipesPresenter categoriesRouter = new RecipesPresenter(str2, Listener, contentEventTracker, eventSource);
        // The router is built before its category presenter and fragment because both take it as
        // their host; bind then links all three.
        categoriesRouter.bind(new CategoryPresenter(str, categoriesRouter, new ContentViewModels(), new VervContentRepository(), new ContentStringResolver()), new RecipeCategoriesFragment(categoriesRouter, AppViewAccessor.instance));
        return categoriesRouter;
    }
}
