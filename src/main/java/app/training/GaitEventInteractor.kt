package app.training

import analytics2.GaitTrainingEventLogger
import gait.model.GaitPracticeLog

/**
 * The run's analytics events (the extensions of this package's HealthActionCompleted, LockMode,
 * Pause, Swipe, TrainingCompleted and TrainingStarted continuations): the run's event logger and
 * the log of the run being done, read through the gait feedback loader (GdprService).
 */
class GaitEventInteractor(val logger: GaitTrainingEventLogger, logs: GdprService) {
    val practiceRepository = PracticeLogSource(logs)

    /** The practice log of the run being done; null when no run has stored one. */
    class PracticeLogSource(private val logs: GdprService) {
        suspend fun load(): GaitPracticeLog? = logs.loadProgressLog()
    }
}
