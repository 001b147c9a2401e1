/*
 * Wires app-wide listeners for the supervisor screen. The constructor stores its dependencies and
 * creates five adapters bound to this interactor. start() registers those adapters with the
 * locale, lifecycle, GDPR, subscription and workout-mode registries, hooks the content interactor
 * to locale and network changes, and triggers its first update. stop() removes each registration
 * that start() made, cancels the content updates and then calls BaseInteractor.stop(). The
 * registries are reached through static members, so start() and stop() must alternate, or
 * listeners stay attached after the screen is gone.
 */
package app.root;

import java.util.concurrent.CancellationException;

import analytics2.AnalyticsLogger;
import app.events.EventGroup;
import app.helpcenter.Analytics;
import app.analytics.AppLanguageProperty;
import app.content.ContentViewModels;
import app.content.LocaleManager;
import app.content.RealmConfigHolder;
import app.content.WorkoutViewModel;
import app.gdpr.GdprRepository;
import app.log.OverallProgressSummaryRepository;
import app.mvp.BaseInteractor;
import app.network.NetworkStatusMonitor;
import app.onboarding4.UserRepository;
import abtest.AbTestRepository;
import app.install.LifecycleObservers;
import kotlin.jvm.internal.Intrinsics;
import login.CommonUtils;
import onboarding3.OnboardingStateRepository;
import subscription.SubscriptionRepository;
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository;
import verv.health.fitness.workout.weight.loss.ads.data.HtmlCache;

public final class SupervisorInteractor extends BaseInteractor {
    public final AbTestRepository abTestRepository;
    public final AdsRepository adsRepository;
    public final AppModeChangedAdapter appModeChangedAdapter;
    public final AppStateChangedAdapter appStateChangedAdapter;
    public final CommonUtils commonUtils;
    public final ContentInteractor contentInteractor;
    public final ContentViewModels contentViewModels;
    public final LifecycleObservers eventSource;
    public final GdprRepository gdprRepository;
    public final GdprUpdatedAdapter gdprUpdatedAdapter;
    public final HtmlCache htmlCache;
    public final LanguageChangedAdapter languageChangedAdapter;
    public final LocaleManager localeManager;
    public final OnboardingStateRepository onboardingStateRepository;
    public final OverallProgressSummaryRepository progressRepository;
    public final RealmConfigHolder realmConfigHolder;
    /**
     * Receives recreateActivity requests; it is the argument null-checked under the name "router".
     */
    public final SupervisorView presenter;
    public final SubscriptionRepository subscriptionRepository;
    public final SubscriptionUpdatedAdapter subscriptionUpdatedAdapter;
    public final ThemeResolver themeResolver;
    public final UserRepository userRepository;
    public final WorkoutViewModel workoutViewModel;

    /**
     * Callback that the interactor side uses to ask the host to rebuild its activity.
     */
    public interface SupervisorView {
        void recreateActivity();
    }

