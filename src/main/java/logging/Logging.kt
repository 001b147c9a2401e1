package logging

import android.util.Log

/*
 * Log lines of the billing code: a message under the caller's tag, and an error under the app's.
 */

fun logMessage(tag: String, message: String) {
    Log.d(tag, message)
}

fun logError(message: String) {
    Log.e("App", message)
}
