/*
 * Resolves the purchase user portrait from sources held in the companion object, which every
 * instance shares: an in-memory StateStore, the Realm-backed local source and the server source.
 * Reads never contact the server. Only updatePurchaseUserPortrait does that, writing the result to
 * both stores before notifying the observers.
 */
package subscription

import crypto.BaseCryptoProvider
import app.data.Box
import app.data.StateStore
import billing.BooleanResult
import com.bramedor.purchases.PurchaseState
import common.PurchaseDefaults
import coroutine.CoroutineDispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.NonCancellable

/**
 * Repository component exposing the purchase user portrait.
 *
 * Looks it up in memory first, then in local storage, and falls back to a default one.
 */
class SubscriptionRepository {

    // Order is important here!
    suspend fun getPurchaseUserPortrait(): BooleanResult? {
        return withContext(CoroutineDispatchers.defaultDispatcher) {
            // Each step runs only when the one before yields null. With memory empty but a stored
            // record present, that record is returned and copied into memory. With both empty, a
            // default is built and saved, so this never returns null.
            val purchaseUserPortrait = fetchLocalPurchase() ?: fetchRemotePurchase() ?: fetchDefaultPurchase()
            purchaseUserPortrait
        }
    }

    private suspend fun fetchRemotePurchase(): BooleanResult? {
        // A missing value, or one not wrapped in Box, gives null. A hit is cached in memory so the
        // next call stops at the first step.
        return (localDataSource.get() as? Box<BooleanResult>)?.value?.also { localPurchase ->
            remoteStore.save(localPurchase)
            return localPurchase
        }
    }

    private suspend fun fetchDefaultPurchase(): BooleanResult {
        return BooleanResult(false, PurchaseState.UNKNOWN, emptyMap(), "none", false).also { defaultPurchase ->
            persist(defaultPurchase)
            return defaultPurchase
        }
    }

    private suspend fun fetchLocalPurchase(): BooleanResult? {
        return (remoteStore.get() as? Box<BooleanResult>)?.value
    }

    private suspend fun persist(purchase: BooleanResult) {
        remoteStore.save(purchase)

        // Once memory is updated, the storage write completes even if the caller is cancelled,
        // which keeps both stores in step.
        withContext(NonCancellable) {
            coroutineScope {
                localDataSource.save(purchase)
            }
        }
    }

    suspend fun updatePurchaseUserPortrait() {
        withContext(CoroutineDispatchers.defaultDispatcher) {
            remoteDataSource.get()?.let { purchaseUserPortrait ->
                persist(purchaseUserPortrait)
                // Runs only after both stores hold the new value; a null server result changes
                // nothing and notifies no one.
                purchaseStore.notifyChanged()
            }
        }
    }

    companion object {
        val purchaseStore = BaseCryptoProvider(12)
        val remoteStore = StateStore<BooleanResult>()
        val localDataSource = SubscriptionLocalDataSource()
        val remoteDataSource = SubscriptionRemoteDataSource()
        private val purchaseDefaults = PurchaseDefaults()

        @JvmStatic
        fun addObserver(observer: () -> Unit) {
            purchaseStore.register(observer)
        }

        @JvmStatic
        fun removeObserver(observer: () -> Unit) {
            purchaseStore.unsubscribe(observer)
        }
    }
}
