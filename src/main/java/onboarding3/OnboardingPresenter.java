/*
 * Drives the onboarding screens. The interactor calls showStage with a step; showStage builds and
 * binds that step's child screen and hands it to showScreen. showScreen swaps out the previous
 * child, passes the step title to the navigator's replace and resets the next button text. Child
 * screens and the fragment call back into this presenter for next, back, closed, released and
 * finished, and each call is forwarded to the interactor. An ad placement controller can run
 * beside the steps: showPlacement attaches it, the screen-swap paths mark it shown once, and
 * detachWebpage drops it. currentScreen, currentStep, spotController and currentSpotId are the
 * state these paths share.
 */
package onboarding3;

import abtest.AbTestRepository;

import onboarding.activity.StepActivitiesInteractor;

import ads.AdPlacements;

import analytics2.AnalyticsLogger;

import builder.ScreenBuilder;

import kotlinx.coroutines.BuildersKt;

import app.content.ContentStringResolver;

import crypto.BaseCryptoProvider;

import onboarding.equipment.StepEquipmentInteractor;

import tracking.PhysicalActivityEventNames;

import app.gdpr.GdprRepository;

import onboarding2.GreetingStepFragment;
import onboarding2.GreetingStepBinder;
import onboarding2.StepGreetingInteractor;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.install.LifecycleObservers;

import app.mvp.Attachable;
import app.mvp.MvpRouter;
import app.mvp.AppViewAccessor;

import app.analytics.AnalyticsTargets;

import onboarding.diet.PipelineFactory;

import app.plangeneration.PlanGenerationFragment;
import app.plangeneration.OnboardingVideoView;

import onboarding.profile.OnboardingProfilePresenter;
import onboarding.profile.ProfileScreen;
import onboarding.profile.StepProfileInteractor;

import a1.a_2;

import app.codec2.LongToIntConverter;

import app.onboarding7.RoutineGreetingFragment;
import app.onboarding7.StepRoutineGreetingInteractor;

import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

import app.onboarding.OnboardingScreen;

import onboarding.stepname.NameStepPresenter;
import onboarding.stepname.StepNameInteractor;
import onboarding.stepname.NameInputView;

import app.onboarding2.OnboardingFragment;
import app.onboarding2.OnboardingViewBinder;
import app.onboarding2.ListFragment;
import app.onboarding2.StepTitleBinder;

import app.onboarding4.UserRepository;

import verv.health.fitness.workout.weight.loss.R;

import ads.interactor.BaseWebpagePresenter;
import ads.interactor.EmptyWebpagePresenter;

import onboarding.welcome.WelcomeController;
import onboarding.welcome.WelcomeInteractor;
import onboarding.welcome.WelcomeView;
import onboarding.welcome.WelcomeViewModel;

import app.workout.ui.LogNextClickedEventCoroutine;
import app.workout.ui.WorkoutViewModel;

public final class OnboardingPresenter extends MvpRouter<OnboardingInteractor, OnboardingFragment> implements OnboardingFragment.OnboardingListener, OnboardingInteractor.OnboardingView, BaseWebpagePresenter.WebpageListener, NameStepPresenter.NameStepListener, PlanGenerationFragment.NavigationListener {
    /**
     * Supplies the coroutine scope in which setCurrentStage logs each stage.
     */
    public final WorkoutViewModel dependencies;
    /**
     * Taken from ScreenHistory.instance; replace receives each new step title and each placement's
     * screen name.
     */
    public final ScreenNavigator screen;
    /**
     * Given to the OCCASION_PERIOD pipeline in place of a number, so that step's next click
     * reaches the interactor.
     */
    public final NextStepListener nextStepListener = new NextStepListener(this);
    /**
     * Given only to the EQUIPMENT screen; the ACTIVITIES screen, built from the same class, gets
     * null instead.
     */
    public final ButtonTextUpdater buttonTextListener = new ButtonTextUpdater(this);
    /**
     * The child attached now. It is null before the first step and after the paywall branch clears
     * it. WELCOME logs the splash event only while it is null.
     */
    public Attachable currentScreen = null;
    /**
     * The last step shown. showScreen and the paywall branch compare against it, so a repeated
     * request for the same step changes nothing.
     */
    public OnboardingState.OnboardingStep currentStep = null;
    /**
     * The attached placement controller, or null when none is attached.
     */
    public EmptyWebpagePresenter spotController = null;
    /**
     * Spot id of the placement last loaded. A different id in showPlacement detaches the current
     * controller before a new one is created.
     */
    public String currentSpotId = null;

