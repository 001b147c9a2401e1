/*
 * Sends purchases for validation and requests a purchase user portrait through the shared restApi.
 * Each method fetches one authorization value first and passes it into every continuation it runs.
 */
package app.api

import billing.BooleanResult
import billing.PurchaseDataSource
import com.android.billingclient.api.Purchase
import app.music.catalog.CatalogTracker as BaseRealm

class RestPurchaseApi : AuthorizedApi(), PurchaseDataSource {

    override suspend fun validatePurchases(purchases: List<Purchase>) {
        val authorization = tokenWithSession()
        // Each purchase goes out as its own continuation, in list order, reusing the same
        // authorization. An empty list sends nothing.
        purchases.forEach { purchase ->
            restApi.context(ValidatePurchaseContinuation(purchase, restApi, authorization))
        }
    }

    override suspend fun getPurchaseUserPortrait(): BooleanResult? {
        BaseRealm.logEvent("pup_triggered")
        val authorization = tokenWithSession()
        val invocation = PupContinuation(restApi, authorization)
        val x = restApi.context(invocation)
        // This event is logged only if the request returns without throwing. The result, possibly
        // null, is returned unchanged.
        BaseRealm.logEvent("pup_received")
        return x
    }
}
