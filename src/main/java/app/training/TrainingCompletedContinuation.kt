package app.training

/**
 * Logs training completion with the loaded practice, doing nothing when none loads.
 */
suspend fun GaitEventInteractor.onTrainingCompleted() {
    val currentPractice = practiceRepository.load() ?: return
    logger.logTrainingCompleted(currentPractice)
}
