/*
 * Routes the catalog screen in three roles. It is the CatalogView for the fragment's user actions,
 * the SectionsView that SectionsPresenter drives, and the music catalog's navigation target. Taps
 * become state actions on the SectionsPresenter interactor. The resulting showItem, openSection
 * and showEmpty calls create or remove one child router and push or remove a screen name in the
 * shared screen history. At most one child is open at a time: showItem and openSection return
 * early while currentPresenter is set, and showEmpty clears it.
 */
package app.music.catalog;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import app.content.free.ContentType;
import app.mvp.MvpRouter;
import app.mvp.RouterBase;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import kotlin.jvm.internal.Intrinsics;
import app.audio.launch.AudioScreens;
import player.PlayerRouterFactory;
import sections.SectionRouters;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class CatalogPresenter extends MvpRouter<SectionsPresenter, CatalogFragment> implements CatalogFragment.CatalogView, SectionsPresenter.SectionsView, MusicCatalogPresenter.MusicNavigation {
    public final ContentType contentType;
    public final CloseListener closeListener;
    public final ContentEventTracker navigator;
    public final EventSource contentLoader;
    public final NameResolver nameResolver;
    /**
     * Screen name last pushed to the history, kept so showEmpty can remove the same entry. It is
     * null until a child has been opened.
     */
    public String analyticsKey;
    public final ScreenNavigator analytics;
    /**
     * Child router opened for the current item or section, or null when none is shown.
     */
    public RouterBase currentPresenter;
    /**
     * Constructed around this router and passed to the audio and player routers that showItem
     * creates.
     */
    public final SheetLifecycleAdapter viewAccessor;
    public CatalogPresenter(ContentType contentType, CloseListener closeListener, ContentEventTracker navigator, EventSource contentLoader, NameResolver nameResolver) {
        super();
        // The screen history is the shared singleton, not a constructor argument.
        ScreenHistory analytics = ScreenHistory.instance;
        Intrinsics.checkNotNullParameter(closeListener, "listener");
        this.contentType = contentType;
        this.closeListener = closeListener;
        this.navigator = navigator;
        this.contentLoader = contentLoader;
        this.nameResolver = nameResolver;
        this.analytics = analytics;
        this.viewAccessor = new SheetLifecycleAdapter(this);
    }

    @Override
    public final void showState(final ContentSectionModel state) {
        final CatalogFragment fragment = this.getPresenter();
        // Queued as a ToolbarBinder action on the fragment, which sets the toolbar title and
        // refills the list from the state.
        fragment.addBindingAction(null, new ToolbarBinder(state));
    }

    @Override
    public final void onNavigateBack() {
        this.getInteractor().onBackPressed();
    }

    @Override
    public final void openContent(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        SectionsPresenter viewModel = this.getInteractor();
        ItemSelectAction action = new ItemSelectAction(contentItem);
        // Selecting an item clears any section and shows the item's description. Passing true also
        // makes the interactor relaunch its catalog update.
        viewModel.updateState(action, true);
        ContentEventTracker navigator = this.navigator;
        navigator.trackTapOnCard(contentItem);
    }

    @Override
    public final void openSection2(ContentSection contentSection) {
        // Selecting a section sets it, clears any shown item and relaunches the catalog update.
        this.getInteractor().updateState(new SectionSelectAction(contentSection), true);
    }

    @Override
    public final void showEmpty() {
        // Removes the history entry pushed when the current child was opened, if there is one.
        String analyticsKey = this.analyticsKey;
        if (analyticsKey != null) {
            this.analytics.remove(analyticsKey);
        }
        RouterBase it = this.currentPresenter;
        this.removeChild(it);
        // Clearing the field lets the next showItem or openSection open a new child.
        this.currentPresenter = (RouterBase)null;
    }

    @Override
    public final void showOptions(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.navigator.trackCardImpression(contentItem);
    }

    @Override
    public final void showItem(ContentDescription content) {
        Object meditation;
        // Ignored while a child router is already open, so a second item cannot open on top of the
        // first.
        if (this.currentPresenter != null) {
            return;
        }
        // Ordinals 3, 4 and 5 of the content type each push their own screen name and build a
        // router for the item's id. For any other type, meditation stays null, so no child is
        // added and currentPresenter remains null.
        switch (content.getContentType().ordinal()) {
            case 3: {
                this.analyticsKey = "Meditation";
                this.analytics.push("Meditation");
                String id = content.getId();
                // Only this branch passes the fragment to its factory; the other two build a
                // player router with a fixed content type.
                meditation = AudioScreens.create(id, this.viewAccessor, this.getPresenter(), this.contentLoader);
                break;
            }
            case 4: {
                this.analyticsKey = "Sleep";
                this.analytics.push("Sleep");
                String id2 = content.getId();
                meditation = PlayerRouterFactory.create(id2, ContentType.SLEEP, this.contentLoader, this.viewAccessor);
                break;
            }
            case 5: {
                this.analyticsKey = "Sound";
                this.analytics.push("Sound");
                String id3 = content.getId();
                meditation = PlayerRouterFactory.create(id3, ContentType.MUSIC, this.contentLoader, this.viewAccessor);
                break;
            }
            default: {
                meditation = null;
                break;
            }
        }
        // currentPresenter is assigned even when no router was built, and a child is attached only
        // when one exists.
        this.currentPresenter = (RouterBase)meditation;
        if ((RouterBase) meditation != null) {
            RouterBase routerBase = (RouterBase) meditation;
            this.addChild(routerBase);
        }
    }

    @Override
    public final void close() {
        this.closeListener.onClosed();
    }

    @Override
    public final void openSection(ContentSection contentSection) {
        if (this.currentPresenter != null) {
            return;
        }
        // The section's analytics name goes through the resolver. The result is pushed as the
        // history entry and kept as the key that showEmpty removes.
        String resolve = this.nameResolver.resolve(contentSection.getAnalyticsName());
        this.analyticsKey = resolve;
        this.analytics.push(resolve);
        // The section router receives this presenter and the content loader, and becomes the
        // single open child.
        this.currentPresenter = SectionRouters.create(null, this.contentType, contentSection, this, this.contentLoader);
        this.addChild(this.currentPresenter);
    }

    /**
     * Maps a section's analytics name to the screen name pushed to the history.
     */
    public interface NameResolver {
        String resolve(String str);
    }

    /**
     * Notified when the user closes the catalog with the toolbar's navigation button, through
     * CatalogFragment and close.
     */
    public interface CloseListener {
        void onClosed();
    }
}
