package app.codec2;

import android.os.Looper;

import app.content.ContentStringResolver;
import app.content.UserLogsRepository;
import app.content.VervContentRepository;

import analytics2.EventModelRepository;
import analytics2.EventSource;
import analytics2.RecipeContentTechnicalDescriptionRepository;
import analytics2.RecipeEventLogger;
import analytics2.RecipeEventModelRepository;

import app.audio.events.AudioEventListener;
import app.content.free.AvailabilityRule;
import app.content.free.CardKind;
import app.content.free.ContentDescription;
import app.content.free.ContentTag;
import app.content.free.ContentType;
import app.content.free.LockedIfNotFreeRule;
import app.content.free.PartialAvailabilityRule;
import app.history.AppHistoryRepository;
import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.loading.ComponentRegistry;
import app.loading.LoadingFragment;
import app.loading.LoadingPresenter;
import app.loading.LoadingStateObserver;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.SingleInteractorView;
import app.onboarding.focus.StepFocusInteractor;
import app.onboarding2.ListFragment;
import app.onboarding2.OnboardingFragment;
import app.onboarding3.OnboardingRegistry;
import app.onboarding4.UserRepository;
import app.onboarding6.StepMotivatorsInteractor;
import app.profile.LogState;
import app.profile.ProfileStateStore;
import app.recipe.MealPlanLogsRepository;
import app.recipe.RecipeFragment;
import app.recipe.RecipeInteractor;
import app.recipe.RecipePresenter;
import app.root.CacheWarmupInteractor;
import app.screen.ScreenHistory;
import app.training.TrainingContentRepository;
import app.workout.ui.WorkoutViewModel;
import app.gdpr.GdprRepository;
import app.gait2.GaitPostDependencies;
import app.gait2.GaitPostEventLogger;
import app.gait2.GaitPostEventModelRepository;
import app.gait2.GaitPostInteractor;
import app.gait2.GaitPostPresenter;
import app.gait2.GaitPostPresenter2;
import app.gait2.GaitPostStateRepository;
import app.gait2.PhaseHolder;
import app.onboarding.OnboardingScreen;
import abtest.AbTestRepository;
import onboarding3.OnboardingInteractor;
import onboarding3.OnboardingPresenter;
import onboarding3.OnboardingStateRepository;
import fenmetia.FloatingViewBinder;
import fenmetia.FenmeTiaInteractor;
import fenmetia.FenmeTiaLogger;
import fenmetia.FenmeTiaRepository;
import fenmetia.FenmeTiaRepositoryHolder;
import subscription.SubscriptionRepository;
import billing.BooleanResult;
import gait.model.GaitActivity;
import gait.model.GaitPracticeLog;
import gait.model.WorkoutCategory;
import ui.category.Category;
import helpers.ContentHelper;
import app.model.BaseCryptoProvider;
import app.context.AppContextProvider;
import data.local.LocalRepository;



import io.realm.RealmList;

import kotlin.jvm.internal.Intrinsics;


import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;


import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;
import verv.health.fitness.workout.weight.loss.repository.model.generated.MusicCategory;

public class LongToIntConverter {

    public static LongToIntConverter sharedInstance;
    public final int mode;

    public LongToIntConverter(int mode) {
        this.mode = mode;
    }

    public LongToIntConverter(int mode, int secondary) {
        this.mode = mode;
    }

    // The callers' name for createPipeline.
    public final Attachable build() {
        return createPipeline();
    }

    public final Attachable createPipeline() {
        switch (mode) {
            case 15:
                return createLoadingPresenter();
            case 20:
                return createOnboardingPresenter();
            case 21:
                return createOnboardingPresenter2();
            case 22:
                return createOnboardingPresenter3();
            case 25:
                return createFenmeTiaPresenter();
            default:
                SingleInteractorView formatter = new SingleInteractorView();
                OverallProgressSummaryRepository progressSummary = OverallProgressSummaryRepositoryHolder.repository;
                LocalRepository<LogState> profileStore = ProfileStateStore.stateRepository;
                formatter.interactor = new CacheWarmupInteractor(
                        progressSummary,
                        profileStore,
                        new SubscriptionRepository()
                );
                return formatter;
        }
    }

