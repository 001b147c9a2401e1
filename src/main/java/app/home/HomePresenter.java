/*
 * Presents the home tab. On start it shows a placeholder section built from no data, then launches
 * HomeUpdateData to load content. On stop, or on a handled back press, it clears the content shown
 * through the profile models. sectionLoaded starts true, is set true again by reload, and decides
 * whether the placeholder is shown on start.
 */
package app.home;

import app.content.ContentService;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.content.free.ContentDescription;
import app.mvp.ReloadOnEventGate;

import sections.HomeSection;

import subscription.SubscriptionRepository;

public final class HomePresenter extends ReloadOnEventGate {
    public final VervContentRepository contentService;
    public final SubscriptionRepository errorHandler;
    public final HomeAnalyticsTracker analyticsTracker;
    public final HomeSectionFactory homeSectionFactory;
    public final HomePresenterView presenterView;
    public final ContentViewModels sectionLoader;
    public boolean sectionLoaded = true;

    public HomePresenter(ContentPresenter homeController, ContentViewModels contentViewModels, SubscriptionRepository subscriptionRepository, VervContentRepository vervContentRepository, HomeSectionFactory homeSectionFactory, HomeAnalyticsTracker homeAnalyticsTracker) {
        this.presenterView = homeController;
        this.sectionLoader = contentViewModels;
        this.errorHandler = subscriptionRepository;
        this.contentService = vervContentRepository;
        this.homeSectionFactory = homeSectionFactory;
        this.analyticsTracker = homeAnalyticsTracker;
    }

    public interface HomePresenterView {
        void onContentOpened(ContentDescription contentDescription);

        void onRetryRequested();

        void showHomeSection(HomeSection homeSection);
    }

    @Override // app.mvp.ReloadOnEventGate
    public final void stop() {
        // Clears the shown content without relaunching the update, before the base class stops.
        refresh(false);
        super.stop();
    }

    @Override // app.mvp.ReloadOnEventGate
    public final void reload() {
        // Only marks that the placeholder should be shown on the next start; nothing is loaded
        // here.
        this.sectionLoaded = true;
    }

    @Override // app.mvp.ReloadOnEventGate
    public final void start() {
        super.start();
        if (this.sectionLoaded) {
            // With all four inputs null, buildHomeSection returns a section whose program and
            // single lists are empty Optionals.
            HomeSection buildHomeSection = this.homeSectionFactory.buildHomeSection(null, null, null, null);
            this.presenterView.showHomeSection(buildHomeSection);
        }
        // Launched on every start, whatever the value of sectionLoaded.
        launch(new HomeUpdateData(this, null));
    }

    /** A consumed back press clears the opened content and reloads (see refresh). */
    @Override
    public final void onBackPressedState(boolean handled) {
        refresh(handled);
    }

    public final void refresh(boolean z) {
        ClearHomeStateAction clearHomeStateAction = ClearHomeStateAction.INSTANCE;
        ContentViewModels contentViewModels = this.sectionLoader;
        HomeStateCallback homeStateCallback = new HomeStateCallback(clearHomeStateAction);
        contentViewModels.getClass();
        // update receives ClearHomeStateAction wrapped in HomeStateCallback, so any ContentView
        // the callback is applied to gets showContent(null).
        contentViewModels.profileModels.update(homeStateCallback);
        // Only a true flag relaunches HomeUpdateData; stop passes false, so stopping never starts
        // a load.
        if (z) {
            launch(new HomeUpdateData(this, null));
        }
    }
}
