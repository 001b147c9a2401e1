/*
 * Replaces one field of the saved spot state with newState, then optionally refreshes data
 * asynchronously.
 */
package app.presenter

suspend fun PreTrainPresenter.changeState(newState: Boolean?, notifyOnDone: Boolean) {
    val spot = sessionRepository.loadSpot()
    sessionRepository.saveSpot(app.physical.PhysicalActionState.`copy$default`(spot, null, newState, null, null, 13))

    if (notifyOnDone) {
        launchAsync {
            updateData()
        }
    }
}
