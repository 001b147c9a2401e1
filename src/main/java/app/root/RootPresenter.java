/*
 * Routes the app's top-level screens. The constructor attaches a SupervisorInteractor, a
 * WebPromoCodeInteractor and fixed children. RootInteractor and SupervisorInteractor then drive
 * paired view calls that add or remove child flows: the promo pair, the home flow and the deeplink
 * login loader. Each flow is kept in a field so it is added at most once and removed by its
 * matching call. Window work goes through RootView's viewAccessor: finishing, recreating,
 * orientation toggling and fullscreen flags.
 */
package app.root;

import android.app.Activity;
import android.util.Log;

import ads.interactor.WebViewModelImpl;
import abtest.AbTestRepository;
import app.api.DeviceInfoProvider;
import app.content.ContentViewModels;
import app.content.LocaleManager;
import app.content.RealmConfigHolder;
import app.content.VervContentRepository;
import app.content.WorkoutViewModel;
import app.device.AppInstanceIds;
import app.device.DisplayMode;
import app.gdpr.GdprRepository;
import app.install.InstallMetadataRepository2;
import app.install.LifecycleObservers;
import main.MainFragment;
import main.MainInteractor;
import main.MainListener;
import main.MainPresenter;
import main.MainViewModel;
import app.mvp.AppViewAccessor;
import app.mvp.Attachable;
import app.mvp.MvpRouter;
import app.mvp.SingleInteractorView;
import app.network.NetworkStatusMonitor;
import onboarding3.OnboardingStateRepository;
import app.onboarding4.UserRepository;
import app.log.OverallProgressSummaryRepository;
import app.log.OverallProgressSummaryRepositoryHolder;
import app.promocode.PromoCodeDispatcher;
import app.promocode.PromoCodeObserver;
import app.promocode.WebPromoCodeInteractor;
import app.screen.ScreenHistory;
import subscription.SubscriptionRepository;
import app.context.AppContextProvider;
import app.onboarding.OnboardingCompletionInteractor;
import container.AppContainer;
import app.codec2.LongToIntConverter;
import flow.LoginPresenterBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.storage.JsonUtils;
import login.CommonUtils;
import login.LoginPresenter2;
import login.LoginSource;
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlCache;

public final class RootPresenter extends MvpRouter<RootInteractor, RootView> implements RootInteractor.RootView, SupervisorInteractor.SupervisorView, MainListener {
    /**
     * Set by openHome and cleared by hideLoader.
     */
    public Attachable firstTask;
    /**
     * MainPresenter added by openHome; while non-null, openHome does nothing.
     */
    public MainPresenter consentFlow;
    /**
     * Shared by every deeplink loader built in showMainScreen.
     */
    public final LoginPresenter2.Listener loaderCallback;
    public Attachable secondTask;
    /**
     * Set together with startupTask by showPromo; cleared by showAppContent.
     */
    public Attachable stopTask;
    /**
     * Guard for showPromo; cleared by showAppContent.
     */
    public Attachable startupTask;
    /**
     * Set by showMainScreen, which adds nothing while it is non-null; cleared by showLoader.
     */
    public LoginPresenter2 deeplinkLoader;

