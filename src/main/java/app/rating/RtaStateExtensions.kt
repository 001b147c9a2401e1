package app.rating

import android.content.Context
import android.util.Log
import app.context.AppContextProvider
import app.storage.JsonUtils

/**
 * RtaState is a Kotlin data class compiled to Java: its Kotlin callers copy it with named
 * arguments, which the Java class's static copy(state, ..., mask) does not take.
 */
internal fun RtaState.copy(
	step: RtaStep? = this.step,
	lastShownTime: Long? = this.lastShownTime,
	triggerCounter: Int = this.triggerCounter,
	directedToStore: Boolean = this.directedToStore,
): RtaState = RtaState(step, lastShownTime, triggerCounter, directedToStore)

/** The application context the trigger reads its preferences from. */
internal val TriggerAction.context: Context?
	get() = AppContextProvider.context

/** Logs a debug line under the receiver's identity. */
internal fun Any.logD(message: String) {
	Log.d(JsonUtils.identityString(this), message)
}
