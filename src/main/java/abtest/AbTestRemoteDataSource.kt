/*
 * Fetches and activates Firebase Remote Config and turns the result into an optional
 * ContentService holding every key's string value. The Task callback is bridged into the suspend
 * function through RemoteConfigCompleteListener. A true task result yields a Box with the model. A
 * false result, or any exception, yields an empty ValueHolder, and only the exception is reported.
 */
package abtest

import app.data.Box
import common.Maybe as Optional
import app.data.ValueHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import reporting.ErrorReporter
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import com.google.android.gms.tasks.Continuation as TaskContinuation

class AbTestRemoteDataSource {

    suspend fun get(): Optional<ContentService> {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // The coroutine stays suspended until the listener resumes it, and a failed task
            // resumes it with an exception that the catch below handles.
            val isSuccess = suspendCoroutine<Boolean> {
                remoteConfig.fetchAndActivate()
                    .continueWith(RemoteConfigCompleteListener(continuation = it))
            }
            if (isSuccess) {
                // All keys from the activated and the default configs
                val keys = remoteConfig.getKeysByPrefix("")

                // Each key is mapped to its string value, so a config with keys a and b becomes a
                // two-entry map.
                val model = ContentService(keys.associateWith { remoteConfig.getString(it) })

                return Box(model)
            } else {
                return ValueHolder()
            }
        } catch (ex: Exception) {
            ErrorReporter.report(Exception("Failed to get config", ex))
            return ValueHolder()
        }
    }

    class RemoteConfigCompleteListener(private val continuation: Continuation<Boolean>) : TaskContinuation<Boolean, Unit> {
        override fun then(task: Task<Boolean>) {
            // task.result throws if the task failed; that exception resumes the coroutine as a
            // failure.
            continuation.resumeWith(runCatching { task.result })
        }
    }

}
