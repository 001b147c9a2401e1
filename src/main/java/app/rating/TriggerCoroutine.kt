/*
 * Decides whether to show the rating prompt. When the remote config flag allows it and the app.rta
 * preferences do not yet mark it as shown, it sets that mark and moves the repository state to
 * RATE, stamped with the current time.
 */
package app.rating

import android.content.Context
import android.util.Log
import app.remoteconfig.RemoteConfigInit
import kotlinx.coroutines.CoroutineScope

internal suspend fun TriggerAction.trigger(scope: CoroutineScope) {
	val repository = source
	val remoteConfig = RemoteConfigInit.get().remoteConfig
	if (!remoteConfig.getBoolean("REVIEW_POPUP_enabled")) {
		scope.logD("Firebase config disable RTA")
		return
	}
	
	val state = repository.getState()
	
	val sharedPreferences =
		context?.getSharedPreferences("app.rta", Context.MODE_PRIVATE)
	// A null context reads as not shown, so the prompt is still triggered but the mark is not
	// saved.
	val isShown = sharedPreferences?.getBoolean("is_shown", false) ?: false
	// The prompt is triggered only once
	if (!isShown) {
		context?.getSharedPreferences("app.rta", Context.MODE_PRIVATE)
			?.edit()?.putBoolean("is_shown", true)?.apply()
		
		logD("proceed: $state")
		val newState = state.copy(
			step = RtaStep.RATE,
			lastShownTime = System.currentTimeMillis(),
		)
		repository.setState(newState)
	}
}
