/*
 * Routes the main screen. It owns the MainInteractor and MainFragment pair and turns fragment tab
 * taps and child-screen events into interactor calls. navigateTo does the main work: when the tab
 * differs from the current one, it sets the screen title and removes the previous child. It then
 * wires a new router, interactor and view for the tab and adds that router as a child. Close and
 * display-mode events from child screens are passed up to the MainListener.
 */
package main;

import analytics2.ContentEventTracker;
import analytics2.EventSource;

import app.browse.BrowseCategoryPresenter;
import app.browse.BrowseFragment;
import app.browse.BrowseController;

import app.data.AppContainer;

import app.content.VervContentRepository;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;

import app.device.DisplayMode;

import app.codec2.LongToIntConverter;

import app.home.ContentPresenter;
import app.home.HomeAnalyticsTracker;
import app.home.HomePresenter;
import app.home.HomeScreen;
import app.home.HomeSectionFactory;

import app.library.LibraryModelProvider;
import app.library.ProgramListController;
import app.library.ProgramPresenter;
import app.library.ProgramsPresenter;

import app.onboarding4.UserRepository;

import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;

import app.profile.LogState;
import app.profile.ProfileStateStore;
import app.profile.ProfileInteractor;
import app.profile.CommunitiesFragment;
import app.profile.WorkoutsPresenter;

import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;

import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

import app.state.TabsState;

import data.local.LocalRepository;

import subscription.SubscriptionRepository;

import kotlin.NoWhenBranchMatchedException;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

/**
 * Implements the listener interfaces of the fragment, the interactor and each tab screen, so every
 * child reports back to this one router.
 */
public final class MainPresenter extends MvpRouter<MainInteractor, MainFragment> implements MainFragment.TabSelectListener, MainInteractor.InteractorCallbacks, BrowseCategoryPresenter.PresenterListener, WorkoutsPresenter.SessionListener, ProgramsPresenter.ProgramsListener, ContentPresenter.ContentListener {
    public final MainListener listener;
    /**
     * Title history taken from the shared ScreenHistory instance; each tab change replaces the
     * current title in it.
     */
    public final ScreenNavigator titleSetter;
    /**
     * Tab whose screen is attached now; it stays null until the first navigateTo, so the first
     * call with any tab builds a screen.
     */
    public MainTab currentTab;
    /**
     * Child router for the current tab, removed before its replacement is added.
     */
    public MvpRouter currentScreen;

    public MainPresenter(MainListener listener) {
        super();
        this.listener = listener;
        this.titleSetter = ScreenHistory.instance;
    }

    @Override
    public final void onDismiss() {
        // Closing is handed entirely to the outer listener, and onBack ends up here as well.
        listener.onClose();
    }

    @Override
    public final void onCategoryEvent(DisplayMode event) {
        listener.onEvent(event);
    }

    // The home screen's back and open events, as the browse and library screens' dismiss and
    // display-mode events.
    @Override
    public final void onBack() {
        onDismiss();
    }

    @Override
    public final void onOpen(DisplayMode mode) {
        onCategoryEvent(mode);
    }

    @Override
    public final void onClosed() {
        // Closing a child sends the user to the Browse tab through the same selectTab path a tap
        // uses, so it is logged and stored like a tap.
        getInteractor().selectTab(MainTab.BROWSE);
    }

    @Override
    public final void showState(TabsState tabs) {
        // The update is handed to the fragment as a binding action with the fragment itself, so
        // TabsUpdater gets the MainBinding and can read and replace the fragment's tabs array.
        MainFragment it = getPresenter();
        it.addBindingAction(null, new TabsUpdater(tabs, it));
    }

    @Override
    public final void onTabSelected(MainTab tab) {
        getInteractor().selectTab(tab);
    }

    @Override
    public final void deselectTab(MainTab tab) {
    }

