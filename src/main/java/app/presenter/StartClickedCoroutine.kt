/*
 * Logs the HEALTH_ACTION_CLICKED event through preferences to ArrayComparator.DESTINATIONS.
 */
package app.presenter

import util.ArrayComparator

suspend fun PreTrainPresenter.onStartClicked() {
    preferences.logEvent("HEALTH_ACTION_CLICKED", ArrayComparator.DESTINATIONS)
}