    private static Attachable createLoadingPresenter() {
        LoadingPresenter loadingPresenter = new LoadingPresenter();
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        LoadingStateObserver viewStateUpdater = new LoadingStateObserver(loadingPresenter);
        loadingPresenter.bind(viewStateUpdater, new LoadingFragment(
                AppViewAccessor.INSTANCE
        ));
        return loadingPresenter;
    }

    private static Attachable createOnboardingPresenter() {
        UserRepository userModel = new UserRepository();
        WorkoutViewModel workoutModel = new WorkoutViewModel(
                userModel
        );
        ScreenHistory screenHistory = ScreenHistory.instance;
        OnboardingPresenter presenter = new OnboardingPresenter(workoutModel);
        OnboardingInteractor interactor = new OnboardingInteractor(
                presenter,
                new OnboardingStateRepository(),
                userModel,
                new OnboardingRegistry(),
                AbTestRepository.INSTANCE,
                new GdprRepository()
        );
        OnboardingFragment view = new OnboardingFragment(
                presenter,
                AppViewAccessor.INSTANCE
        );
        presenter.bind(interactor, view);
        return presenter;
    }

    private static Attachable createOnboardingPresenter2() {
        OnboardingScreen onboardingPresenter = new OnboardingScreen(null);
        ContentStringResolver contentStringResolver = new ContentStringResolver();
        UserRepository userModel = new UserRepository();
        StepFocusInteractor interactor = new StepFocusInteractor(
                onboardingPresenter,
                contentStringResolver,
                userModel
        );
        ListFragment view = new ListFragment(
                onboardingPresenter,
                AppViewAccessor.INSTANCE
        );
        onboardingPresenter.bind(interactor, view);
        return onboardingPresenter;
    }

    private static Attachable createOnboardingPresenter3() {
        OnboardingScreen onboardingPresenter = new OnboardingScreen(null);
        ContentStringResolver contentStringResolver = new ContentStringResolver();
        UserRepository userModel = new UserRepository();
        StepMotivatorsInteractor interactor = new StepMotivatorsInteractor(
                onboardingPresenter,
                contentStringResolver,
                userModel
        );
        ListFragment view = new ListFragment(
                onboardingPresenter,
                AppViewAccessor.INSTANCE
        );
        onboardingPresenter.bind(interactor, view);
        return onboardingPresenter;
    }

    private static Attachable createFenmeTiaPresenter() {
        ScreenHistory screenHistory = ScreenHistory.instance;
        FenmeTiaRepository fenmeTiaPresenter = new FenmeTiaRepository();
        FenmeTiaLogger fenmeTiaLogger = new FenmeTiaLogger();
        AppContextProvider appContextProvider = new AppContextProvider();
        FenmeTiaInteractor interactor = new FenmeTiaInteractor(
                fenmeTiaPresenter,
                fenmeTiaLogger,
                new AppHistoryRepository(appContextProvider),
                new SubscriptionRepository(),
                new FenmeTiaRepositoryHolder()
        );
        FloatingViewBinder floatingView = new FloatingViewBinder(
                AppViewAccessor.INSTANCE
        );
        fenmeTiaPresenter.bind(interactor, floatingView);
        return fenmeTiaPresenter;
    }

    public static GaitPostPresenter2 createWorkoutLogController(String logId, AudioEventListener listener, ContentType contentType, CardKind entityType, WorkoutCategory workoutType) {
        GaitPostPresenter2 presenter = new GaitPostPresenter2(
                listener,
                new PhaseHolder(
                        new GaitPostEventLogger(
                                new GaitPostEventModelRepository(
                                        logId,
                                        contentType,
                                        entityType,
                                        new UserLogsRepository(),
                                        new VervContentRepository()
                                )
                        )
                )
        );
        GaitPostInteractor interactor = new GaitPostInteractor(
                logId,
                presenter,
                new UserLogsRepository(),
                new TrainingContentRepository(
                        entityType,
                        new VervContentRepository()
                ),
                new UserRepository(),
                new GaitPostDependencies(
                        new ContentStringResolver()
                ),
                new ContentHelper(),
                new GaitPostStateRepository(),
                new ContentHelper(),
                OverallProgressSummaryRepositoryHolder.repository,
                workoutType
        );
        presenter.bind(
                interactor,
                new GaitPostPresenter(
                        presenter,
                        AppViewAccessor.INSTANCE
                )
        );
        return presenter;
    }

