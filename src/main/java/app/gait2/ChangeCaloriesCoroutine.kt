package app.gait2

internal class ChangeCaloriesCoroutine(private val interactor: GaitPostInteractor, private val calories: Int) {
    suspend operator fun invoke() {
        // A missing log skips the save but still updates the summary and the view.
        val log = interactor.logId?.let { interactor.logRepository.findLogById(it) }
        log?.setTotalCalories(calories)
        if (log != null) {
            interactor.logRepository.saveLog(log)
        }
        // Runs after the save so the summed calories include the new value.
        interactor.saveProgressSummary()
        val state = interactor.dataSource.load()
        interactor.updateUI(state)
    }
}