    public OnboardingPresenter(WorkoutViewModel workoutViewModel) {
        this.dependencies = workoutViewModel;
        this.screen = ScreenHistory.instance;
    }

    @Override
    public void onNextClicked() {
        getInteractor().onNextClicked();
    }

    /**
     * Launches LogNextClickedEventCoroutine in the view model's scope with the step and view model
     * captured, so the caller returns before the logging runs.
     */
    @Override
    public void setCurrentStage(OnboardingState.OnboardingStep onboardingStep) {
        WorkoutViewModel workoutViewModel = this.dependencies;
        BuildersKt.launch((CoroutineScope) workoutViewModel.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new LogNextClickedEventCoroutine(onboardingStep, workoutViewModel).invoke((kotlin.coroutines.Continuation) c));
    }

    /**
     * Goes straight to the interactor's nextStage field through goToStep instead of going through
     * onNextClicked.
     */
    @Override
    public void onPresenterClosed() {
        OnboardingInteractor onboardingInteractor = getInteractor();
        onboardingInteractor.goToStep(onboardingInteractor.nextStage);
    }

    /**
     * Back clicks and onPresenterReleased both go to the interactor's onBackPressed.
     */
    @Override
    public void onBackClicked() {
        getInteractor().onBackPressed();
    }


    /**
     * The name step's next button uses the same interactor path as every other next click.
     */
    public void onNameNextClicked() {
        getInteractor().onNextClicked();
    }

    @Override
    public void onPresenterReleased() {
        getInteractor().onBackPressed();
    }

