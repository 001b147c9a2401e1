/*
 * Runs the callback once, delayMillis after schedule; schedule does nothing while posted is set,
 * and posted stays set after the run until cancel clears it.
 */
package app.provider

import android.os.Handler
import android.os.Looper

class Debouncer(private val delayMillis: Long, private val callback: () -> Unit) {
    private var posted = false
    /**
     * Construction needs a thread with a Looper, or the !! throws.
     */
    private val handler = Handler(Looper.myLooper()!!)
    private val runnable = TimeoutRunnable()

    fun schedule() {
        if (!posted) {
            posted = true
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(runnable, delayMillis)
        }
    }

    fun cancel() {
        posted = false
        handler.removeCallbacks(runnable)
    }

    private inner class TimeoutRunnable : Runnable {
        override fun run() {
            callback.invoke()
        }
    }
}
