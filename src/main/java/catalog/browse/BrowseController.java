/*
 * Routes the browse catalog screen as both the CatalogView of CatalogPresenter and the callback
 * target of CatalogFragmentBase. Card taps become state updates and reloads, and impressions and
 * taps go to the event tracker. One child handle is kept: showError and showNavigation attach a
 * child only when none is held, and showLoading detaches it and clears the handle. Child events
 * come back through ChildCallbacks, which reaches the Navigator and the presenter.
 */
package catalog.browse;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.device.DisplayMode;
import app.browse.CategoryEventForwarder;
import app.content.free.ContentDescription;
import app.content.free.ContentItem;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.Attachable;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import screens.ScreenModel;

public final class BrowseController extends MvpRouter<CatalogPresenter, CatalogFragmentBase> implements CatalogFragmentBase.Callbacks, CatalogPresenter.CatalogView {

    public final BrowseChildBuilder childBuilder;
    public final BrowseController.Navigator listener;
    public final ContentEventTracker router;
    public final EventSource browseMode;
    public final ChildCallbacks childCallbacks;
    /**
     * Null when no child is attached; this check keeps showError and showNavigation from adding a
     * second child.
     */
    public Attachable childHandle;


    public BrowseController(BrowseChildBuilder opener,
                            CategoryEventForwarder opener2,
                            ContentEventTracker modeRouter) {
        super();
        this.browseMode = EventSource.BROWSE;

        Intrinsics.checkNotNullParameter(opener,"childBuilder");
        Intrinsics.checkNotNullParameter(opener2,"listener");

        this.childBuilder = opener;
        this.listener = opener2;
        this.router = modeRouter;
        this.childCallbacks = new ChildCallbacks(this);
    }

    @Override
    public final void showLoading() {
        // Clearing the handle after the removal lets the next error or navigation result attach a
        // fresh child.
        removeChild(childHandle);
        childHandle = null;
    }

    @Override
    public final void onItemSelected(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem,"contentItem");
        router.trackCardImpression(contentItem);
    }


    @Override
    public final void onNavigateUp() {
        listener.onClose();
    }


    @Override
    public final void onItemAction(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem,"contentItem");

        CatalogPresenter presenter = getInteractor();
        ContentDescription info = contentItem.description;
        String id = info.getId();
        ActionWrapper action;

        // The card kind's ordinal picks the state slot. Kind 0 stores the id as the first id and
        // kind 1 as the second id, and each then relaunches LoadCatalogTask. Every other kind is
        // only tracked as a tap.
        switch (info.getCardKind().ordinal()) {
            case 0:
                action = new ActionWrapper(new SetFirstIdAction(id));
                presenter.catalogRepo.updateState(action);
                presenter.launch(new LoadCatalogTask(presenter,null));
                this.router.trackTapOnCard(contentItem);
                break;
            case 1:
                action = new ActionWrapper(new SetSecondIdAction(id));
                presenter.catalogRepo.updateState(action);
                presenter.launch(new LoadCatalogTask(presenter,null));
                this.router.trackTapOnCard(contentItem);
                break;
            default:
                this.router.trackTapOnCard(contentItem);
        }

    }


    @Override
    public final void showModel(ScreenModel it) {
        Intrinsics.checkNotNullParameter(it,"model");
        CatalogFragmentBase presenter = (CatalogFragmentBase) getPresenter();
        // Wraps the model in BindModelAction, which sets the toolbar title and adapter content
        // once the fragment applies it to the catalog binding.
        presenter.addBindingAction(null, new BindModelAction(it));
    }


    @Override
    public final void showError(String contentCode) {
        if (childHandle == null) {
            Object presenter = getPresenter();
            // The presenter is passed as the child's parent presenter, with EventSource.BROWSE as
            // the event source.
            Attachable child = childBuilder.buildWithId(contentCode, null, childCallbacks, (BasePresenter) presenter, browseMode);
            childHandle = child;
            addChild(child);
        }
    }

    @Override
    public final void showNavigation(String contentCode, String selectedId) {
        if (childHandle == null) {
            Object presenter = getPresenter();
            Attachable child = childBuilder.buildWithPair(contentCode, selectedId, childCallbacks, (BasePresenter) presenter, browseMode);
            childHandle = child;
            addChild(child);
        }
    }

    public interface Navigator {
        void onBack();
        void onOpen(DisplayMode mode);
        void onClose();
    }
}
