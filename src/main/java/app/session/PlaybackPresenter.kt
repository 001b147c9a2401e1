/*
 * Routes callbacks between a TrainingInteractor and the player presenter. Calls about playback
 * flow become changeState actions on the interactor. Display calls change one of three reused
 * state holders and post a binder that wraps it through presenter.addBindingAction. Progress
 * logging goes to the ProgressLogsPresenter child, whose interactor runs start, update and save
 * tasks with launchOnMain. A navigation action attaches at most one PendingTask child at a time,
 * and onFinish detaches it so that another can start.
 */
package app.session

import android.util.Log
import app.device.DisplayMode
import app.mvp.MvpRouter
import app.practice.NavigationAction
import app.progress.ProgressLogsPresenter
import app.progress.ProgressOnStartedTask
import app.progress.ProgressSaveTask
import app.progress.ProgressUpdateTask
import app.training.player.ControlsStateBinder
import app.training.player.PagerProgressUpdater
import app.training.player.PagerStepUpdater
import app.training.player.PlayPauseBinder
import app.training.player.ProgressBinder
import app.training.player.TimeLabelsBinder
import app.training.player.TrainingPlayerPresenter
import app.ui.callbacks.ContentCallbacks
import playback.PlaybackSource

class PlaybackPresenter(
    private val listener: ContentCallbacks,
    private val sessionManager: ProgressLogsPresenter,
    private val itemFactory: ((NavigationAction) -> ActionTarget)?,
) : MvpRouter<TrainingInteractor, TrainingPlayerPresenter>(), TrainingInteractor.TrainingView, TrainingPlayerPresenter.Host {

    /**
     * These state holders are changed in place, and the same instance is wrapped in a new binder
     * on every update.
     */
    private val generalState = GeneralState()
    private val playbackState = PlaybackState()
    /**
     * Set while a navigation task is attached as a child; onNavigationAction ignores new actions
     * until onFinish clears it.
     */
    private var pendingTask: PendingTask? = null
    /**
     * Created on the first setModel call; the segment, range and time-label updates do nothing
     * while it is null.
     */
    private var progressState: PlaybackProgress? = null

    init {
        addChild(sessionManager)
    }

    /**
     * The flag is stored in GeneralState.playing, which the controls binder reads through
     * isLocked.
     */
    override fun setLoaderVisible(transferring: Boolean) {
        generalState.playing = transferring
        presenter.addBindingAction(GENERAL_STATE, ControlsStateBinder(generalState))
    }

    /**
     * isPreviousEnabled reads back prevEnabled; nextEnabled is stored in muted, which
     * isNextEnabled returns.
     */
    override fun setPrevNextEnabled(prevEnabled: Boolean, nextEnabled: Boolean) {
        generalState.controlsEnabled = prevEnabled
        generalState.muted = nextEnabled
        presenter.addBindingAction(GENERAL_STATE, ControlsStateBinder(generalState))
    }

    /**
     * Order matters here: the view gets the paused value from before this call, and only then is
     * paused overwritten with the fullscreen flag.
     */
    override fun setFullscreen(fullscreen: Boolean) {
        interactor.let { interactor ->
            interactor.view.setKeepScreenOn(interactor.paused)
            interactor.paused = fullscreen
        }
    }

    /**
     * The advance-or-finish action reports through reachedEnd whether the end was reached. The
     * first time that happens, detached is set so later calls only log, and durationMs goes to
     * updatePlaybackPosition before the view's setBusy gets the paused flag.
     */
    override fun setDuration(durationMs: Long?) {
        interactor.let { interactor ->
            Log.d(interactor.tagProvider(), "onPlaybackCompleted: $durationMs${if (interactor.detached) ", already completed" else ""}")

            // Serves as an out-parameter for the action and is read straight after changeState
            // returns.
            val reachedEnd = kotlin.jvm.internal.Ref.BooleanRef()
            interactor.changeState(AdvanceOrFinishAction(interactor, reachedEnd))
            if (reachedEnd.element && !interactor.detached) {
                interactor.detached = true
                interactor.updatePlaybackPosition(durationMs)
                interactor.view.setBusy(interactor.paused)
            }
        }
    }

    override fun onCompleted() {
        interactor.let { interactor ->
            interactor.changeState(TogglePlayingAction(interactor))
        }
    }

    /**
     * The controlsEnabled argument is stored as playing and enabled as controlsEnabled; the log
     * line uses the state's toString.
     */
    override fun showSegment(playbackSource: PlaybackSource, controlsEnabled: Boolean, seekMillis: Long?, enabled: Boolean) {
        playbackState.let { state ->
            state.playing = controlsEnabled
            state.source = playbackSource
            state.position = seekMillis
            state.controlsEnabled = enabled

            presenter.let { presenter ->
                Log.d(presenter.logTagProvider(), "setPlaybackState: $state")
                presenter.addBindingAction(PLAYBACK_STATE, PlayPauseBinder(state, presenter))
            }
        }
    }

    override fun resetPlayback() {
        interactor.let { interactor ->
            interactor.changeState(DecrementCountAction.INSTANCE)
        }
    }

    override fun setPosition(positionMs: Long?) {
        interactor.let { interactor ->
            Log.d(interactor.tagProvider(), "onPlaybackPositionNeedsPreserving: $positionMs")
            interactor.changeState(SetValueAction(positionMs))
        }
    }

    override fun setBufferedPosition(bufferedMs: Long?) {
        interactor.let { interactor ->
            interactor.updatePlaybackPosition(bufferedMs)
        }
    }

    override fun pausePlayback() {
        listener.primaryScreen()
    }

    override fun setPlayerMode(enabled: DisplayMode) {
        listener.onEvent(enabled)
    }

    override fun onFirstSegment() {
        listener.onNetworkChanged()

        sessionManager.interactor.let { interactor ->
            Log.d(interactor.tagProvider() as String, "onStarted")
            interactor.launchOnMain(ProgressOnStartedTask(interactor))
        }
    }

    /**
     * Sets the navigation target to FINISH, then passes the current paused flag to
     * setKeepScreenOn.
     */
    override fun startPlayback() {
        interactor.let { interactor ->
            interactor.changeState(SetTargetAction(NavigationAction.FINISH))
            interactor.view.setKeepScreenOn(interactor.paused)
        }
    }

    override fun stopPlayback() {
        interactor.let { interactor ->
            interactor.changeState(AdvanceStepAction(interactor))
        }
    }

    /**
     * When the task starts, it clears pending state, marks the interactor detached and passes
     * paused to setPlaying2. When it stops, it runs a clear-if-matches action.
     */
    override fun onNavigationAction(item: NavigationAction) {
        val itemActionImpl = object : PendingTask.Listener {
            override fun onStart() {
                interactor.let { interactor ->
                    interactor.changeState(ClearPendingAction.INSTANCE)
                    interactor.detached = true
                    interactor.view.setPlaying2(interactor.paused)
                }
            }

            override fun onStop() {
                interactor.let { interactor ->
                    interactor.changeState(ClearIfMatchesAction(interactor))
                }
            }
        }

        // Only one task runs at a time; if itemFactory is null, create receives null as the
        // target.
        if (pendingTask == null) {
            pendingTask = TaskFactory.create(itemActionImpl, itemFactory?.invoke(item))
                .also { addChild(it) }
        }
    }

    override fun setKeepScreenOn(paused: Boolean) {
        sessionManager.interactor.let { interactor ->
            interactor.launchOnMain(ProgressSaveTask(interactor, false, null, paused))
        }
    }

    /**
     * Turns the pager position into the phase's own index, and does nothing when the model is
     * missing or the position is out of range. While the current state is playing, the step
     * changes at once; otherwise it is kept in pendingStep.
     */
    override fun setPage(pagerItem: Int) {
        interactor.let { interactor ->
            Log.d(interactor.tagProvider(), "onNavigatedToPhase: $pagerItem")
            val index = interactor.model?.phases?.getOrNull(pagerItem)?.index
            if (index != null) {
                val currentState = interactor.currentState

                if (currentState != null && currentState.isPlaying()) {
                    interactor.changeState(SetStepAction(index))
                } else {
                    interactor.pendingStep = index
                }
            }
        }
    }

    override fun showLoadState(finishMode: LoadState) {
        generalState.finishMode = finishMode
        presenter.addBindingAction(GENERAL_STATE, ControlsStateBinder(generalState))
    }

    /**
     * Completes logging with onDismiss as the callback; setPlaying2 does the same with onRetry.
     */
    override fun setBusy(paused: Boolean) {
        sessionManager.completeLogging({ listener.onDismiss() }, paused)
    }

    override fun setPlaying(mode: Boolean) {
        interactor.let { interactor ->
            Log.d(interactor.tagProvider(), "onPlaybackModeChanged: $mode")
            interactor.changeState(SetPlayingAction(mode))
        }
    }

    /**
     * Sets the volume on one segment when the index is valid, but posts the step updater for any
     * index once progress exists.
     */
    override fun updateSegmentProgress(pagerItem: Int, volume: Double, delayMs: Long, delayTill: Int?) {
        progressState?.let { progressState ->
            progressState.segments.getOrNull(pagerItem)?.let { segment ->
                segment.volumeLevel = volume.toFloat()
            }
            presenter.let { presenter ->
                presenter.addBindingAction(
                    "updateItem",
                    PagerStepUpdater(progressState, pagerItem, presenter, delayMs, delayTill)
                )
            }
        }
    }

    override fun updatePlayback(item: PhaseModel, positionMs: Long, startTime: Long) {
        sessionManager.let { presenter ->
            presenter.interactor.let { interactor ->
                interactor.launchOnMain(ProgressUpdateTask(interactor, startTime, item, positionMs))
            }
        }
    }

    /**
     * The progress object is built only once, from the first call's phases, itemsCount and
     * startTime. Later calls only move currentIndex, so new phases or counts are ignored. Each
     * segment's startMillis comes from the frame's durationMs.
     */
    override fun setModel(currItem: Int, phases: Array<VideoFrame>, itemsCount: Int, startTime: Long) {
        val state = progressState
            ?: PlaybackProgress(
                Array(phases.size) { index ->
                    phases[index].let { item ->
                        PlaybackProgress.Segment(item.durationMs, item.path, item.preview, item.count, item.enabled)
                    }
                },
                itemsCount,
                startTime,
            ).also { progressState = it }
        state.currentIndex = currItem
        presenter.let { presenter ->
            Log.d(presenter.logTagProvider(), "setProgressState: currItem=${state.currentIndex}")
            presenter.addBindingAction(PROGRESS_STATE, ProgressBinder(state, presenter))
        }
    }

    /**
     * Integer division after adding 30000 rounds to the nearest minute: state.startTime 600000,
     * startTime 90000 and enabled null give (510000 + 30000) / 60000 = 9.
     */
    override fun setPosition(startTime: Long, enabled: Long?) {
        progressState?.let { state ->
            presenter.let { presenter ->
                // remaining time rounded to whole minutes
                val elapsedMin = ((state.startTime - startTime + (enabled ?: 0) + (1000 * 30)) / 60_000).toInt()
                presenter.addBindingAction(
                    "updateCurrentProgress",
                    TimeLabelsBinder(elapsedMin, state.lazyDuration.value, presenter, enabled, startTime)
                )
            }
        }
    }

    override fun setPlaying2(complete: Boolean) {
        sessionManager.completeLogging({ listener.onRetry() }, complete)
    }

    /**
     * The range is inclusive and indices outside the segments are skipped; the range updater is
     * posted even when min exceeds max.
     */
    override fun animateSegments(min: Int, max: Int, volume: Double) {
        val level = volume.toFloat()

        progressState?.let { progressState ->
            for (index in min..max) {
                progressState.segments.getOrNull(index)?.let { segment ->
                    segment.volumeLevel = level
                }
            }
            presenter.let { presenter ->
                presenter.addBindingAction(
                    "updateRange",
                    PagerProgressUpdater(presenter, progressState, min, max)
                )
            }
        }
    }

    /**
     * Detaches the task and clears the field so that the next navigation action can create a new
     * one.
     */
    override fun onFinish() {
        removeChild(pendingTask)
        pendingTask = null
    }

    /**
     * Binding keys for the three state binders; the one-off updates use literal keys instead.
     */
    private companion object {
        const val GENERAL_STATE = "GeneralState"
        const val PLAYBACK_STATE = "PlaybackState"
        const val PROGRESS_STATE = "ProgressState"
    }

    /**
     * Getter mapping: isPreviousEnabled reads controlsEnabled, isNextEnabled reads muted, getStep
     * reads finishMode and isLocked reads playing.
     */
    private class GeneralState : TrainingPlayerPresenter.ControlsState {
        var playing = false
        var controlsEnabled = false
        var muted = false
        var finishMode = LoadState.NONE

        override fun isPreviousEnabled() = controlsEnabled
        override fun isNextEnabled() = muted
        override fun getStep() = finishMode
        override fun isLocked() = playing
    }

    private class PlaybackState : TrainingPlayerPresenter.PlaybackState {
        var playing: Boolean = false
        var source: PlaybackSource? = null
        @JvmField var position: Long? = null
        override fun getPosition() = position
        var controlsEnabled: Boolean = false

        override fun isControlsEnabled(): Boolean = controlsEnabled
        override fun isPlaying(): Boolean = playing
        override fun getMedia(): PlaybackSource? = source

        override fun toString() = "PresenterPlaybackState{playing=$playing, pos=$position, controlsEnabled=$controlsEnabled, source=$source}"
    }

    /**
     * Holds the segment list and a current index; the lazy values are computed once, on first
     * read, and never refreshed.
     */
    class PlaybackProgress(
        val segments: Array<Segment>,
        private val totalCount: Int,
        val startTime: Long,
    ) : TrainingPlayerPresenter.TrainingProgress {
        var currentIndex = 0
        private val segmentCount = segments.size
        /**
         * Holds startMillis for enabled segments only, so its length can be smaller than
         * getStepCount.
         */
        private val lazyPositions = lazy { segments.filter(Segment::enabled).map(Segment::startMillis).toTypedArray() }
        /**
         * Rounds startTime to whole minutes; for example, 1770000 ms gives (1770000 + 30000) /
         * 60000 = 30.
         */
        val lazyDuration = lazy { ((startTime + 1000 * 30) / 60_000).toInt() }

        override fun getCurrentStep() = getStepAt(currentIndex)
        override fun getTotalSteps() = totalCount

        /**
         * Scans the positions after currentIndex, with an exclusive upper bound, and returns the
         * first enabled segment, or null when none follows.
         */
        override fun getNextStep() =
            (currentIndex + 1..<segmentCount).firstNotNullOfOrNull { index ->
                if (segments[index].enabled) segments[index]
                else null
            }

        override fun getStepAt(index: Int) = segments.getOrNull(index)
        override fun getStepTimes() = lazyPositions.value
        override fun getStepIndex() = currentIndex
        override fun getStepCount() = segmentCount

        /**
         * volumeLevel starts at 0, and the presenter's segment and range updates change it in
         * place.
         */
        class Segment(val startMillis: Long, @JvmField val url: String, val preview: String, val index: Int, val enabled: Boolean) {
            var volumeLevel = 0f
            fun getVolume() = volumeLevel
        }
    }

}
