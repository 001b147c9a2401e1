package verv.health.fitness.workout.weight.loss.ads.data

import concurrency.runTracked

/**
 * Runs [AdsRepository.fetchAndPersist] as a task tracked in the
 * repository's [AdsRepository.pendingTasks] and returns its result.
 */
public class AdsRepositoryRefreshContinuation(
    private val repository: AdsRepository
) {
    /**
     * Tracking in pendingTasks lets the repository see or cancel the fetch while it runs.
     */
    public suspend fun run() = repository.pendingTasks.runTracked { repository.fetchAndPersist() }
}
