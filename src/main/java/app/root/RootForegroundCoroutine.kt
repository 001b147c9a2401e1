/*
 * When the app is coming to the foreground, increments the stored session number, logs it and
 * reports it as an analytics user property, then runs the block in either case.
 */
package app.root

import android.util.Log
import app.analytics.SessionProperty

suspend fun RootForegroundCoroutine(comingToForeground: Boolean, interactor: RootInteractor, block: suspend () -> Unit) {
    if (comingToForeground) {
        val newSessionNumber = interactor.configRepository.increaseSessionNumber()
        Log.d(interactor.appStateObserver.tag(), "handleComingToForeground: sessionNumber=$newSessionNumber")
        interactor.analytics.logUserProperty(SessionProperty(newSessionNumber))
    }

    block()
}
