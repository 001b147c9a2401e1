/*
 * Adds each tick's elapsed time to a countdown or to the training duration. When more than 1000 ms
 * have passed since lastSavedTime, it launches work that drains samples, sums them and averages
 * the buffered pace and signal level. That work then stores the totals through changeState, with
 * updatePhaseProgress run under the mutex.
 */
package app.training

import app.gait.SignalQuality
import util.ArrayComparator
import convert.NumberConverters
import math.MathUtils
import kotlinx.coroutines.sync.withLock

internal suspend fun GaitTrainingInteractor.updateTrainingDuration(timestamp: Long) {
    val state = dataStore.loadState()
    // Phase -1 with interval left counts down, e.g. 3000 minus a 250 tick leaves 2750; an
    // unstarted state outside the countdown changes nothing.
    if (state.phase == -1 && updateIntervalMs > 0L) {
        updateIntervalMs -= timestamp
    } else if (state.started) {
        changeState {
            it.copy(trainingDurationMillis = it.trainingDurationMillis + timestamp)
        }
    }
    if (System.currentTimeMillis() - lastSavedTime > 1000L) {
        launchAsync {
            val currentState = dataStore.loadState()
            if (currentState.phase == -1) {
                // A used-up interval ends the countdown through completePhase(0); before that only
                // the UI refreshes.
                if (updateIntervalMs <= 0L) {
                    completePhase(0)
                } else {
                    updateUi(currentState, isPaused)
                }
                return@launchAsync
            }
            if (!isReady) {
                isReady = true
                view.hideLoading()
            }
            // Samples with no signal, or with a pace of 2400 or more, are dropped.
            val samples = drainSamples()
                .filter { ArrayComparator.toSignalQuality(it.signalLevel) != SignalQuality.NO_SIGNAL }
                .filter { it.paceSec < 2400 }
            var progress = 0f
            var calories = 0f
            for (data in samples) {
                val v = averageSpeed
                val b = android.support.v4.media.c_2.b(MathUtils.scale(data.speed))
                val r = currentSpeed
                val isOuterSole = unitConverter.convert(r)
                // sample duration converted from milliseconds to hours
                val caloriesEarned = (data.durationMillis.toFloat() / 3600000) * (v * b) * isOuterSole
                // For example a 1800000 ms sample gives 0.5, so a v*b of 4 and an isOuterSole of 2
                // add 4.
                progress += caloriesEarned
                calories += data.distance
                pendingPhases.addLast(data.paceSec)
                pendingLocations.addLast(data.signalLevel)
            }
            // With no kept samples the oldest buffered entry of each kind is dropped, so the
            // averages thin out when input stops.
            if (samples.isEmpty()) {
                if (pendingPhases.isNotEmpty()) {
                    pendingPhases.removeFirst()
                }
                if (pendingLocations.isNotEmpty()) {
                    pendingLocations.removeFirst()
                }
            }
            // A snapshot exists only while both buffers hold values.
            val snapshot = if (pendingPhases.isNotEmpty() && pendingLocations.isNotEmpty()) {
                ProgressSnapshot(calories, progress, pendingLocations.average(), NumberConverters.toInt(pendingPhases.average()))
            } else {
                null
            }
            var distance = currentState.distance
            var prevDistance = currentState.calories
            // Without a snapshot, progress is recorded with the unchanged totals and the pace is
            // reset to 0.
            if (snapshot == null) {
                mutex.withLock {
                    updatePhaseProgress(currentState.phase, distance, prevDistance, currentState.trainingDurationMillis, samples, timestamp)
                }
                changeState {
                    it.copy(paceSec = 0)
                }
                return@launchAsync
            }
            gaitState = ArrayComparator.toSignalQuality(snapshot.signalLevel)
            distance += snapshot.distance
            prevDistance += snapshot.calories
            mutex.withLock {
                updatePhaseProgress(currentState.phase, distance, prevDistance, currentState.trainingDurationMillis, samples, timestamp)
            }
            changeState {
                it.copy(calories = prevDistance, distance = distance, paceSec = snapshot.paceSec)
            }
        }
    }
}
