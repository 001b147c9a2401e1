package app.training

/**
 * Logs a swipe with portion, phase and the loaded practice, skipping when none loads.
 */
suspend fun GaitEventInteractor.onSwipe(portion: Int, phase: Int) {
    val currentPractice = practiceRepository.load() ?: return
    logger.logSwipe(portion, phase, currentPractice)
}
