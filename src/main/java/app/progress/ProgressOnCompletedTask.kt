/*
 * Runs a final save; its callback logs completed training when metrics exist, updates feedback
 * availability and calls onFinished, even when nothing was saved.
 */
package app.progress

/** Extracted `onCompleted` body for [ProgressInteractor]. */
internal class ProgressOnCompletedTask(
    private val interactor: ProgressLogsController,
    private val forceComplete: Boolean,
    private val onFinished: () -> Unit,
) {
    suspend fun invoke() = interactor.saveProgress(
        ProgressSaveTask(interactor, true, { sessionData ->
            if (sessionData != null) interactor.dispatcher.logTrainingCompleted(sessionData)
            // This is false only when the repository is completed and completedFeedback is
            // non-null.
            interactor.logSync.setFeedbackAvailable(
                !interactor.repository.isCompleted() || interactor.clock.completedFeedback() == null
            )
            onFinished()
        }, forceComplete),
    )
}
