/*
 * Runs one gait training session. It loads the user and plan, decides whether location tracking
 * may start, and keeps the session state in a shared holder. Every state write goes through
 * changeState, which serializes load-and-save. The registered observer feeds each new state to
 * updateUI, which starts or pauses the tracker service and pushes a computed display to the view.
 * Tracker samples are recorded per phase into a practice log whose id becomes sessionId. start
 * must run before stop, which unsubscribes, stops the service, unregisters both observers and
 * writes a reset state.
 */
package app.training

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.f0_2
import app.content.UpdateSettingsAction
import app.content.WorkoutViewModel
import app.gait.GaitPracticeLogsRepository
import app.gait.SignalQuality
import app.install.LifecycleObservers
import app.loading.BaseLoadingInteractor
import util.ArrayComparator
import app.mvp.BackPressable
import app.onboarding4.UserRepository
import context.ContextAccessor as PermissionManager
import app.physical.PhysicalPracticeStateRepository
import app.practice.NavigationAction
import app.provider.FloatHistory
import app.root.AppMode
import activity.ActivityClassifier as GaitSettings
import tracking.LocationUpdate as TrackingSample
import app.units.UnitSystem
import app.utils.VervMathUtils
import gait.model.GaitPracticeLog
import gait.model.GaitProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import fitness.model.RalnoDexState
import app.training.NotificationContent as TrainingSnapshot
import verv.health.fitness.workout.weight.loss.common.services.LocationTrackerService

/**
 * Presenter for the gait training screen; it implements BackPressable so it handles the back key
 * itself.
 */
