package billing

import com.android.billingclient.api.Purchase
import kotlin.coroutines.resumeWithException

/**
 * Failure path of the owned-purchases query: billing could not be connected, so the waiting caller
 * is resumed with an exception.
 */
class PurchaseQueryErrorHandler(private val result: ContinuationWrapper<List<Purchase>>) : Runnable {

    override fun run() {
        result.resumeWithException(IllegalStateException("Billing is not available"))
    }
}
