/*
 * Caches a value with an optional time-to-live. save stamps an expiry time, and get returns the
 * loaded value only while that time hasn't passed; subclasses supply the storage.
 */
package app.data

import common.Maybe

abstract class DataSource<T>(val ttlMillis: Long?) {

    suspend fun get(): Maybe<T> {
        return if (!expired()) {
            loadData()?.let { Box(it) } ?: ValueHolder()
        } else {
            ValueHolder()
        }
    }

    suspend fun expired(): Boolean {
        // Data without a stored expiry time never expires.
        return readExpiryTime()?.let { System.currentTimeMillis() > it } ?: false
    }

    abstract suspend fun readExpiryTime(): Long?

    suspend fun save(data: T) {
        // A null ttlMillis stores a null expiry, so the data never expires; e.g. ttlMillis 60000
        // saved at time 1000 gives expiry 61000, so the data counts as expired from 61001 on.
        val expiryTime = ttlMillis?.let { System.currentTimeMillis() + it }
        storeData(data, expiryTime)
    }

    abstract suspend fun clear()

    abstract suspend fun loadData(): T?

    abstract suspend fun storeData(data: T, expiryTime: Long?)
}
