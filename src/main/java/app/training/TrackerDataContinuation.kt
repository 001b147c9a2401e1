/*
 * Queues each tracker sample in the pending list under the mutex that the pause-click handler also
 * locks.
 */
package app.training

import tracking.LocationUpdate as TrackerSample
import kotlinx.coroutines.sync.withLock

suspend fun GaitTrainingInteractor.onTrackerDataReceived(value: TrackerSample) {
    mutex.withLock {
        pendingSamples.add(value)
    }
}
