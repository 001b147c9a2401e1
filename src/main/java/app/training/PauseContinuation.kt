package app.training

/**
 * Logs a pause toggle with its phase and the loaded practice, skipping when none loads.
 */
suspend fun GaitEventInteractor.onPause(isPaused: Boolean, phase: Int) {
    val currentPractice = practiceRepository.load() ?: return
    logger.logPause(isPaused, phase, currentPractice)
}