    /**
     * Only navigationListener and the progress repository are null-checked; every other dependency
     * is stored unchecked. The adapters are built last, so each one receives an interactor whose
     * other fields are already set.
     */
    public SupervisorInteractor(SupervisorView navigationListener, LifecycleObservers eventSource2, ContentInteractor contentInteractor2, UserRepository userRepository2, GdprRepository gdprRepository2, OnboardingStateRepository onboardingStateRepository2, OverallProgressSummaryRepository overallProgressSummaryRepository, ContentViewModels contentViewModels2, SubscriptionRepository subscriptionRepository2, AdsRepository adsRepository2, HtmlCache htmlCache2, AbTestRepository abTestRepository2, RealmConfigHolder realmConfigHolder2, WorkoutViewModel workoutViewModel2, CommonUtils commonUtils2, ThemeResolver themeResolver2) {
        Intrinsics.checkNotNullParameter(navigationListener, "router");
        Intrinsics.checkNotNullParameter(overallProgressSummaryRepository, "progressRepository");
        this.presenter = navigationListener;
        // Taken from the singleton rather than from a parameter; start() and stop() still call
        // LocaleManager through its static members.
        this.localeManager = LocaleManager.INSTANCE;
        this.eventSource = eventSource2;
        this.contentInteractor = contentInteractor2;
        this.userRepository = userRepository2;
        this.gdprRepository = gdprRepository2;
        this.onboardingStateRepository = onboardingStateRepository2;
        this.progressRepository = overallProgressSummaryRepository;
        this.contentViewModels = contentViewModels2;
        this.subscriptionRepository = subscriptionRepository2;
        this.adsRepository = adsRepository2;
        this.htmlCache = htmlCache2;
        this.abTestRepository = abTestRepository2;
        this.realmConfigHolder = realmConfigHolder2;
        this.workoutViewModel = workoutViewModel2;
        this.commonUtils = commonUtils2;
        this.themeResolver = themeResolver2;
        // Each adapter holds a reference back to this interactor, and the same adapter instances
        // must be passed to the matching removal calls in stop().
        this.gdprUpdatedAdapter = new GdprUpdatedAdapter(this);
        this.appStateChangedAdapter = new AppStateChangedAdapter(this);
        this.languageChangedAdapter = new LanguageChangedAdapter(this);
        this.appModeChangedAdapter = new AppModeChangedAdapter(this);
        this.subscriptionUpdatedAdapter = new SubscriptionUpdatedAdapter(this);
    }

    /**
     * Java runs field initializers before the constructor body, so analytics exists before any
     * adapter is created.
     */
    public final Analytics analytics = new Analytics();

    /**
     * Delegates the block to BaseInteractor.launchAsync.
     */
    public final void launch(kotlin.jvm.functions.Function2 block) {
        launchAsync(block);
    }

    /**
     * The saved language is reported before any listener is registered, so the user property
     * reflects the stored setting even if no change event arrives later.
     */
    @Override
    public final void start() {
        String savedLanguage = LocaleManager.savedLanguage();
        // With no saved language, nothing is logged and registration continues.
        if (savedLanguage != null) {
            AnalyticsLogger.logUserProperty(new AppLanguageProperty(savedLanguage), EventGroup.GENERAL);
        }
        LocaleManager.subscribe(this.languageChangedAdapter);
        LifecycleObservers.register(this.appStateChangedAdapter);
        GdprRepository.observers.add(this.gdprUpdatedAdapter);
        SubscriptionRepository.addObserver(this.subscriptionUpdatedAdapter);
        WorkoutViewModel.placeholder.register(this.appModeChangedAdapter);
        ContentInteractor contentInteractor2 = this.contentInteractor;
        // The getClass() result is unused; the call throws NullPointerException here if
        // contentInteractor is null.
        contentInteractor2.getClass();
        LocaleManager.subscribe(contentInteractor2.rootSubscriber);
        NetworkStatusMonitor.INSTANCE.observe(contentInteractor2.stateSubscriber);
        // Called after both subscribers are attached, so changes that arrive after this update are
        // delivered to them.
        contentInteractor2.update();
    }

    /**
     * Unhooks the content interactor first and cancels its pending updates, then removes the five
     * adapters from the same registries start() used.
     */
    @Override
    public final void stop() {
        ContentInteractor contentInteractor2 = this.contentInteractor;
        contentInteractor2.getClass();
        LocaleManager.subscribers.unsubscribe(contentInteractor2.rootSubscriber);
        NetworkStatusMonitor.INSTANCE.removeObserver(contentInteractor2.stateSubscriber);
        // Cancels with a null cause, so no specific CancellationException is supplied.
        contentInteractor2.updates.cancel((CancellationException) null);
        LocaleManager.subscribers.unsubscribe(this.languageChangedAdapter);
        LifecycleObservers.unregister(this.appStateChangedAdapter);
        GdprRepository.observers.remove(this.gdprUpdatedAdapter);
        SubscriptionRepository.removeObserver(this.subscriptionUpdatedAdapter);
        WorkoutViewModel.placeholder.unsubscribe(this.appModeChangedAdapter);
        // Runs last, after every listener that could call back into this interactor has been
        // removed.
        super.stop();
    }
}
