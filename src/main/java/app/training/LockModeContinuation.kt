/*
 * Forwards the lock mode flag to the event interactor's logger.
 */
package app.training

suspend fun GaitEventInteractor.onLockMode(active: Boolean) {
    logger.logLockMode(active)
}
