package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates asynchronous [Handler]s, starting with one for the main looper.
 */
object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    val mainDispatcher: DetailsInteractor?

    /**
     * Any failure while building the wrapper is swallowed, so loading this object never throws
     * from here.
     */
    init {
        // Wraps the main-looper handler; stays null when it cannot be created.
        mainDispatcher = runCatching {
            val mainLooper = Looper.getMainLooper()
            DetailsInteractor(createHandler(mainLooper))
        }.getOrNull()
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The public createAsync factory is reached reflectively, so it must exist on the
            // running platform from P onward.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            try {
                // Before P, the hidden constructor's third argument asks for an asynchronous
                // handler; a missing constructor yields a plain synchronous one.
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.java
                )
                    .newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // The hidden async constructor is missing: fall back to a plain handler.
                Handler(looper)
            }
        }
    }
}