class GaitTrainingInteractor(
    private val userId: String,
    private val goalId: Int?,
    @JvmField internal val view: GaitTrainingView,
    private val repository: PhysicalPracticeStateRepository,
    internal val dataStore: RalnoDexStateHolder,
    private val calculator: DisplayCalculator,
    @JvmField internal val factory: ModelFactory,
    private val permissionManager: PermissionManager,
    private val sensorSource: UserRepository,
    internal val serviceConnection: f0_2,
    internal val activityClassifier: GaitPracticeLogsRepository,
    private val settings: GaitSettings,
    private val workoutRepository: TrainingContentRepository,
    private val eventBus: WorkoutViewModel,
    private val backgroundMonitor: LifecycleObservers
) : BaseLoadingInteractor(), BackPressable {

    internal val pendingPhases = FloatHistory()

    internal val pendingLocations = FloatHistory()

    /**
     * Passed to the display calculator only while location permission holds; otherwise updateUI
     * sends DISABLED instead.
     */
    internal var gaitState = SignalQuality.NO_SIGNAL

    /**
     * One instance is kept so that stop unregisters exactly the observer that start registered.
     */
    @Suppress("UNCHECKED_CAST")
    private val lifecycleObserver = RalnoDexStateUpdateHandler(this) as (RalnoDexState) -> Unit

    /**
     * Given to the display calculator through millisToSeconds, not as raw milliseconds.
     */
    internal var updateIntervalMs = 5000L

    /**
     * Guarded by mutex; drainSamples empties it by swapping out a copy.
     */
    internal var pendingSamples = ArrayList<TrackingSample>()

    /**
     * Guards pendingSamples and the log rewrite in completePhase, so a drain and a phase reset
     * never interleave.
     */
    internal val mutex = Mutex()

    /**
     * Used only by changeState, separate from mutex, so state writes never wait on sample or log
     * work.
     */
    private val stateMutex = Mutex()

    /**
     * Registered at the end of refreshState and unregistered in stop.
     */
    private val backgroundCallback = AppStateChangedFunction(this)

    /**
     * The training plan. It stays null until refreshState finishes, and until then the phase
     * checks, progress recording and display all return early.
     */
    @JvmField internal var lastResult: GaitTrainingItem? = null

    /**
     * Assigned in refreshState before lastResult, so any code that has a non-null plan also has
     * units set.
     */
    internal lateinit var units: UnitSystem

    internal var averageSpeed = 0f

    internal var currentSpeed = 0f

    /**
     * Stays null until the first progress record returns a log id, and is set only once.
     */
    @JvmField internal var sessionId: String? = null
    /**
     * Set before the start action is launched, so repeated started states launch tracking only
     * once; pauseTracking acts only while it is true.
     */
    @JvmField internal var isTracking = false
    /**
     * One-shot latch, so onGaitThresholdReached fires at most once per interactor.
     */
    private var warningShown = false

    internal var isReady = false

    @JvmField internal var isPaused = false
    /**
     * Stamped in updateUI after completePhase has reset a phase that already held data.
     */
    internal var lastSavedTime: Long = 0L

    /**
     * updateUI clears it after stamping lastSavedTime.
     */
    private var hasActivityChanged = false // Set when a completed phase already had recorded data

    internal var isSynced = false

    internal val stateHolder get() = dataStore

    internal val unitConverter = helpers.ContentHelper()

    // The names the state handler (Java) and the continuations call.
    fun updateUi(newState: RalnoDexState, isFinished: Boolean) = updateUI(newState, isFinished)

    fun updateState(block: (RalnoDexState) -> Any?) = changeState(block)

    fun stopTracking() = pauseTracking()

    fun launch(block: suspend CoroutineScope.() -> Unit) = launchAsync(block)

    /**
     * The observer is registered before loading, so the state saved at the end of refreshState is
     * written after it is in place.
     */
    override fun start() {
        dataStore.register(lifecycleObserver)
        load { refreshState() }
    }

    /**
     * pauseTracking unsubscribes only while tracking, so the listeners are unsubscribed again here
     * in case tracking was already off.
     */
    override fun stop() {
        pauseTracking()
        (serviceConnection.trackerDataListener as ((Any?) -> Unit)?)?.let { LocationTrackerService.locationDataEvents.unsubscribe(it) }
        (serviceConnection.durationListener as ((Any?) -> Unit)?)?.let { LocationTrackerService.elapsedEvents.unsubscribe(it) }
        LocationTrackerService.actionEvents.emit(LocationTrackerService.ServiceAction.STOP_TRACKING)
        LifecycleObservers.unregister(backgroundCallback)
        dataStore.unregister(lifecycleObserver)
        // The reset goes through the same serialized path as every other change and runs after the
        // observer is gone.
        changeState { RalnoDexState.create(false, -1, -1, true, 0f, 0f, 0, 0L, false, null, null, false) }
        super.stop()
    }

    /**
     * Always consumes the key. The back navigation is applied later and only when the stored state
     * is not locked.
     */
    override fun onBackPressed(): Boolean {
        launchAsync {
            if (!dataStore.loadState().lock) {
                changeState(FinishStateReducer(NavigationAction.BACK))
            }
        }
        return true
    }

    /**
     * Copy-then-clear under the lock returns each sample once; an empty list comes back when
     * nothing is pending.
     */
    internal suspend fun drainSamples(): ArrayList<TrackingSample> {
        mutex.lock()
        return try {
            val snapshot = ArrayList(pendingSamples)
            pendingSamples.clear()
            snapshot
        } finally {
            mutex.unlock()
        }
    }

    /**
     * A stored duration above zero marks a resumed session. A fresh session starts whenever
     * permission is granted. A resumed one starts only if it was also started before, so a resumed
     * paused session with permission stays paused.
     */
    private suspend fun refreshState() {
        pauseTracking()
        val storedState = dataStore.loadState()
        val isReady = storedState.trainingDurationMillis > 0L
        val user = sensorSource.getUser()
        currentSpeed = ArrayComparator.height(user) ?: 0f
        averageSpeed = user.weight ?: 0f

        val plan = workoutRepository.findItem(userId, goalId)
        units = sensorSource.getUser().measurementSystem
        lastResult = plan

        val hasPermission = hasLocationPermission()
        // Without location access tracking never starts
        val shouldStart = if (!isReady) hasPermission else storedState.started && hasPermission

        LifecycleObservers.register(backgroundCallback)
        changeState(CopyWithFlagLambda(shouldStart, !hasPermission))
    }

    /**
     * Returns false when there is no session, log or plan. BY_TIME converts the phase's recorded
     * value to seconds before comparing, while BY_DISTANCE compares it raw against the interval's
     * duration.
     */
    internal suspend fun isPhaseReached(activityPhase: Int): Boolean {
        val currentSessionId = sessionId ?: return false
        val activity = activityClassifier.findLog(currentSessionId) ?: return false
        val result = lastResult ?: return false

        val targetDuration = result.intervals[activityPhase].duration
        val activeItem = activity.trackPoints[activityPhase]

        return when (result.mode) {
            ActivityMode.BY_TIME -> (activeItem?.calories?.let { VervMathUtils.millisToSeconds(it) } ?: 0) >= targetDuration
            ActivityMode.BY_DISTANCE -> (activeItem?.calories ?: 0L) >= targetDuration.toLong()
        }
    }

    /**
     * The fraction covers the whole plan, not one phase. The target is the sum of all interval
     * durations, for example 300 + 600 = 900, and a distance of 450 gives 0.5. BY_TIME instead
     * divides the converted elapsed value.
     */
    internal suspend fun updatePhaseProgress(phaseIndex: Int, distance: Float, duration: Float, totalCalories: Long, profiles: List<TrackingSample>, elapsedMs: Long) {
        val target = lastResult
        val fraction = target?.let {
            val maxTarget = it.intervals.sumOf { it.duration }
            if (it.mode == ActivityMode.BY_TIME) VervMathUtils.millisToSeconds(totalCalories).toFloat() / maxTarget else distance / maxTarget
        } ?: 0f

        // Crossing 0.3, as in the 0.5 example, notifies the view once.
        if (!warningShown && fraction > 0.3f) {
            warningShown = true
            view.onGaitThresholdReached()
        }

        // Without a plan nothing is recorded, although the fraction above was already computed as
        // 0.
        val result = lastResult ?: return
        val item = result.intervals[phaseIndex].activityType
        val durationValue = result.intervals[phaseIndex].duration.toLong()

        // Every converted sample is labelled with the current phase's activity type name.
        val convertedProfiles = profiles.map { profile ->
            GaitProfile().apply {
                averageSpeed = profile.latitude
                maxSpeed = profile.longitude
                weight = profile.distance
                this.duration = profile.deltaTimeMillis
                level = VervMathUtils.toLevelCode(profile.accuracy)
                targetId = profile.timestamp
                label = item.name
            }
        }
        // A null logId is passed until a session exists; the returned id is handed to the
        // repository on every call.
        val newSessionId = activityClassifier.recordProgress(
            logId = sessionId,
            totalKm = distance,
            totalCalories = duration,
            durationMs = totalCalories,
            progress = fraction,
            phaseIndex = phaseIndex,
            totalCaloriesInPhase = elapsedMs,
            currentTime = durationValue,
            activityType = item,
            locations = ArrayList(convertedProfiles),
            dayIndex = this@GaitTrainingInteractor.goalId
        )
        repository.setLogId(newSessionId)
        // Only the first returned id is kept, and ResetStateMapper is applied just that once.
        if (sessionId == null) {
            sessionId = newSessionId
            changeState(ResetStateMapper(this))
        }
    }

    /**
     * When both plan and session exist, the phase is cleared and reinitialized with its planned
     * duration and type. hasActivityChanged is raised if the phase had recorded data. The lock is
     * released before the state change is queued.
     */
    internal suspend fun completePhase(index: Int) {
        mutex.lock()
        try {
            lastResult?.let { result ->
                sessionId?.let { sid ->
                    val activity = activityClassifier.findLog(sid)
                    val active = activity?.trackPoints?.getOrNull(index)

                    if ((active?.calories ?: 0L) > 0L) {
                        hasActivityChanged = true // Phase already had recorded data
                    }

                    activityClassifier.clearAndInitPhase(
                        logId = sid,
                        phaseIdx = index,
                        durationMs = result.intervals[index].duration.toLong(),
                        activityType = result.intervals[index].activityType
                    )
                }
            }
        } finally {
            mutex.unlock()
        }
        // Applied whether or not a plan and session were present.
        changeState(GoalStateMapper(index))
    }

    /**
     * Returns at once, and the change runs in a launched coroutine. The block's result must be a
     * RalnoDexState, because it is cast before saving.
     */
    internal fun changeState(block: (RalnoDexState) -> Any?) {
        launchAsync {
            // Load and save hold one lock, so concurrent changes (a tap's, a tick's) apply in turn.
            stateMutex.withLock {
                val updated = block(dataStore.loadState()) as RalnoDexState
                dataStore.saveState(updated)
            }
        }
    }

    /**
     * Both fine and coarse permissions must be granted and location services enabled; missing any
     * one counts as no permission.
     */
    private fun hasLocationPermission(): Boolean =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .all { ContextCompat.checkSelfPermission(permissionManager.context, it) == PackageManager.PERMISSION_GRANTED } && VervMathUtils.isLocationEnabled(permissionManager.context)

    internal fun pauseTracking() {
        if (isTracking) {
            isTracking = false
            LocationTrackerService.actionEvents.emit(LocationTrackerService.ServiceAction.PAUSE_TRACKING)
            (serviceConnection.trackerDataListener as ((Any?) -> Unit)?)?.let { LocationTrackerService.locationDataEvents.unsubscribe(it) }
            (serviceConnection.durationListener as ((Any?) -> Unit)?)?.let { LocationTrackerService.elapsedEvents.unsubscribe(it) }
        }
    }

    /**
     * A started state launches tracking once, and any other state pauses it. The lock flag selects
     * AppMode.LOCK or STANDARD. The display is computed only when a plan exists, with the
     * session's log attached when there is one.
     */
    internal fun updateUI(newState: RalnoDexState, isFinished: Boolean) {
        if (newState.started) {
            if (!isTracking) {
                isTracking = true
                launchAsync { StartTrackingAction(this@GaitTrainingInteractor).invoke() }
            }
        } else {
            pauseTracking()
        }
        eventBus.profileLazy.update(UpdateSettingsAction(if (newState.lock) AppMode.LOCK else AppMode.STANDARD))
        launchAsync {
            val plan = lastResult
            val uiData = plan?.let {
                val activity = sessionId?.let {
                    activityClassifier.findLog(it)
                }
                calculator.computeDisplayState(
                    needLocation = newState.needLocation,
                    gaitState = if (hasLocationPermission()) gaitState else SignalQuality.DISABLED,
                    currentPhase = newState.phase,
                    workoutId = newState.tempPhase,
                    updateIntervalMs = VervMathUtils.millisToSeconds(updateIntervalMs),
                    started = newState.started,
                    signal = newState.paceSec,
                    calories = newState.calories,
                    distance = newState.distance,
                    trainingDurationMillis = newState.trainingDurationMillis,
                    lock = newState.lock,
                    result = it,
                    units = units,
                    isFinished = isFinished,
                    activity = activity
                )
            }

            // Show the computed state
            uiData?.let(view::updateDisplay)

            // Remember when recorded phase data last changed
            if (hasActivityChanged) {
                // Cleared here so one phase reset stamps the time only once.
                lastSavedTime = System.currentTimeMillis()
                hasActivityChanged = false
            }
        }
    }

    /**
     * Of these callbacks, this class itself calls only updateDisplay and onGaitThresholdReached.
     */
    interface GaitTrainingView {
        fun showResult(snapshot: TrainingSnapshot)
        fun showPhase(snapshot: TrainingSnapshot)
        fun showStep(step: Int, workoutId: Boolean)
        fun hideLoading()
        fun showProgress(current: Int, total: Int)
        fun showBackAction(action: NavigationAction)
        fun setLocked(locked: Boolean)
        fun updateDisplay(state: TrainingUiState)
        fun setTracking(tracking: Boolean)
        fun onGaitThresholdReached()
        fun showError()
        fun clearDisplay()
        fun setPhaseLabel(phase: Int, tracking: Boolean)
        fun showPhaseChange(from: Int, to: Int)
    }

    /**
     * Called from updateUI with the current state, plan, units and optional log. The gait state it
     * receives is already downgraded to DISABLED when permission is missing.
     */
    interface DisplayCalculator {
        fun computeDisplayState(
            needLocation: Boolean,
            gaitState: SignalQuality,
            currentPhase: Int,
            workoutId: Int,
            updateIntervalMs: Int,
            started: Boolean,
            signal: Int,
            calories: Float,
            distance: Float,
            trainingDurationMillis: Long,
            lock: Boolean,
            result: GaitTrainingItem,
            units: UnitSystem,
            isFinished: Boolean,
            activity: GaitPracticeLog?,
        ): TrainingUiState
    }

    /**
     * Builds snapshots from a plan and units; createSnapshot also takes the current phase and
     * optional log.
     */
    interface ModelFactory {
        fun createSnapshot(
            state: Boolean,
            speed: Float,
            duration: Long,
            units: UnitSystem,
            result: GaitTrainingItem,
            phase: Int,
            activity: GaitPracticeLog?,
        ): TrainingSnapshot

        fun createPhaseSummary(units: UnitSystem, result: GaitTrainingItem): TrainingSnapshot
    }
}
