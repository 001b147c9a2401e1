package app.presenter

import util.ArrayComparator

suspend fun GalnoNiaInteractor.onStartClicked() {
    // Sends the fixed event name with ArrayComparator as its second argument.
    analytics.logEvent("HEALTH_ACTION_CLICKED", ArrayComparator)
}
