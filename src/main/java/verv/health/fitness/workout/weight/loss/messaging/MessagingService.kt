/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages are logged, then checked for a
 * subscription-cancelled flag. Refreshed tokens are passed to the token API. Both paths start
 * their async work in one service-wide coroutine scope, using a handler that reports failures and
 * NonCancellable so the work is not dropped if the scope's job is cancelled.
 */
package verv.health.fitness.workout.weight.loss.messaging

import android.util.Log
import app.storage.JsonUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import coroutine.CoroutineDispatchers
import messaging.CancelDelayHolder
import messaging.RestFCMTokenApiImpl
import reporting.ErrorReporter
import java.lang.reflect.Field
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable

class MessagingService : FirebaseMessagingService() {

    /**
     * Sends any uncaught exception from a launched coroutine to ErrorReporter. It acts both as the
     * context element keyed by CoroutineExceptionHandler and as the handler itself.
     */
    class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorReporter.report(exception)
        }
    }

    /**
     * In a context sum the later element with the same key wins, so the scope keeps the
     * SupervisorJob and immediate dispatcher passed in through let. The supervisor means one
     * failed launch does not cancel the others.
     */
    private val serviceScope = (SupervisorJob() + CoroutineDispatchers.defaultDispatcher.immediate).let { context ->
        CoroutineScope(SupervisorJob() + CoroutineDispatchers.defaultDispatcher.immediate + context)
    }
    private val exceptionHandler = LoggingExceptionHandler()
    private val tokenRepository = RestFCMTokenApiImpl()
    private val tagProvider = { JsonUtils.identityString(this) }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message body is read from its declared field "c" by reflection. If the lookup or
        // access throws, the log shows toString and the exception instead, so logging cannot abort
        // handling.
        Log.d(
            tagProvider(),
            "onMessageReceived: ${try {
                val delayedData: Field = RemoteMessage::class.java
                    .getDeclaredField("c")
                delayedData.isAccessible = true
                "${JsonUtils.identityString(remoteMessage)}(${(delayedData.get(remoteMessage)?.toString())})"
            } catch (e: Exception) {
                "$remoteMessage: $e"
            }}"
        )
        val data = remoteMessage.data
        // Only an exact "true"/"false" (case-insensitive, trimmed) is recognised
        val subscriptionCancelled = when (data["subscription_cancelled"]?.trim()?.lowercase()) {
            "true" -> true
            "false" -> false
            else -> null
        }
        // A missing or unrecognised value gives null, which is treated the same as "false". For
        // example, " TRUE " trims and lowercases to "true" and triggers the emit.
        if (subscriptionCancelled == true) {
            Log.d(tagProvider(), "onMessageReceived: catch SUBSCRIPTION_CANCELED")
            // Emits the current time into CancelDelayHolder's timer. A failure is reported to
            // ErrorReporter rather than thrown.
            serviceScope.launch(exceptionHandler + NonCancellable) {
                CancelDelayHolder.get().timer.emit(System.currentTimeMillis())
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(tagProvider(), "onNewToken: $token")
        serviceScope.launch(exceptionHandler + NonCancellable) {
            tokenRepository.updateToken(token)
        }
    }
}