    public static GaitActivity getOrCreateActivity(
            GaitPracticeLog log,
            int index,
            long timestamp,
            GaitActivityType type
    ) {
        if (log != null) {
            RealmList trackPoints = log.trackPoints;
            if (trackPoints != null) {
                GaitActivity foundActivity = trackPoints.size() > index
                        ? (GaitActivity) trackPoints.get(index) : null;
                if (foundActivity != null) {
                    return foundActivity;
                }
            }
        }
        return new GaitActivity(timestamp, type);
    }

    public static RecipePresenter createNutritionController(String recipeID, String sessionId, Integer day, boolean isBonus, CardKind cardKind, MealPlanLogsRepository logRepository, RecipePresenter.RecipeNavigationListener listener, EventSource eventSource) {
        VervContentRepository contentEntry = new VervContentRepository();
        EventModelRepository eventModel = new EventModelRepository(
                new RecipeContentTechnicalDescriptionRepository(
                        recipeID,
                        contentEntry
                ),
                ContentType.NUTRITION,
                cardKind,
                day,
                eventSource
        );
        SubscriptionRepository subscriptionModel = new SubscriptionRepository();
        AvailabilityRule availabilityRule;
        if (day == null) {
            availabilityRule = new LockedIfNotFreeRule(recipeID);
        } else {
            PartialAvailabilityRule rule = new PartialAvailabilityRule(recipeID, day.intValue());
            availabilityRule = rule;
        }
        RecipeEventModelRepository eventModelRepository = new RecipeEventModelRepository(
                sessionId,
                day,
                recipeID,
                eventSource,
                eventModel,
                contentEntry,
                subscriptionModel,
                availabilityRule
        );
        VervContentRepository recipeContentEntry = new VervContentRepository();
        RecipeEventLogger dietPlanPresenter = new RecipeEventLogger(
                eventModelRepository,
                logRepository
        );
        RecipePresenter presenter = new RecipePresenter(listener, dietPlanPresenter);
        RecipeInteractor interactor = new RecipeInteractor(
                recipeID,
                isBonus,
                presenter,
                recipeContentEntry,
                new UserRepository(),
                logRepository
        );
        RecipeFragment view = new RecipeFragment(
                presenter,
                AppViewAccessor.INSTANCE
        );
        presenter.bind(interactor, view);
        return presenter;
    }

    public static List<ContentTag> buildFreeContentList(ContentDescription description, BooleanResult portrait, FreeContentConfig freeConfig) {
        ContentTag status = (!portrait.value && description.getCardKind() == CardKind.SINGLE && freeConfig.getValue().getContentElements().get(description.getId()) != null) ?
                ContentTag.FREE : ContentTag.NONE;
        return java.util.Collections.singletonList(status);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final BaseCryptoProvider toCategoryResult(List<? extends MusicCategory> categories) {
        Optional<List<Category>> maybeCategories;
        if (categories != null) {
            List<Category> categoriesList = new ArrayList<>(
                    kotlin.collections.CollectionsKt.collectionSizeOrDefault(categories, 10)
            );
            Iterator<? extends MusicCategory> iterator = categories.iterator();
            int i = 0;
            while (iterator.hasNext()) {
                MusicCategory currentCategory = iterator.next();
                if (i < 0) kotlin.collections.CollectionsKt.throwIndexOverflow();
                categoriesList.add(toCategory(currentCategory, i++));
            }
            maybeCategories = Optional.of(categoriesList);
        } else {
            maybeCategories = Optional.empty();
        }
        return new BaseCryptoProvider(maybeCategories);
    }

    private Category toCategory(MusicCategory category, int position) {
        Intrinsics.checkNotNullParameter(category, "category");
        String id = category.getId();
        String analyticsName = category.getValue().getAnalyticsName();
        String titleContent = category.getValue().getTitle();
        String image = category.getValue().getCardImage();
        String descriptionContent = category.getValue().getDescription();
        return new Category(id, analyticsName, titleContent, image, position, descriptionContent);
    }
}
