/*
 * Reloads data, shows a placement only when free content is LOCKED, then shows the data.
 */
package app.presenter

import app.content.free.AvailabilityState

suspend fun PreTrainPresenter.updateData() {
    val spotId = sessionRepository.loadSpot()
    val model = dataSource.loadData(spotId.extraActivitiesOn)
    hasLoaded = tracker.loadFreeContent() != AvailabilityState.LOCKED

    if (!hasLoaded) {
        // Passes the presenter's own spotId.
        view.showPlacement(this.spotId)
    } else {
        view.detachWebpage()
    }

    view.showData(model)
}
