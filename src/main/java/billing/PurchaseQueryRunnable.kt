/*
 * Runs the subscription and in-app purchase queries in turn on the calling thread. It delivers the
 * combined list, in-app purchases first, or the exception through the given continuation wrapper.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class PurchaseQueryRunnable(
    private val owner: BillingManager,
    private val result: ContinuationWrapper<List<Purchase>>
) : Runnable {

    // Blocks the calling thread until both purchase queries have finished.
    override fun run() {
        runBlocking {
            queryCoroutine()
        }
    }

    private suspend fun queryCoroutine() {

        try {
            val client = owner.client ?: return

            val subs = owner.queryPurchases(client, BillingClient.ProductType.SUBS)

            val inapp = owner.queryPurchases(client, BillingClient.ProductType.INAPP)

            result.resume(inapp + subs)

        }catch (e: Exception) {
            // A failure in either query ends the wait with that exception.
            result.resumeWithException(e)
        }
    }




}
