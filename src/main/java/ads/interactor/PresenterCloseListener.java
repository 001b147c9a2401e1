/*
 * Both callbacks remove the placement's screen name from the screen history that releasePlacement
 * pushed to. Each does nothing if showPlacement never set the name.
 */
package ads.interactor;

public final class PresenterCloseListener implements BaseWebpagePresenter.WebpageListener {
    public final PlacementPresenter<?, ?> presenters;

    public PresenterCloseListener(PlacementPresenter<?, ?> placementPresenterPlacementPresenter) {
        this.presenters = placementPresenterPlacementPresenter;
    }

    @Override
    public final void onPresenterReleased() {
        PlacementPresenter<?, ?> placementPresenter = this.presenters;
        String str = placementPresenter.spotId;
        // The name is read from the placement presenter at call time, not copied when the listener
        // is created.
        if (str != null) {
            placementPresenter.tracker.remove(str);
        }
    }

    @Override
    public final void onPresenterClosed() {
        PlacementPresenter<?, ?> placementPresenterPlacementPresenter = this.presenters;
        String str = placementPresenterPlacementPresenter.spotId;
        if (str != null) {
            placementPresenterPlacementPresenter.tracker.remove(str);
        }
    }
}