    /**
     * Most branches assign presenter and fall through to showScreen at the end. EQUIPMENT calls
     * showScreen itself and returns. PAYWALL removes the current child without adding a new one.
     * COMPLETED hits default and returns with nothing changed.
     */
    @Override
    public void showStage(OnboardingState.OnboardingStep onboardingStep) {
        Attachable presenter;
        switch (onboardingStep) {
            case WELCOME:
                // After the paywall branch currentScreen is null again, so showing WELCOME then
                // would log the splash event a second time.
                if (this.currentScreen == null) {
                    AnalyticsLogger.logEvent("ONB_SPLASH", AnalyticsTargets.all);
                }
                WelcomeController welcomeController = new WelcomeController();
                presenter = welcomeController;
                welcomeController.bind(new WelcomeInteractor(welcomeController, new GdprRepository(), new WelcomeViewModel()), new WelcomeView(welcomeController, AppViewAccessor.instance));
                break;
            case NAME:
                NameStepPresenter stepNameFragment = new NameStepPresenter(this);
                presenter = stepNameFragment;
                stepNameFragment.bind(new StepNameInteractor(stepNameFragment, new UserRepository()), new NameInputView(stepNameFragment, AppViewAccessor.instance));
                break;
            case GREETING:
                GreetingStepFragment greetingFragment = new GreetingStepFragment();
                presenter = greetingFragment;
                greetingFragment.bind(new StepGreetingInteractor(greetingFragment, new ContentStringResolver(), new UserRepository()), new GreetingStepBinder(AppViewAccessor.instance));
                break;
            case GOALS:
                // Several steps are built by factories from a numeric argument instead of being
                // bound inline. The number is passed through unchanged.
                presenter = new ScreenBuilder(22).build();
                break;
            case EQUIPMENT:
                OnboardingScreen selectionFragment = new OnboardingScreen(this.buttonTextListener);
                selectionFragment.bind(new StepEquipmentInteractor(selectionFragment, new ContentStringResolver(), new UserRepository()), new ListFragment(selectionFragment, AppViewAccessor.instance));
                showScreen(selectionFragment, onboardingStep);
                return;
            case FOCUSES:
                presenter = new LongToIntConverter(21).build();
                break;
            case GENDER:
                presenter = new PipelineFactory(3).create();
                break;
            case PROFILE:
                OnboardingProfilePresenter onboardingProfilePresenter = new OnboardingProfilePresenter(new PhysicalActivityEventNames());
                presenter = onboardingProfilePresenter;
                onboardingProfilePresenter.bind(new StepProfileInteractor(onboardingProfilePresenter, new UserRepository(), AbTestRepository.INSTANCE), new ProfileScreen(onboardingProfilePresenter, AppViewAccessor.instance));
                break;
            case OCCASION:
                presenter = new PipelineFactory(5).create();
                break;
            case OCCASION_PERIOD:
                // The only pipeline step that receives a listener instead of a number.
                presenter = new PipelineFactory(this.nextStepListener).create();
                break;
            case ROUTINE_GREETING:
                RoutineGreetingFragment routineGreetingFragment = new RoutineGreetingFragment();
                presenter = routineGreetingFragment;
                routineGreetingFragment.bind(new StepRoutineGreetingInteractor(routineGreetingFragment, new ContentStringResolver(), new UserRepository()), new GreetingStepBinder(AppViewAccessor.instance));
                break;
            case LEVEL:
                presenter = new PipelineFactory(4).create();
                break;
            case DIET:
                presenter = new PipelineFactory(0).create();
                break;
            case ACTIVITIES:
                // Bound like EQUIPMENT, but with no button text listener, and shown through the
                // common showScreen call below.
                OnboardingScreen activitiesFragment = new OnboardingScreen(null);
                presenter = activitiesFragment;
                activitiesFragment.bind(new StepActivitiesInteractor(activitiesFragment, new ContentStringResolver(), new UserRepository()), new ListFragment(activitiesFragment, AppViewAccessor.instance));
                break;
            case FREQUENCY:
                presenter = new PipelineFactory(2).create();
                break;
            case DURATION:
                presenter = new PipelineFactory(1).create();
                break;
            case ZONES:
                presenter = new ScreenBuilder(25).build();
                break;
            case MOTIVATORS:
                presenter = new LongToIntConverter(22).build();
                break;
            case INTENSITY:
                presenter = new PipelineFactory(7).create();
                break;
            case PLAN_GENERATION:
                PlanGenerationFragment planGenerationFragment = new PlanGenerationFragment(this);
                presenter = planGenerationFragment;
                // The fragment gets this presenter as its navigation listener; onFinished then
                // advances through the interactor.
                planGenerationFragment.bind(new app.plangeneration.OnboardingPresenter(planGenerationFragment, new ContentStringResolver(), new UserRepository(), new LifecycleObservers()), new OnboardingVideoView(planGenerationFragment, AppViewAccessor.instance));
                break;
            case PAYWALL:
                // Skipped when the paywall is already current, so repeated PAYWALL calls do
                // nothing. Otherwise it records the "Paywall" title, marks the placement shown,
                // and detaches the current child, leaving currentScreen null. It then calls
                // releasePlacement so an attached controller loads its scripts.
                if (this.currentStep != OnboardingState.OnboardingStep.PAYWALL) {
                    String stepTitle = stepTitle(OnboardingState.OnboardingStep.PAYWALL);
                    if (stepTitle != null) {
                        this.screen.replace(stepTitle);
                    }
                    EmptyWebpagePresenter emptyWebpagePresenter = this.spotController;
                    // screenShown makes each controller pass its screen name to replace only once,
                    // however many steps follow.
                    if (emptyWebpagePresenter != null && !emptyWebpagePresenter.screenShown) {
                        emptyWebpagePresenter.screenShown = true;
                        emptyWebpagePresenter.screen.replace(emptyWebpagePresenter.screenName());
                    }
                    removeChild(this.currentScreen);
                    this.currentScreen = null;
                    this.currentStep = OnboardingState.OnboardingStep.PAYWALL;
                    releasePlacement();
                }
                return;
            default:
                return;
        }
        showScreen(presenter, onboardingStep);
    }

