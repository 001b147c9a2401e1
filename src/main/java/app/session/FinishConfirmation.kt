package app.session

import android.app.AlertDialog
import app.mvp.AppViewAccessor
import dialog.DialogAction
import verv.health.fitness.workout.weight.loss.R

/**
 * The finish confirmation a player's PendingTask shows while it is open (the tree lacks the dialog
 * the decompiled code built): a question in the activity of the root view, whose buttons give the
 * answer (yes POSITIVE, no NEGATIVE, closed by back NEUTRAL). Null while no activity is shown.
 */
internal fun showFinishConfirmation(answer: (DialogAction) -> Unit): AlertDialog? {
    val activity = AppViewAccessor.getActivity() ?: return null
    return AlertDialog.Builder(activity)
        .setMessage(R.string.player_finish_alert_message)
        .setPositiveButton(R.string.player_finish_alert_yes) { _, _ -> answer(DialogAction.POSITIVE) }
        .setNegativeButton(R.string.player_finish_alert_no) { _, _ -> answer(DialogAction.NEGATIVE) }
        .setOnCancelListener { answer(DialogAction.NEUTRAL) }
        .show()
}
