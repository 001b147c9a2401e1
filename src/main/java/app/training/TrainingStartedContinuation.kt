/*
 * Logs the start of training through the event interactor's logger.
 */
package app.training

suspend fun GaitEventInteractor.onTrainingStarted() {
    logger.logTrainingStart()
}
