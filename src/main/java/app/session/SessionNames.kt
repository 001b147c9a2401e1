package app.session

import android.app.AlertDialog
import app.mvp.AppViewAccessor
import app.mvp.Attachable
import app.mvp.BaseInteractor
import app.mvp.Interactor
import app.progress.ProgressOnStartedTask
import app.progress.ProgressSaveTask
import app.progress.ProgressUpdateTask
import app.storage.JsonUtils
import dialog.ActionHandler
import dialog.DialogAction
import kotlinx.coroutines.CoroutineScope
import playback.PlaybackSource
import verv.health.fitness.workout.weight.loss.R

/*
 * Names the session code and the practices' training repositories give to classes of the build,
 * and the small pieces they call that the tree lacks.
 */

/** The practices' training repositories extend the session's model repository under this name. */
typealias TrainingPlaylistRepository = TrainingModelRepository

/** What the player's navigation factory gives for a finish: the finish dialog's handler. */
typealias ActionTarget = ActionHandler

internal fun Any.identityString(): String = JsonUtils.identityString(this)

/** A custom segment as the fitness repository builds it (named arguments). */
fun CustomSegment(title: String, playlistUri: PlaybackSource, duration: Long, imageUrl: String, met: Float) =
    CustomSegment(playlistUri, duration, title, imageUrl, met)

/** A custom segment as the yoga repository builds it (named arguments). */
fun CustomSegment(met: Float, url: PlaybackSource, durationMillisecond: Long, title: String, posterUrl: String) =
    CustomSegment(url, durationMillisecond, title, posterUrl, met)

/** An exercise segment as the fitness repository builds it (named arguments). */
fun ExerciseSegment(title: String, playlistUri: PlaybackSource, duration: Long, imageUrl: String) =
    ExerciseSegment(playlistUri, duration, title, imageUrl)

/** An exercise segment as the yoga repository builds it (named arguments). */
fun ExerciseSegment(url: PlaybackSource, title: String, durationMillisecond: Long, posterUrl: String) =
    ExerciseSegment(url, durationMillisecond, title, posterUrl)

private fun block(body: suspend () -> Unit): suspend CoroutineScope.() -> Unit = { body() }

@Suppress("UNCHECKED_CAST")
private fun BaseInteractor.launchBlock(body: suspend () -> Unit) =
    launchOnMain((block(body) as Any) as Function2<Any?, Any?, Any?>)

internal fun BaseInteractor.launchOnMain(task: ProgressOnStartedTask) = launchBlock { task.invoke() }

internal fun BaseInteractor.launchOnMain(task: ProgressSaveTask) = launchBlock { task.invoke() }

internal fun BaseInteractor.launchOnMain(task: ProgressUpdateTask) = launchBlock { task.invoke() }

/**
 * The finish confirmation of the player (FINISH_ALERT), a child of the player's router while it is
 * open: the user's answer goes to the target (which logs it), then to the listener: finishing
 * (POSITIVE) to onStart, staying (NEGATIVE, or the dialog closed) to onStop.
 */
class PendingTask(private val listener: Listener, private val target: ActionTarget?) : Attachable {

    private var dialog: AlertDialog? = null

    interface Listener {
        fun onStart()

        fun onStop()
    }

    /** Asks over the activity that shows the player; the answer goes to onAction. */
    override fun attach() {
        (target as? Interactor)?.start()
        val activity = AppViewAccessor.getActivity() ?: return
        dialog = AlertDialog.Builder(activity)
            .setTitle(R.string.k9_finish_alert_title)
            .setMessage(R.string.k9_finish_alert_message)
            .setPositiveButton(R.string.k9_finish_alert_finish) { _, _ -> onAction(DialogAction.POSITIVE) }
            .setNegativeButton(R.string.k9_finish_alert_continue) { _, _ -> onAction(DialogAction.NEGATIVE) }
            .setOnCancelListener { onAction(DialogAction.NEGATIVE) }
            .show()
    }

    override fun detach() {
        dialog?.setOnCancelListener(null)
        dialog?.dismiss()
        dialog = null
        (target as? Interactor)?.stop()
    }

    fun onAction(action: DialogAction) {
        target?.handleAction(action)
        if (action == DialogAction.POSITIVE) listener.onStart() else listener.onStop()
    }
}

object TaskFactory {
    fun create(listener: PendingTask.Listener, target: ActionTarget?) = PendingTask(listener, target)
}
