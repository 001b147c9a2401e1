/*
 * Queued on pendingTasks: a config from memory, local or remote, in that order, gets the asset
 * config as reserveConfig.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import tasks.runQueued

suspend fun AdsRepository.getContinuation(): AdsConfig? = runQueued(pendingTasks) {
    (cached() ?: local() ?: fetchAndPersist())?.let { config ->
        config.copy(reserveConfig = loadAssetConfig())
    }
}
