package audio.playback

import app.meditation.Controller
import app.mvp.BackPressable
import app.loading.BaseLoadingInteractor
import app.content.free.AvailabilityState
import app.content.free.FreeContentResolver
import app.install.LifecycleState
import app.install.LifecycleObservers
import ads.interactor.PlacementView
import app.practice.NavigationAction
import app.practice.PracticeNavigator
import subscription.SubscriptionRepository
import playback.PlaybackSource

/**
 * Interactor that coordinates playback of a single audio track.
 *
 * It keeps the view in sync with the playback state, reports progress and analytics milestones,
 * shows the placement for [spotId] when the content is locked, and observes lifecycle and
 * subscription updates while attached.
 */
class AudioPlaybackInteractor(
    /** ID of the placement spot shown when the content is locked. */
    private val spotId: String,
    /** View used to display the playing track and controls. */
    @JvmField val view: PlayerView2,
    /** Centralized state store that exposes playback state. */
    @JvmField val stateStore: StateStore,
    /** Loads the track details. */
    private val trackSource: TrackSourceLoader,
    /** Subscription updates observed while attached. */
    private val sessionBus: SubscriptionRepository,
    /** App lifecycle observer that notifies when the app backgrounds or foregrounds. */
    private val screenObserver: LifecycleObservers,
    /** Logs playback analytics events. */
    val interactor: AudioEventLogger,
    /** Determines whether the track is free or requires purchase. */
    private val lockController: FreeContentResolver,
    /** When true, navigation actions from the playback state are passed straight to the view. */
    val isStandalone: Boolean,
) :
    BaseLoadingInteractor(),
    BackPressable
{

    /**
     * Exposes the playback state and lets callers observe it.
     */
    interface StateStore {
        /**
         * onChange receives the state to mutate; onSync receives the state afterwards so the
         * caller can re-sync the view from it.
         */
        fun observeState(onChange: (Controller) -> Unit, onSync: (Controller) -> Unit)
        /**
         * Read once on attach to decide whether playback already started and to drive the first
         * sync.
         */
        fun currentState(): Controller
    }

    /**
     * Interface defining the user interface features required by [AudioPlaybackInteractor].
     */
    interface PlayerView2 : PlacementView, PracticeNavigator {
        /**
         * Updates progress UI with the provided [elapsedTime] and [percentageElapsed].
         */
        fun setProgress(elapsedTime: Long, percentageElapsed: Double)
        fun setBuffering(isBuffering: Boolean)
        fun showTrack(trackSource: PlaybackSource, isActive: Boolean, elapsedTime: Long?, duration: Long, trackName: String, locked: Boolean)
        fun onPlaybackStarted()
        fun hideControls()
        fun showStopped()

        fun setPosition(position: Long)
    }

    /** Loads the track to be played. */
    interface TrackSourceLoader {
        /**
         * Called once per attach, after the lock state is refreshed, so the placement is shown or
         * hidden before the track appears.
         */
        suspend fun loadTrack(): PlaybackSourceInfo
    }

    /** Current active track to be played. */
    private var currentTrack: PlaybackSourceInfo? = null

    /** Whether the content is unlocked; null until the lock state has been checked. */
    @JvmField var isReady: Boolean? = null

    /**
     * Maximum playback position (in milliseconds) reached during the session.
     * Reported on detach and used for the five-minute analytics threshold.
     */
    @JvmField var maxPositionMs: Long = 0

    /** Flags and state for the current playback session. */
    private val stateHolder = PlaybackFlagsHolder()

    /** Tracks whether the "5-minute milestone" analytics event has been triggered. */
    private var fiveMinuteReached = false

    /** Tracks whether the "start playback" analytics event has been fired. */
    private var startReported = false

    /** Listener registered with [sessionBus]. */
    private val lifecycleListener = SubscriptionUpdateHandler(this) as () -> Unit

    /** Listener registered with [screenObserver]. */
    private val stateListener = AppStateChangeHandler(this)

    /** Current app lifecycle state (background/foreground). */
    @JvmField var lifecycleState: LifecycleState? = null

    /** Reset state action for the player. */
    object ResetStateAction : (Controller) -> Unit {
        override fun invoke(playerState: Controller) {
            // Used on detach so the next attach starts from a fresh playback state.
            playerState.reset()
        }
    }

    /** No-op action for the player. */
    object NoOpStateAction : (Controller) -> Unit {
        override fun invoke(playerState: Controller) {
            // No-op
        }
    }

    /** Clear state action for the player. */
    object ClearStateAction : (Controller) -> Unit {
        override fun invoke(playerState: Controller) {
            // Stops playback before clearing the running flag; used when a paused state is synced.
            playerState.start()
            playerState.setRunning(false)
        }
    }

    /**
     * Updates the freemium lock state for the current content.
     *
     * Records whether the content is unlocked, shows the placement for [spotId]
     * when it is locked and hides the placement otherwise.
     */
    suspend fun refreshLockState() {
        val lock = lockController.loadFreeContent()
        // Any availability other than LOCKED counts as unlocked.
        val locked = lock == AvailabilityState.LOCKED
        // Set before the track loads, so isReady is non-null by the time the view first shows the
        // track.
        isReady = !locked
        if (!locked) {
            view.detachWebpage()
        } else {
            view.showPlacement(spotId)
        }
    }

    /**
     * Unregisters the listeners, resets the playback state and reports
     * the furthest position reached for the current track.
     */
    override fun stop() {
        LifecycleObservers.unregister(stateListener)
        SubscriptionRepository.removeObserver(lifecycleListener)
        // Reset goes through the store rather than the view, so the shared playback state is
        // cleared even if the view is gone.
        stateStore.observeState(onChange = ResetStateAction, onSync = NoOpStateAction)
        // Launched before super.onDetach(), reading currentTrack and maxPositionMs as they stand
        // at detach; nothing is reported if the track never loaded.
        launchOnMain {
            currentTrack?.let {
                // Report the furthest position reached for the current track
                interactor.logPlayCompleted(maxPositionMs, it.duration)
            }
        }
        super.stop()
    }

    /**
     * Checks the content lock, loads the track, resets the progress display and syncs
     * the view with the current playback state; also registers the lifecycle and
     * subscription listeners.
     */
    override fun start() {
        // Buffering is turned off first; syncState turns it back on only when a track is shown.
        view.setBuffering(isBuffering = false)
        load {
            refreshLockState()
            val track = trackSource.loadTrack()
            val state = stateStore.currentState()
            currentTrack = track
            // Position zero gives remaining time equal to the full duration, e.g. duration 600000
            // shows 600000 left at 0.0.
            view.setProgress(
                elapsedTime = track.duration - 0,
                percentageElapsed = 0.toDouble() / track.duration.toDouble()
            )
            view.setPosition(position = 0)
            // A positive elapsed time means playback was already under way, so the start is marked
            // as reported to keep the start event from firing again.
            if (state.elapsedTime > 0L) {
                startReported = true
                view.onPlaybackStarted()
            }
            syncState(currentState = state)
        }
        // Listeners are registered right away, while the track still loads in the background.
        LifecycleObservers.register(stateListener)
        SubscriptionRepository.addObserver(lifecycleListener)
    }

    /**
     * Handles Android back button press.
     *
     * Passes a back navigation action to the playback state and always consumes the press.
     */
    override fun onBackPressed(): Boolean {
        val action = NavigationAction.BACK
        // The BACK action is stored as the pending session action, and the following sync routes
        // it through syncState.
        updateState(listener = { it.session = action })
        launchAsync {
            interactor.logHealthAction()
        }
        // Always true, so the back press never reaches the default handler.
        return true
    }

    /**
     * Applies [listener] to the playback state after recording the state's flags in [stateHolder],
     * and re-syncs the view when the synced state differs from the recorded one.
     */
    fun updateState(listener: (Controller) -> Unit) {
        // The flags are copied before listener runs, so stateHolder keeps the values from before
        // the change.
        stateStore.observeState(
            onChange = {
                val value = stateHolder.playbackState.value
                value.playing = it.isPaused
                value.position = it.elapsedTime
                value.track = it.session
                value.active = it.isActive
                listener(it)
            },
            onSync = {
                when (stateHolder.initialized && stateHolder.playbackState.value == it) {
                    // Skips a re-sync when the synced state equals the recorded one, which avoids
                    // redrawing the view with no change.
                    true -> Unit
                    false -> syncState(currentState = it)
                }
            }
        )
    }

    /**
     * Handles playback position updates.
     *
     * Updates the progress display and logs the first playback and the
     * five-minute milestone once each.
     */
    fun onPlaybackPositionUpdated(position: Long?) {
        // A null position is treated as zero, so it never triggers the start event.
        val pos = position ?: 0
        // Only the first positive position fires the start event; later updates skip it.
        if (pos > 0 && !startReported) {
            startReported = true
            view.onPlaybackStarted()
            launchAsync {
                interactor.logPlayStart()
            }
        }
        // Only moves forward, so seeking back never lowers the reported furthest position.
        if (pos > this.maxPositionMs) {
            this.maxPositionMs = pos
        }
        // 5 × 60000 = 300000 ms, or five minutes.
        val fiveMin = 5 * 60_000
        if (this.maxPositionMs >= fiveMin && !fiveMinuteReached) {
            fiveMinuteReached = true
            launchOnMain {
                interactor.logHealthAction()
            }
        }
        // Progress is ignored until the track has loaded, since the duration is needed for the
        // percentage.
        currentTrack?.let {
            view.setProgress(
                elapsedTime = (it.duration - pos),
                percentageElapsed = pos.toDouble() / it.duration
            )
            view.setPosition(position = pos)
        }

    }

    /**
     * Synchronizes the view with [currentState].
     *
     * Clears a paused state; otherwise shows the current track and handles a pending navigation action.
     */
    fun syncState(currentState: Controller) {
        // A paused state is cleared rather than shown, so the track is not displayed in this
        // branch.
        if (currentState.isPaused) {
            updateState(listener = ClearStateAction)
        } else {
            // Before the track has loaded there is nothing to show, so the sync stops here.
            val track = currentTrack ?: return
            view.setBuffering(isBuffering = true)
            view.showTrack(
                trackSource = track.source,
                isActive = currentState.isActive,
                elapsedTime = currentState.elapsedTime,
                duration = track.duration,
                trackName = track.title,
                locked = lifecycleState == LifecycleState.BACKGROUND
            )
            when (val action = currentState.session) {
                // No pending action means the session has ended, so the view finishes.
                null -> view.onFinish()
                else -> when {
                    isStandalone -> view.onNavigationAction(action)
                    else -> {
                        // Outside standalone mode the action is not forwarded; the state is
                        // re-synced and the play click is logged instead.
                        updateState(listener = NoOpStateAction)
                        launchOnMain {
                            PlayClickedCoroutine(this@AudioPlaybackInteractor).run()
                        }
                    }
                }
            }
        }
    }
}
