package verv.health.fitness.workout.weight.loss.ads.data

import concurrency.runTracked

/**
 * Loads the asset config as a task tracked in the repository's
 * [AdsRepository.retryTasks] and returns its result.
 */
internal class AdsRepositoryEmbeddedContinuation2(
    private val repository: AdsRepository
) {
    /**
     * Tracking the load in retryTasks lets the repository see or cancel it while it runs.
     */
    suspend fun run() = repository.retryTasks.runTracked {
        repository.loadAssetConfig()
    }
}
