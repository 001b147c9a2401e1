/*
 * Wraps a Play BillingClient so callers can load product details as suspending calls and start
 * purchases. Work that needs Play goes through executeWhenReady. It runs at once when isConnected
 * is set. Otherwise it starts a connection whose handler gets one-shot success and failure tasks.
 * Play's callbacks end each suspended call by resuming its continuation, and purchase updates
 * reach the listener the client was built with. After endConnection the client is null, so queued
 * work takes the failure path.
 */
package billing

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.logMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BillingManager(context: Context, private val listener: BillingListener?) {

    interface BillingListener {
        fun onBillingReady()
        fun onBillingError()
        fun onPurchasesUpdated(purchases: List<Purchase>)
    }

    /**
     * Runs the subscription query and then the in-app query, one after the other. A null result
     * counts as no products, and the returned list puts in-app products ahead of subscriptions.
     */
    suspend fun loadPurchases(productIds: List<String>): List<ProductDetails> {
        val subs = queryPurchasesByType(BillingClient.ProductType.SUBS, productIds) ?: emptyList()
        val inapp = queryPurchasesByType(BillingClient.ProductType.INAPP, productIds) ?: emptyList()
        return inapp + subs
    }

    private suspend fun queryPurchasesByType(productType: String, productIds: List<String>): List<ProductDetails>? {
        // Suspends until the callback resumes the continuation. If no connection can be made, the
        // failure task tells the listener and then gives the callback a SERVICE_DISCONNECTED
        // result with an empty list, so the path that handles Play's answer also ends the wait.
        return suspendCoroutine { cont ->
            val result = ContinuationWrapper(cont)
            val callback = ProductDetailsCallback(result, productIds)
            try {
                executeWhenReady(
                    Runnable {
                        val params = QueryProductDetailsParams.newBuilder()
                            .setProductList(productIds.map {
                                QueryProductDetailsParams.Product.newBuilder()
                                    .setProductId(it)
                                    .setProductType(productType)
                                    .build()
                            })
                            .build()
                        client?.queryProductDetailsAsync(params, callback)
                    },
                    Runnable {
                        listener?.onBillingError()
                        callback.onProductDetailsResponse(
                            BillingResult.newBuilder()
                                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
                                .build(),
                            emptyList()
                        )
                    }
                )
            } catch (e: Exception) {
                // An exception thrown while scheduling the query comes out of the suspended call
                // instead of leaving it waiting.
                result.resumeWithException(e)
            }
        }
    }


    internal var client: BillingClient?
    var isConnected = false

    /**
     * An OK update with at least one purchase goes to the listener. An OK update with no
     * purchases, or any other response code, is only logged.
     */
    private val purchaseUpdates = PurchasesUpdatedListener { billingResult, purchases ->
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!purchases.isNullOrEmpty()) {
                    listener?.onPurchasesUpdated(purchases)
                } else {
                    Log.w("Billing", "No purchase found")
                }
            }
            else -> {
                Log.e("Billing", "Purchase update error: ${billingResult.debugMessage}")
            }
        }
    }


    /**
     * Does nothing unless the client reports ready. Once the client is dropped, later
     * executeWhenReady calls run their failure task.
     */
    fun endConnection() {
        if (client?.isReady == true) {
            client?.endConnection()
            client = null
            isConnected = false
        }
    }



    fun executeWhenReady(completion: Runnable, failure: Runnable) {
        if (isConnected) {
            completion.run()
        } else {
            // Wrapping each task means it runs at most once even if the connection handler calls
            // it again; a repeat call is only logged.
            val taskRunnable = OneShotRunnable(completion)
            val failureRunnable = OneShotRunnable(failure)
            // With no client, the failure task runs at once on the caller's thread.
            client?.startConnection(ConnectionHandler(this, failureRunnable, taskRunnable))
                ?: failureRunnable.run()
        }
    }

    internal suspend fun queryPurchases(client: BillingClient, productType: String): List<Purchase> {
        // Suspends until Play answers, then resumes with the returned purchases copied into a new
        // list.
        return suspendCancellableCoroutine { cont ->
            val purchases = mutableListOf<Purchase>()
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(productType)
                .build()

            client.queryPurchasesAsync(params) { result, list ->
                purchases.addAll(list)
                cont.resume(purchases)
            }
        }
    }


    init {
        client = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(purchaseUpdates).build()
    }

    /**
     * The purchase flow's form (PurchaseClient): Play's purchase updates, with their result code,
     * go to updates instead of a listener.
     */
    constructor(context: Context, updates: PurchasesUpdatedListener) : this(context, null) {
        // init has already run and built a client wired to purchaseUpdates. This replaces it, so
        // purchase updates go to updates instead.
        client = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(updates).build()
    }

    /**
     * Opens Play's purchase screen for the product (with its first subscription offer); the
     * outcome comes to the purchases-updated listener.
     */
    fun launchBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val product = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Only subscriptions carry offer details, so no offer token is set for an in-app product.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { product.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(product.build())).build()
        client?.launchBillingFlow(activity, params)
    }




    private class OneShotRunnable(private val task: Runnable?) : Runnable {
        /**
         * Set before the task runs, so a task that calls run again from inside itself is also
         * stopped.
         */
        private var ran = false
        override fun run() {
            if (!ran) {
                ran = true
                task?.run()
            } else {
                logMessage(TAG, "Trying to run one more time")
            }
        }
    }

    companion object {
        private const val TAG = "BillingManager"
    }
}
