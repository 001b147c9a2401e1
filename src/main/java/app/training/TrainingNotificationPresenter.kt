package app.training

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.view.View
import androidx.core.app.NotificationCompat
import app.context.AppContextProvider
import app.device.BooleanValue
import app.device.PermissionRequest
import app.helpcenter.NotificationHelper
import app.mvp.MvpRouter
import app.practice.NavigationAction
import app.ui.callbacks.ContentCallbacks
import app.viewbinding.PracticeGaitBinding
import dialog.DialogAction
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.common.services.LocationTrackerService
import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoBlockLayout
import verv.health.fitness.workout.weight.loss.common.ui.view.TrainingInfoLayout

/**
 * The run screen's router (app/gait GaitActionFactory.createTertiary): the interactor's view, and
 * the listener of the screen's buttons, pager and hold-to-unlock. The run's texts go to the tracking
 * service's ongoing notification, the goal reached to its own (id 1234, which TrainingPresenter
 * cancels when the screen goes); a run that ends (finish or back) is handed to the practice flow:
 * finish to the next stage (the post-run summary), back to the previous one.
 */
class TrainingNotificationPresenter(
    private val listener: ContentCallbacks,
    private val practiceType: String,
    private val session: TrainingSessionContext,
    private val finishEvents: PaceStreamMapper
) : MvpRouter<GaitTrainingInteractor, TrainingPresenter>(),
    GaitTrainingInteractor.GaitTrainingView,
    TrainingPresenter.TrainingListener {

    /** The phases last shown (their exercise types pick the phase sounds). */
    private var phases: List<TrainingUiState.GaitIntervalSummary> = emptyList()

    /** The state last shown needs location (its access or the location services are missing). */
    private var needLocation = false

    private fun update(key: String, action: (PracticeGaitBinding) -> Unit) {
        presenter.addBindingAction(key) { binding -> action(binding as PracticeGaitBinding) }
    }

    private fun notify(content: NotificationContent) {
        val context = AppContextProvider.context
        val manager = NotificationHelper.notificationManager(context)
        val channelId = context.getString(R.string.location_notification_channel_id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(channelId,
                context.getString(R.string.location_notification_channel_name), NotificationManager.IMPORTANCE_HIGH))
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setContentTitle(content.title)
            .setContentText(content.message)
            .setSmallIcon(R.drawable.notification_icon_bw)
            .setOnlyAlertOnce(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    // The interactor's view.

    /** The goal is reached: the notification says so. */
    override fun showResult(snapshot: NotificationContent) = notify(snapshot)

    /** The run's current phase and time or distance, in the tracking service's notification. */
    override fun showPhase(snapshot: NotificationContent) = LocationTrackerService.notificationEvents.emit(snapshot)

    override fun showStep(step: Int, workoutId: Boolean) {
        if (step >= 0) update("step") { it.pager.setCurrentItem(step, workoutId) }
    }

    override fun hideLoading() = update("loading") { it.pager.visibility = View.VISIBLE }

    override fun showProgress(current: Int, total: Int) = update("progress") {
        it.nextValue.text = it.root.context.getString(R.string.training_circle_step_number_from_total, current, total)
    }

    /** The run ended: finish goes on to the post-run summary, back returns to the pre-run screen. */
    override fun showBackAction(action: NavigationAction) {
        presenter.sessionTimer.play(presenter.completionSound)
        // The finish alert's event: the run ended for this reason (no dialog asks here).
        finishEvents(action).handleAction(DialogAction.POSITIVE)
        when (action) {
            // A finished run goes on past the practice's stand-by stage (feedback, the summary).
            NavigationAction.FINISH -> { listener.onNetworkChanged(); listener.onDismiss() }
            NavigationAction.BACK -> listener.primaryScreen()
        }
    }

    override fun setLocked(locked: Boolean) = update("lock") {
        it.unlockGroup.visibility = if (locked) View.VISIBLE else View.GONE
    }

    override fun updateDisplay(state: TrainingUiState) {
        phases = state.intervals
        // The state's names are the mapper's: isGpsEnabled asks for location, isPaused is "started",
        // isSaved the lock, elapsed the phase, isSynced the finished run.
        setLocked(state.isSaved)
        setTracking(state.isPaused)
        update("display") { binding ->
            // The first state that needs location asks for it; the GPS icon asks again.
            if (state.isGpsEnabled && !needLocation) onSettingsRequested()
            needLocation = state.isGpsEnabled
            binding.gpsState.setOnClickListener { onSettingsRequested() }
            binding.gpsState.setSignalAccuracy(state.gpsQuality)
            binding.trainingBtnFinish.visibility = if (state.isSynced || state.isPaused) View.VISIBLE else View.GONE
            val summary = state.summary
            val info = binding.trainingInfo.binding
            TrainingInfoBlockLayout.bindInfo(info.quaternaryView as TrainingInfoLayout, summary.currentPace, summary.isPaceVisible, null)
            TrainingInfoBlockLayout.bindInfo(info.secondaryView as TrainingInfoLayout, summary.totalCalories, summary.isCaloriesVisible, null)
            // The goal's own figure (a run by time its time, by distance its distance) is the
            // phase ring's: the mapper gives that slot no text, and it is hidden.
            bindOrHide(info.tertiaryView as TrainingInfoLayout, summary.distanceText, summary.isDistanceVisible, summary.distanceUnits)
            bindOrHide(info.quinaryView as TrainingInfoLayout, summary.elapsedText, true, null)
            val adapter = presenter.phaseAdapter
            if (adapter.items.size != state.intervals.size) {
                adapter.items.clear()
                state.intervals.mapTo(adapter.items) { config(it, false) }
                adapter.notifyDataSetChanged()
            }
            TrainingPresenter.updateAdapterItems(presenter, state.elapsed, state.intervals, !state.isPaused)
            if (state.elapsed >= 0 && binding.pager.currentItem != state.elapsed) {
                binding.pager.setCurrentItem(state.elapsed, true)
            }
        }
    }

    override fun setTracking(tracking: Boolean) = update("tracking") {
        it.trainingBtnStart.setText(if (tracking) R.string.training_button_pause else R.string.training_button_start)
    }

    override fun onGaitThresholdReached() {
    }

    override fun showError() {
    }

    override fun clearDisplay() = update("clear") {
        presenter.phaseAdapter.items.clear()
        presenter.phaseAdapter.notifyDataSetChanged()
    }

    /** A resumed run plays the current phase's sound. */
    override fun setPhaseLabel(phase: Int, tracking: Boolean) {
        if (tracking) playPhaseSound(phase - 1)
    }

    override fun showPhaseChange(from: Int, to: Int) = playPhaseSound(to)

    private fun playPhaseSound(index: Int) {
        val type = phases.getOrNull(index)?.gaitInterval ?: return
        presenter.speedPhaseSounds[type]?.let { presenter.sessionTimer.play(it) }
    }

    // The screen's listener.

    override fun onSessionPaused() = onSecondaryClick()

    override fun onPhaseSelected(booleanValue: BooleanValue) = setLock(booleanValue.value)

    override fun onSessionStarted() = onSecondaryClick()

    override fun onPageChanged(i: Int) {
        interactor.launch { interactor.onPhaseChanged(i) }
    }

    /** Location access first (its answer reloads the screen), then the location settings. */
    override fun onSettingsRequested() {
        val activity = presenter.viewAccessor.activity ?: return
        if (PermissionRequest(LOCATION_PERMISSIONS, LOCATION_REQUEST_CODE).checkOrRequest(activity)) {
            presenter.requestLocationSettings()
        }
    }

    /** Location access or settings may have changed: the interactor loads its state again. */
    override fun refreshData() {
        interactor.start()
    }

    override fun onSessionFinished() = onTertiaryClick()

    override fun onTimerTick() {
    }

    override fun onPrimaryClick() = setLock(true)

    /** Without location the run can't be tracked: Start asks for it instead. */
    override fun onSecondaryClick() {
        if (needLocation) onSettingsRequested() else interactor.launch { interactor.onPauseClicked() }
    }

    override fun onTertiaryClick() {
        interactor.changeState(FinishStateReducer(NavigationAction.FINISH))
    }

    override fun onUnlock() = setLock(false)

    private fun setLock(locked: Boolean) {
        interactor.changeState { it.copy(lock = locked) }
    }

    private fun bindOrHide(slot: TrainingInfoLayout, text: String?, enabled: Boolean, units: String?) {
        if (text != null) TrainingInfoBlockLayout.bindInfo(slot, text, enabled, units) else slot.visibility = View.GONE
    }

    private fun config(item: TrainingUiState.GaitIntervalSummary, inactive: Boolean) =
        PhaseProgressConfig(item.gaitInterval, item.progress, item.value, item.units, item.goalValue, item.colorAttr, inactive)

    companion object {
        /** The goal's notification's id; TrainingPresenter.onDetach cancels the same id. */
        const val NOTIFICATION_ID = 1234

        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        private const val LOCATION_REQUEST_CODE = 998
    }
}
