/*
 * Logs a completed health action through the event interactor's logger.
 */
package app.training

suspend fun GaitEventInteractor.onHealthActionCompleted() {
    logger.logHealthAction()
}
