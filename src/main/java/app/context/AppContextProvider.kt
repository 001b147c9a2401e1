package app.context

import android.content.Context

/**
 * Holds the application context for the parts of the app that have no context of their own. The
 * start-up initialiser sets [context] once, before any screen or repository asks for it.
 */
class AppContextProvider {

    fun context(): Context = context

    companion object {
        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        val appContext: Context
            get() = context

        @JvmStatic
        fun appContext(): Context = context

        fun context(): Context = context

        fun get(): Context = context
    }
}
