/*
 * Serves one value of type T from a memory cache, a persistent store or a fetcher, and keeps the
 * cache and the store in step. get tries the cache, then the store (copying a non-null stored
 * value into the cache), and only then calls the fetcher, saving its result to both. set and
 * delete write the cache before the store, and neither step can be cancelled between the two.
 * Observers work only when a subject was passed in; without one those calls return null.
 */
package data.local

import coroutine.CoroutineDispatchers
import app.data.Box
import app.data.DataSource
import app.data.StateStore
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import realm.ObservableValue

class LocalRepository<T>(private val fetcher: suspend () -> T,
                         private val dataStore: DataSource<T>,
                         private val cacheDataSource: DataSource<T> = StateStore<T>(),
                         private val subject: ObservableValue<T>? = null) {
    // Memory cache first, then the persistent store, and only then the fetcher.
    suspend fun get(): T = withContext(CoroutineDispatchers.defaultDispatcher) {
        // A memory Box holding null falls through to the store, because the elvis chain treats a
        // null result as a miss.
        read1Memory() ?: read1Store() ?: fetch1AndPersist()
    }

    suspend fun set(value: T): Unit? = withContext(CoroutineDispatchers.defaultDispatcher) {
        // Writing is not cancelled halfway through.
        withContext(NonCancellable) {
            // Inside NonCancellable, cancelling the caller does not stop the work between the
            // cache write and the store write.
            cacheDataSource.save(value)
            coroutineScope {
                dataStore.save(value)
            }
        }

        // Observers hear of the value only after both writes finish.
        subject?.setValue(value)
    }

    suspend fun delete(): Unit = withContext(CoroutineDispatchers.defaultDispatcher) {
        withContext(NonCancellable) {
            cacheDataSource.clear()
            coroutineScope {
                dataStore.clear()
            }
        }
    }

    // Reads the current value, lets the observer modify it and stores it again.
    suspend fun change(observer: (T) -> Unit): Unit? = withContext(CoroutineDispatchers.defaultDispatcher) {
        // The observer returns Unit, so the change must be made in place on the value.
        val value = get()
        observer(value)
        set(value)
    }

    fun subscribe(observer: (T) -> Unit): Unit? {
        return subject?.addObserver(observer)
    }

    /**
     * Same as subscribe.
     */
    fun addObserver(observer: (T) -> Unit): Unit? {
        return subject?.addObserver(observer)
    }

    fun removeObserver(observer: (T) -> Unit): Unit? {
        return subject?.removeObserver(observer)
    }

    private suspend fun read1Memory(): T? {
        val result = cacheDataSource.get()

        // Only a Box counts as a hit.
        if (result is Box<T>) return result.value

        return null
    }

    private suspend fun read1Store(): T? {
        val result = dataStore.get()

        if (result is Box<T>) {
            val value = result.value
            // A Box with a null value is not copied into the cache, so get goes on to the fetcher.
            if (value != null) {
                cacheDataSource.save(value)
                return value
            }
        }

        return null
    }

    private suspend fun fetch1AndPersist(): T {
        val value = fetcher()

        // Saving the fetched value lets the next get be served from the cache.
        withContext(NonCancellable)
        {
            cacheDataSource.save(value)
            coroutineScope {
                dataStore.save(value)
            }
        }

        return value
    }
}