    @Override
    public final void navigateTo(MainTab tab) {
        MvpRouter screen;
        // Selecting the tab that is already current does nothing, so the existing screen and its
        // state are kept.
        if (tab != currentTab) {
            ScreenNavigator screenNavigator = titleSetter;
            // Sets the title for the tab; for example, LIBRARY at ordinal 2 becomes My Library.
            switch (tab.ordinal()) {
                case 0: {
                    screenNavigator.replace("Home");
                    break;
                }
                case 1: {
                    screenNavigator.replace("Browse");
                    break;
                }
                case 2: {
                    screenNavigator.replace("My Library");
                    break;
                }
                case 3: {
                    screenNavigator.replace("Profile");
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The outgoing screen is detached before the new one is built and added.
            MvpRouter presenter = currentScreen;
            removeChild(presenter);
            switch (tab.ordinal()) {
                case 0: {
                    // Home builds its own view models, repositories and section factory, and the
                    // section factory and the analytics tracker each get their own text and
                    // converter instances.
                    ContentEventTracker source = new ContentEventTracker(EventSource.HOME);
                    ContentPresenter router = new ContentPresenter(this, source);
                    screen = router;
                    ContentViewModels viewModels = new ContentViewModels();
                    SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
                    VervContentRepository contentRepository = new VervContentRepository();
                    ContentStringResolver stringResolver = new ContentStringResolver();
                    cc.f_2 sectionTexts = new cc.f_2(3);
                    LongToIntConverter sectionFunction = new LongToIntConverter(26);
                    HomeSectionFactory sectionFactory = new HomeSectionFactory(stringResolver, sectionTexts, sectionFunction);
                    cc.f_2 trackerTexts = new cc.f_2(3);
                    LongToIntConverter trackerFunction = new LongToIntConverter(26);
                    HomeAnalyticsTracker home = new HomeAnalyticsTracker(trackerTexts, trackerFunction);
                    HomePresenter interactor = new HomePresenter(router, viewModels, subscriptionRepository, contentRepository, sectionFactory, home);
                    AppViewAccessor viewAccessor = AppViewAccessor.instance;
                    // bind pairs the router with its interactor and its view, and the view
                    // receives the same router plus the shared view accessor.
                    screen.bind(interactor, new HomeScreen(router, viewAccessor));
                    break;
                }
                case 1: {
                    // Browse wires a category router to a controller that holds its own view
                    // models, content repository and app container.
                    ContentEventTracker source2 = new ContentEventTracker(EventSource.BROWSE);
                    BrowseCategoryPresenter router = new BrowseCategoryPresenter(this, source2);
                    screen = router;
                    ContentViewModels viewModels2 = new ContentViewModels();
                    VervContentRepository contentRepository2 = new VervContentRepository();
                    AppContainer browseCallback = new AppContainer();
                    BrowseController interactor = new BrowseController(router, viewModels2, contentRepository2, browseCallback);
                    AppViewAccessor viewAccessor2 = AppViewAccessor.instance;
                    screen.bind(interactor, new BrowseFragment(router, viewAccessor2));
                    break;
                }
                case 2: {
                    ContentEventTracker source3 = new ContentEventTracker(EventSource.LIBRARY);
                    ProgramsPresenter router = new ProgramsPresenter(this, source3);
                    screen = router;
                    ContentViewModels vervModels = new ContentViewModels();
                    ContentStringResolver stringResolver = new ContentStringResolver();
                    VervContentRepository contentRepository3 = new VervContentRepository();
                    // The library reads the progress summary from a static holder that the profile
                    // tab also uses, while its other repositories are created new here.
                    OverallProgressSummaryRepository programsSummaryRepository = OverallProgressSummaryRepositoryHolder.repository;
                    SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
                    cc.f_2 libraryTexts = new cc.f_2(3);
                    LibraryModelProvider libraryModelProvider = new LibraryModelProvider(stringResolver, contentRepository3, programsSummaryRepository, subscriptionRepository, libraryTexts);
                    ProgramPresenter fitnessPresenter = new ProgramPresenter(router, vervModels, libraryModelProvider);
                    AppViewAccessor viewAccessor3 = AppViewAccessor.instance;
                    screen.bind(fitnessPresenter, new ProgramListController(router, viewAccessor3));
                    break;
                }
                case 3: {
                    WorkoutsPresenter router = new WorkoutsPresenter(this);
                    screen = router;
                    // Profile passes the base interstitial spot ID to its interactor, together
                    // with the static log-state store and the shared progress summary repository.
                    String spotId = Spot.BASE_INTERSTITIAL.getId();
                    LocalRepository<LogState> logStore = ProfileStateStore.stateRepository;
                    SubscriptionRepository subscriptionRepository2 = new SubscriptionRepository();
                    ContentStringResolver stringResolver2 = new ContentStringResolver();
                    OverallProgressSummaryRepository summaryRepository2 = OverallProgressSummaryRepositoryHolder.repository;
                    UserRepository metaCallback = new UserRepository();
                    ProfileInteractor interactor = new ProfileInteractor(spotId, router, logStore, subscriptionRepository2, stringResolver2, summaryRepository2, metaCallback);
                    AppViewAccessor viewAccessor4 = AppViewAccessor.instance;
                    screen.bind(interactor, new CommunitiesFragment(router, viewAccessor4));
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // currentTab and currentScreen are updated together, so the next call compares against
            // the screen added here and removes it.
            currentTab = tab;
            currentScreen = screen;
            addChild(screen);
        }
    }

    @Override
    public final void onSessionFinished() {
        // A finished workout session sends the user to the Browse tab through the interactor,
        // which logs it as a tab tap.
        getInteractor().selectTab(MainTab.BROWSE);
    }
}
