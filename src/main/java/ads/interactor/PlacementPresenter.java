/*
 * Base router that owns at most one PlacementWebpagePresenter child. showPlacement creates and
 * binds that child for a spot. releasePlacement starts its scripts and pushes the screen name onto
 * the screen history, and detachWebpage removes the child. The close listener created here removes
 * that same name from the history, so spotId links the push to the removal.
 */
package ads.interactor;

import kotlin.jvm.internal.Intrinsics;
import app.mvp.BasePresenter;
import app.mvp.Interactor;
import app.mvp.MvpRouter;
import app.mvp.ViewLifecycleListener;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import placement.PlacementBinder;

public abstract class PlacementPresenter<I extends Interactor, P extends BasePresenter<?> & ViewLifecycleListener> extends MvpRouter<I, P> implements PlacementView {

    public final ScreenNavigator tracker;

    public final PresenterCloseListener listener;

    /**
     * Holds the full screen name, the prefix plus the id, not the bare spot id. It is null until
     * showPlacement runs and stays set after detachWebpage.
     */
    public String spotId;

    public PlacementWebpagePresenter webpagePresenter;

    public PlacementPresenter() {
        this.tracker = ScreenHistory.instance;
        final PresenterCloseListener pcl = new PresenterCloseListener(this);
        this.listener = pcl;
    }

    @Override
    public final void detachWebpage() {
        removeChild(this.webpagePresenter);
        this.webpagePresenter = null;
    }

    @Override
    public final void releasePlacement() {
        BaseWebpagePresenter loadWebpages = this.webpagePresenter;
        // The presenter is null when no placement is shown or after detachWebpage; the history
        // push below still happens in that case.
        if (loadWebpages != null) loadWebpages.loadScripts();
        String str = this.spotId;
        if (str != null) {
            this.tracker.push(str);
        }
    }

    @Override
    public final void showPlacement(String spotId) {
        Intrinsics.checkNotNullParameter(spotId, "spotId");
        // A second call while a webpage presenter exists is ignored, even with a different spot
        // id.
        if (this.webpagePresenter == null) {
            this.spotId = "Advertising: Placement - " + spotId;
            PresenterCloseListener pcl = this.listener;
            BasePresenter presenterHost = getPresenter();
            Intrinsics.checkNotNullParameter(pcl, "listener");
            PlacementWebpagePresenter webpagePresenter = new PlacementWebpagePresenter(presenterHost, pcl);
            PlacementBinder.bind(spotId, true, webpagePresenter);
            this.webpagePresenter = webpagePresenter;
            addChild(webpagePresenter);
        }
    }
}
