/*
 * Only reloads the interactor's scenario under its lock, without evaluating or showing anything.
 */
package fenmetia

class SubscriptionUpdatedHandler(private val interactor: FenmeTiaInteractor) {
    suspend fun handle() {
        interactor.loadScenario()
    }
}
