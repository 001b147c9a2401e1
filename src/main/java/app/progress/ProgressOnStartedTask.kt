package app.progress

/** Extracted `onStarted` body for [ProgressInteractor]. */
internal class ProgressOnStartedTask(private val interactor: ProgressLogsController) {
    suspend fun invoke() = interactor.dispatcher.logTrainingStart()
}
