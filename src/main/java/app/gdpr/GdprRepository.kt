/*
 * Resolves the consent state from an in-memory store, then a persistent store, and finally a newly
 * created record, writing whatever it finds back so later reads hit the in-memory store first.
 * change runs read, mutate, persist and publish in that order on the default dispatcher, and
 * handlers registered on observers receive each changed state.
 */
package app.gdpr

import app.api.GdprApiClient
import app.data.Box
import app.data.StateStore
import app.events.Broadcaster
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class GdprRepository {

    suspend fun fetchPrimary() = (eventChannel.get() as? Box<ConsentState?>)?.value

    suspend fun fetchSecondary() = ConsentRecord().also { persist(it) }

    suspend fun fetchTertiary(): ConsentState? {
        // Returns null when the store holds no Box or a Box with a null value; a hit is copied
        // into eventChannel so the next fetchPrimary finds it.
        val res = (dataStore.get() as? Box<ConsentState?>)?.value ?: return null
        eventChannel.save(res)
        return res
    }

    internal suspend fun get(): ConsentState = withContext(
        CoroutineDispatchers.defaultDispatcher
    ) {
        fetchPrimary()
            ?: fetchTertiary()
            ?: fetchSecondary()
    }

    suspend fun change(block: (ConsentState) -> Unit) {
        withContext(
            CoroutineDispatchers.defaultDispatcher
        ) {
            val state = get()
            // The block mutates the state object in place and returns nothing, so persisting this
            // same instance is what saves the change.
            block(state)
            persist(state)
            changeFlow.publish(state)
        }
    }

    suspend fun persist(self: ConsentState) {
        eventChannel.save(self)
        // The stored write completes even if the caller is cancelled
        withContext(NonCancellable) {
            coroutineScope {
                dataStore.save(self)
            }
        }
    }

    companion object {
        private val changeFlow = Broadcaster<ConsentState>()

        // The consent observers (the app-wide supervisor adds and removes its handler).
        @JvmField
        val observers = changeFlow

        private val eventChannel = StateStore<ConsentState?>()
        private val dataStore = GdprRealmRepository()

        internal val lazyDefault = lazy { GdprApiClient() }
    }
}
