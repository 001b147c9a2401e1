package app.training

import analytics2.GaitTrainingEventLogger
import container.AppContainer

/**
 * What the run's screen router needs besides its view: the run's event logger, the app's
 * container (mode 12) and the progress of the run being done.
 */
class TrainingSessionContext(
    val eventLogger: GaitTrainingEventLogger,
    val appContainer: AppContainer,
    val practiceRepository: GaitPracticeRepository
)
