package app.presenter

/**
 * Persists the new flag first, so a later updateData reads the saved value.
 */
suspend fun GalnoNiaInteractor.changeState(newState: Boolean?, notifyOnDone: Boolean) {
    val spot = sessionRepository.loadSpot()
    sessionRepository.saveSpot(spot.copy(extraActivitiesOn = newState))

    if (notifyOnDone) {
        launch {
            updateData()
        }
    }
}