    public RootPresenter() {
        addChild(new LongToIntConverter(27).build());
        SingleInteractorView interactorView = new SingleInteractorView<>();
        AppContextProvider appContextProvider = new AppContextProvider();
        WorkoutViewModel workoutViewModel = new WorkoutViewModel(appContextProvider);
        LocaleManager localeManager = LocaleManager.INSTANCE;
        LifecycleObservers lifecycleObservers = new LifecycleObservers();
        VervContentRepository contentRepository = new VervContentRepository();
        ContentInteractor contentInteractor = new ContentInteractor(contentRepository);
        UserRepository userRepository = new UserRepository();
        GdprRepository gdprRepository = new GdprRepository();
        OnboardingStateRepository onboardingStateRepository = new OnboardingStateRepository();
        Object obj2 = OverallProgressSummaryRepositoryHolder.repository;
        OverallProgressSummaryRepository progressRepository = OverallProgressSummaryRepositoryHolder.repository;
        ContentViewModels contentViewModels = new ContentViewModels();
        SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider(0);
        InstallMetadataRepository2 installMetadataRepository = new InstallMetadataRepository2();
        AppInstanceIds appInstanceIds = new AppInstanceIds();
        WebViewModelImpl webViewModel = new WebViewModelImpl(deviceInfoProvider, installMetadataRepository, appInstanceIds);
        AppContextProvider appContext = new AppContextProvider();
        // The ads repository is created once and shared
        AdsRepository adsRepository = CommonUtils.appStore;
        // Created on first use and stored in CommonUtils.appStore, so later RootPresenter
        // instances reuse it.
        if (adsRepository == null) {
            adsRepository = new AdsRepository(webViewModel, appContext);
            CommonUtils.appStore = adsRepository;
        }
        HtmlCache htmlCache = new HtmlCache(appContextProvider);
        AbTestRepository abTestRepository = AbTestRepository.INSTANCE;
        RealmConfigHolder realmConfigHolder = new RealmConfigHolder();
        CommonUtils commonUtils = new CommonUtils();
        ThemeResolver themeResolver = new ThemeResolver(workoutViewModel);
        // The interactor is set on its holder before the holder is added as a child.
        interactorView.interactor = new SupervisorInteractor(this, lifecycleObservers, contentInteractor, userRepository, gdprRepository, onboardingStateRepository, progressRepository, contentViewModels, subscriptionRepository, adsRepository, htmlCache, abTestRepository, realmConfigHolder, workoutViewModel, commonUtils, themeResolver);
        addChild(interactorView);
        addChild(AppContainer.create());
        SingleInteractorView promoCodeView = new SingleInteractorView();
        Object companion = WebPromoCodeInteractor.Companion;
        PromoCodeDispatcher promoCodeDispatcher = new PromoCodeDispatcher();
        SubscriptionRepository promoSubscriptionRepository = new SubscriptionRepository();
        PromoCodeObserver promoCodeObserver = new PromoCodeObserver();
        NetworkStatusMonitor networkStatusMonitor = NetworkStatusMonitor.INSTANCE;
        // Promo handling gets its own SubscriptionRepository, separate from the supervisor's.
        promoCodeView.interactor = new WebPromoCodeInteractor(promoCodeDispatcher, promoSubscriptionRepository, promoCodeObserver);
        addChild(promoCodeView);
        this.loaderCallback = new LoginPresenter2.Listener() {
            @Override
            public final void onSuccess() {
                // A member who onboarded on the web: the onboarding is complete, the tabs follow.
                onBack();
            }

            // Clears the interactor's routed flag and adds a new onboarding-completion child. Each
            // call adds another one.
            @Override
            public final void onBack() {
                ((RootInteractor) RootPresenter.this.getInteractor()).routed = false;
                MvpRouter router = RootPresenter.this;
                SingleInteractorView onboardingView = new SingleInteractorView();
                onboardingView.interactor = new OnboardingCompletionInteractor(new UserRepository(), new OnboardingStateRepository());
                router.addChild(onboardingView);
            }
        };
    }

    /**
     * Undoes showPromo and nulls both fields, so showPromo can add the pair again.
     */
    @Override
    public final void showAppContent() {
        removeChild(this.stopTask);
        this.stopTask = null;
        removeChild(this.startupTask);
        this.startupTask = null;
    }

    @Override
    public final void showPromo() {
        // Only startupTask is checked, since showPromo sets both fields together.
        if (this.startupTask == null) {
            Attachable x = new AppContainer(21).build();
            addChild(x);
            this.stopTask = x;
            Attachable x1 = new LongToIntConverter(20).build();
            addChild(x1);
            this.startupTask = x1;
        }
    }

    /**
     * Adds a fresh child on every attach, before the base class's attach step.
     */
    @Override
    public final void attach() {
        addChild(new LongToIntConverter(15).build());
        super.attach();
    }

