/*
 * Starts or resumes location tracking for a gait training and wires the tracker's events back into
 * the interactor. invoke looks for a running LocationTrackerService: if one is found, it emits a
 * resume action; otherwise it starts the service in the foreground with a 1000 ms timer period.
 * Both listeners are then stored on the service connection and subscribed to the service's
 * location and elapsed-time streams. Each listener forwards incoming values to the interactor
 * inside launchAsync.
 */
package app.training

import android.app.ActivityManager
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import verv.health.fitness.workout.weight.loss.common.services.LocationTrackerService
import tracking.LocationUpdate as TrackerData

class StartTrackingAction(private val interactor: GaitTrainingInteractor) : suspend (CoroutineScope) -> Unit {
    /** The state handler's launch of it (Java). */
    constructor(interactor: GaitTrainingInteractor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(interactor)

    /**
     * The scope argument is unused, and the function-type entry point just runs the no-argument
     * invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val serviceConnection = interactor.serviceConnection


        val updateDuration = UpdateDurationFunction(interactor)


        val trackerData = TrackerDataFunction(interactor)

        val contextProvider = serviceConnection.contextProvider
        val activityManager = contextProvider.context().getSystemService("activity") as ActivityManager
        // Passing Int.MAX_VALUE asks for every running service, and a match is made on the
        // service's class name.
        val hasService = activityManager.getRunningServices(Int.MAX_VALUE)
            .any { LocationTrackerService::class.java.name == it.service.className }

        if (hasService) {
            LocationTrackerService.actionEvents.emit(LocationTrackerService.ServiceAction.RESUME_TRACKING)
        } else {
            val context = contextProvider.context()
            context.startForegroundService(
                Intent(
                    context,
                    LocationTrackerService::class.java

                ).putExtra(
                    "TIMER_PERIOD_MS",
                    1000L
                )
            )
        }

        // The same listener instances are kept on the connection and subscribed below, so the
        // connection holds exactly what the event streams call.
        serviceConnection.trackerDataListener = trackerData
        serviceConnection.durationListener = updateDuration
        LocationTrackerService.locationDataEvents.subscribe(trackerData)
        LocationTrackerService.elapsedEvents.subscribe(updateDuration)
    }

    /**
     * A plain Function1 is used so the listener can be both stored on the connection and
     * subscribed as an event callback.
     */
    class TrackerDataFunction(private val interactor: GaitTrainingInteractor) :
        Function1<TrackerData, Unit> {
        override fun invoke(data: TrackerData) {
            interactor.launchAsync { interactor.onTrackerDataReceived(data) }
        }
    }

    class UpdateDurationFunction(private val interactor: GaitTrainingInteractor) :
        Function1<Long, Unit> {
        override fun invoke(duration: Long) {
            // Each elapsed-time value is passed to updateTrainingDuration inside its own
            // launchAsync call.
            interactor.launchAsync { interactor.updateTrainingDuration(duration) }
        }
    }
}
