package app.provider

import android.os.Handler
import android.os.Looper

class DebounceCore(private val delayMillis: Long, private val callback: () -> Unit) {
    var posted = false
    val handler = Handler(Looper.myLooper()!!)
    val runnable: Runnable = DebounceCoreRunnable()

    // Runs the callback every delayMillis from now, until stop.
    fun run() {
        posted = true
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, delayMillis)
    }

    fun stop() {
        posted = false
        handler.removeCallbacksAndMessages(null)
    }

    // Re-posts itself after each run for as long as posted stays set.
    private inner class DebounceCoreRunnable : Runnable {

        // Runs the callback, then reschedules while posted is true or clears the queue.
        override fun run() {
            callback.invoke()
            if (posted) {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(runnable, delayMillis)
            } else {
                handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