    /**
     * Finishes the activity if present. It then registers RootView's task-removed listener, which
     * also finishes the activity, as a resume listener.
     */
    @Override
    public final void close() {
        RootView view = (RootView) getPresenter();
        Activity activity = view.viewAccessor.getActivity();
        if (activity != null) {
            activity.finish();
        }
        view.viewAccessor.addResumeListener(view.taskRemovedListener);
    }

    @Override
    public final void openHome() {
        // Builds the home flow once: a MainPresenter bound to its interactor and fragment, then
        // two attachables. hideLoader removes all three.
        if (this.consentFlow == null) {
            ScreenHistory screenHistory = ScreenHistory.instance;
            MainPresenter presenter = new MainPresenter(this);
            ContentViewModels contentViewModels2 = new ContentViewModels();
            MainViewModel mainViewModel = new MainViewModel();
            MainInteractor mainInteractor = new MainInteractor(presenter, contentViewModels2, mainViewModel);
            AppViewAccessor accessor = AppViewAccessor.instance;
            presenter.bind(mainInteractor, new MainFragment(presenter, accessor));
            addChild(presenter);
            this.consentFlow = presenter;
            Attachable x = new AppContainer(26).build();
            addChild(x);
            this.firstTask = x;
            Attachable x1 = new LongToIntConverter(25).build();
            addChild(x1);
            this.secondTask = x1;
        }
    }

    /**
     * Removes the deeplink loader added by showMainScreen and clears its field.
     */
    @Override
    public final void showLoader() {
        removeChild(this.deeplinkLoader);
        this.deeplinkLoader = null;
    }

    /**
     * Does nothing when no activity is available.
     */
    @Override
    public final void recreateActivity() {
        Activity activity = ((RootView) getPresenter()).viewAccessor.getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }

    /**
     * Logs under the view's identity tag, then toggles the requested orientation.
     */
    @Override
    public final void onClose() {
        RootView view = (RootView) getPresenter();
        String tag = JsonUtils.identityString(view);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.i(tag, "onRotateClicked");
        Activity activity = view.viewAccessor.getActivity();
        if (activity != null) {
            // For example, unspecified (-1) becomes landscape (0) and landscape becomes portrait
            // (1), so repeated calls alternate.
            int requestedOrientation = activity.getRequestedOrientation();
            // Unspecified or portrait orientations switch to landscape, all others to portrait
            activity.setRequestedOrientation((requestedOrientation == -1 || requestedOrientation == 1 || requestedOrientation == 7 || requestedOrientation == 9 || requestedOrientation == 12) ? 0 : 1);
        }
    }

    /**
     * Builds a deeplink-sourced login loader once; its callback routes onSuccess into onBack.
     */
    @Override
    public final void showMainScreen() {
        if (this.deeplinkLoader == null) {
            LoginPresenter2 loader = new LoginPresenterBuilder(LoginSource.DEEPLINK, this.loaderCallback).build();
            addChild(loader);
            this.deeplinkLoader = loader;
        }
    }

    @Override
    public final void onEvent(DisplayMode displayMode) {
        Activity activity = ((RootView) getPresenter()).viewAccessor.getActivity();
        if (activity != null) {
            // Ordinal 0 clears the fullscreen flag and 1 adds it; any other ordinal leaves the
            // window unchanged.
            int ordinal = displayMode.ordinal();
            // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN
            if (ordinal != 0) {
                if (ordinal == 1) {
                    activity.getWindow().addFlags(1024);
                }
            } else {
                activity.getWindow().clearFlags(1024);
            }
        }
    }

    /**
     * Removes the three children added by openHome and nulls their fields, so openHome can build
     * them again.
     */
    @Override
    public final void hideLoader() {
        removeChild(this.consentFlow);
        this.consentFlow = null;
        removeChild(this.firstTask);
        this.firstTask = null;
        removeChild(this.secondTask);
        this.secondTask = null;
    }
}
