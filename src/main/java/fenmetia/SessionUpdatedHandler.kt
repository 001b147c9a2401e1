/*
 * Re-evaluates the scenario, then, while loading is not live, releases any pending placement and
 * clears adsPending.
 */
package fenmetia

import app.loading.ComponentRegistry

class SessionUpdatedHandler(private val interactor: FenmeTiaInteractor) {
    suspend fun handle() {
        interactor.evaluateScenario()
        // A null value also counts as not live.
        if (ComponentRegistry.liveState.value != true) {
            if (interactor.adsPending) {
                interactor.adsPending = false
                interactor.view.releasePlacement()
            }
        }
    }
}
