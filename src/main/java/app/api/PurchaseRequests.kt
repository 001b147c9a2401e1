package app.api

import billing.BooleanResult
import com.android.billingclient.api.Purchase
import kotlin.Pair

/*
 * The purchase back end's requests that RestPurchaseApi makes: each is built with the client and
 * the access token, then run with VervApiClient.context.
 */

/** One request on the purchase back end, giving its answer. */
interface PurchaseRequest<T> {
    suspend fun run(): T
}

/** Runs the request on this client. */
suspend fun <T> VervApiClient.context(request: PurchaseRequest<T>): T = request.run()

/** Sends one Play purchase (its products and token) to android/validate. */
class ValidatePurchaseContinuation(
    private val purchase: Purchase,
    private val restApi: VervApiClient,
    private val authorization: String
) : PurchaseRequest<Unit> {
    override suspend fun run() {
        val body = VervApiClient.createJsonBody(
            restApi,
            Pair("product_ids", purchase.products),
            Pair("purchase_token", purchase.purchaseToken)
        )
        restApi.purchaseService.validatePurchase(authorization, body)
    }
}

/** Reads the purchase status (android/pup) as the user's purchase portrait. */
class PupContinuation(
    private val restApi: VervApiClient,
    private val authorization: String
) : PurchaseRequest<BooleanResult?> {
    override suspend fun run(): BooleanResult? {
        val status = restApi.purchaseService.getPup(authorization)
        return BooleanResult(
            status.isPremium,
            status.purchaseState,
            status.wasTrial ?: emptyMap(),
            status.fenmeTia ?: "none",
            status.isWebPurchase
        )
    }
}
