package messaging

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The moment (wall-clock ms) a push said the user's subscription was cancelled, which starts the
 * cancellation delay; the last one is kept for whoever collects it later.
 */
class CancelDelayHolder private constructor() {
    val timer = MutableSharedFlow<Long>(replay = 1)

    companion object {
        private val instance = CancelDelayHolder()

        @JvmStatic
        fun get(): CancelDelayHolder = instance
    }
}
