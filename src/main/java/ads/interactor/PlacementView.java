/*
 * Commands a placement host accepts: show one spot, detach its webpage, or release it.
 */
package ads.interactor;

public interface PlacementView {

    void showPlacement(String spotId);

    void detachWebpage();

    void releasePlacement();
}