    /**
     * Maps a step to the title passed to the navigator. The title is not the step name: GREETING
     * gives "Onboarding Tell More". COMPLETED gives null, and callers check for null to skip
     * replace. An unlisted value throws NoWhenBranchMatchedException.
     */
    public static String stepTitle(OnboardingState.OnboardingStep onboardingStep) {
        switch (onboardingStep) {
            case WELCOME:
                return "Onboarding Welcome";
            case NAME:
                return "Onboarding Name";
            case GREETING:
                return "Onboarding Tell More";
            case GOALS:
                return "Onboarding Goal";
            case EQUIPMENT:
                return "Onboarding Equipment";
            case FOCUSES:
                return "Onboarding Focus";
            case GENDER:
                return "Onboarding Gender";
            case PROFILE:
                return "Onboarding Profile";
            case OCCASION:
                return "Onboarding Important Event";
            case OCCASION_PERIOD:
                return "Onboarding Important Event Time";
            case ROUTINE_GREETING:
                return "Onboarding About Routine";
            case LEVEL:
                return "Onboarding Fitness Level";
            case DIET:
                return "Onboarding Diet";
            case ACTIVITIES:
                return "Onboarding Activities";
            case FREQUENCY:
                return "Onboarding Workout Schedule";
            case DURATION:
                return "Onboarding Workout Duration";
            case ZONES:
                return "Onboarding Zones";
            case MOTIVATORS:
                return "Onboarding Stay on Track";
            case INTENSITY:
                return "Onboarding Intensity";
            case PLAN_GENERATION:
                return "Onboarding Plan Generation";
            case PAYWALL:
                return "Paywall";
            case COMPLETED:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * A null model throws through checkNotNullParameter. Otherwise a binder for the model is
     * queued on the fragment with a null key, unlike the keyed button text updates.
     */
    @Override
    public void setProgress(a_2 progressModel) {
        Intrinsics.checkNotNullParameter(progressModel, "model");
        OnboardingFragment onboardingFragment = (OnboardingFragment) getPresenter();
        onboardingFragment.addBindingAction(null, new OnboardingViewBinder(progressModel, onboardingFragment));
    }

    /**
     * Does nothing when the step equals currentStep; for example, showScreen(x, NAME) while NAME
     * is current keeps the existing child. Otherwise the order is: replace with the title, remove
     * the old child, record the new one, mark the placement shown once, add the child, then reset
     * the button text.
     */
    public final void showScreen(Attachable mvpPresenter, OnboardingState.OnboardingStep onboardingStep) {
        if (this.currentStep != onboardingStep) {
            String stepTitle = stepTitle(onboardingStep);
            if (stepTitle != null) {
                this.screen.replace(stepTitle);
            }
            removeChild(this.currentScreen);
            this.currentScreen = mvpPresenter;
            this.currentStep = onboardingStep;
            EmptyWebpagePresenter emptyWebpagePresenter = this.spotController;
            if (emptyWebpagePresenter != null && !emptyWebpagePresenter.screenShown) {
                emptyWebpagePresenter.screenShown = true;
                emptyWebpagePresenter.screen.replace(emptyWebpagePresenter.screenName());
            }
            // The button text is reset after the child is added. A text the previous step set
            // through ButtonTextUpdater under the same key therefore does not carry over.
            addChild(mvpPresenter);
            ((OnboardingFragment) getPresenter()).addBindingAction("updateNextButtonText", new StepTitleBinder(R.string.onboarding_button_continue_title));
        }
    }

    @Override
    public void showPlacement(String spotId) {
        // A null spotId throws. On the first call currentSpotId is null, so detachWebpage runs
        // even though no controller exists yet.
        Intrinsics.checkNotNullParameter(spotId, "spotId");
        if (!Intrinsics.areEqual(this.currentSpotId, spotId)) {
            detachWebpage();
        }
        // With the same id and a controller already attached, nothing happens. A new controller is
        // created only after a detach or on the first call.
        if (this.spotController == null) {
            this.currentSpotId = spotId;
            OnboardingFragment presenter = getPresenter();
            EmptyWebpagePresenter emptyWebpagePresenter = new EmptyWebpagePresenter(presenter, this);
            // The controller starts loading before it is stored and added as a child.
            AdPlacements.load(spotId, false, emptyWebpagePresenter);
            this.spotController = emptyWebpagePresenter;
            addChild(emptyWebpagePresenter);
        }
    }

    /**
     * Clearing the field lets the next showPlacement create a fresh controller, even for the same
     * spot id.
     */
    @Override
    public void detachWebpage() {
        removeChild(this.spotController);
        this.spotController = null;
    }

    /**
     * Called when plan generation finishes; it advances exactly as a next click does.
     */
    @Override
    public void onFinished() {
        getInteractor().onNextClicked();
    }

    /**
     * With no controller attached this does nothing; the paywall branch calls it after removing
     * the step child.
     */
    @Override
    public void releasePlacement() {
        BaseWebpagePresenter baseWebpagePresenter = this.spotController;
        if (baseWebpagePresenter != null) {
            baseWebpagePresenter.loadScripts();
        }
    }

    /**
     * Narrows OnboardingScreen's listener with nextButtonText. The int takes the same kind of
     * value showScreen passes as R.string.onboarding_button_continue_title; ButtonTextUpdater
     * implements it.
     */
    public interface ButtonTextListener extends OnboardingScreen.ButtonTextListener {
        void nextButtonText(int i);
    }
}
