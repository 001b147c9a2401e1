/*
 * Runs Realm reads and writes as suspend functions, each opening a fresh Realm instance from the
 * configuration the provider returns and closing it with use before returning. All work moves onto
 * one shared single-thread dispatcher, so calls from every caller run one after another on the
 * same thread. Reads copy results out with copyFromRealm, so callers get detached objects that
 * outlive the closed instance. Writes run inside executeTransaction, and the reified helpers at
 * the end only pass the class token on to the Class-based methods.
 */
package realm

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withContext

open class RealmDataSource(
    private val realmProvider: () -> RealmConfiguration,
) {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun save(data: Any?) {
        // Anything that is not a RealmModel, null included, matches no branch, so save returns
        // without writing or failing.
        when (data) {
            is RealmModel -> withContext(realmDispatcher){
                Realm.getInstance(realmProvider()).use {
                    // insertOrUpdate replaces a stored object that has the same primary key rather
                    // than rejecting it as a duplicate.
                    it.executeTransaction { realm -> realm.insertOrUpdate(data) }
                }
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T : RealmModel> getAll(clazz: Class<T>): List<T> = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            return@withContext it.copyFromRealm(it.where(clazz).findAll())
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T : RealmModel> queryAll(clazz: Class<T>, block: RealmQuery<T>.() -> Unit): List<T> = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            val query = it.where(clazz)
            // The block adds conditions to the query in place, so findAll below sees them.
            block(query)
            val findAll = query.findAll()
            return@withContext it.copyFromRealm(findAll)
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T : RealmModel> query(clazz: Class<T>, block: RealmQuery<T>.() -> T?): T? = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            // The block is expected to end the query itself, for example with findFirst(); a null
            // result skips the copy and is returned as null.
            val findObject = block(it.where(clazz))
            return@withContext findObject?.let { o -> it.copyFromRealm(o) }
        }
    }

    // Returns the results that the block's conditions select, copied out of Realm
    suspend fun <T : RealmModel> queryRaw(clazz: Class<T>, block: RealmQuery<T>.() -> Unit) = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            val query = it.where(clazz)
            block(query)
            // Copied before use closes the instance on return, so they can be read afterwards.
            return@withContext it.copyFromRealm(query.findAll())
        }
    }

    suspend fun count(clazz: Class<out RealmModel>) = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            // This overload returns the Long that count gives, while the block overload below
            // narrows it to Int.
            return@withContext it.where(clazz).count()
        }
    }

    /** The count of the objects that the block's conditions select. */
    suspend fun <T : RealmModel> count(clazz: Class<T>, block: RealmQuery<T>.() -> Unit): Int = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            val query = it.where(clazz)
            block(query)
            return@withContext query.count().toInt()
        }
    }

    /** Whatever the block makes of the query, read while the instance is open. */
    suspend fun <T : RealmModel, R> queryValue(clazz: Class<T>, block: (RealmQuery<T>) -> R): R = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            return@withContext block(it.where(clazz))
        }
    }


    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun <T : RealmModel> delete(clazz: Class<T>,
                                        block: (RealmQuery<T>.() -> Unit)?) = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            // The query is built and run inside the transaction, so the search and the deletion
            // happen in one write; with a null block, every object of clazz is selected.
            return@withContext it.executeTransaction { _ ->
                val query = it.where(clazz)
                block?.invoke(query)
                query.findAll().deleteAllFromRealm()
            }
        }
    }

    suspend fun <T : RealmModel> deleteAll(clazz: Class<T>) = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            // delete(clazz) removes the whole class without building a query.
            return@withContext it.executeTransaction { realm -> realm.delete(clazz) }
        }
    }

    suspend fun <T : RealmModel> sum(clazz: Class<T>, field: String, block: RealmQuery<T>.() -> Unit): Number = withContext(realmDispatcher){
        Realm.getInstance(realmProvider()).use {
            val query = it.where(clazz)
            block(query)
            // query.sum adds up the named field over the objects that match the block's
            // conditions.
            return@withContext query.sum(field)
        }
    }

    /** The first stored object, detached; null when none is stored. */
    suspend fun <T : RealmModel> findFirst(clazz: Class<T>): T? = query(clazz) { findFirst() }

    suspend inline fun <reified T : RealmModel> findFirst(): T? = findFirst(T::class.java)

    suspend inline fun <reified T : RealmModel> getAll(): List<T> = getAll(T::class.java)

    /**
     * Passing null as the block selects and deletes every stored object of T.
     */
    suspend inline fun <reified T : RealmModel> delete() = delete(T::class.java, null)

    companion object {
        // The dispatcher lives in the companion, so it is created once and every instance of this
        // class shares its single thread.
        @ExperimentalCoroutinesApi
        val realmDispatcher = newSingleThreadContext("Realm")
    }

}
