package ads.interactor

import billing.PurchaseClient
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.ads.data.Product
import verv.health.fitness.workout.weight.loss.ads.data.SkipType

/**
 * Buys one product of a paywall page through Play Billing (billing/PurchaseClient: details, the
 * billing flow, validation on the purchase back end) and tells whether the page may be left: the
 * page's skip type says when (on the purchase's start, its cancellation, or its finish). A finished
 * purchase counts only once the subscription status, refreshed from the back end, is premium.
 */
class Purchaser(
    private val client: PurchaseClient,
    private val subscriptionRepository: SubscriptionRepository,
) {
    class Request(val product: Product, val spot: SpotModel)

    suspend fun purchase(request: Request): Boolean {
        val skipType = request.spot.skipType
        val result = client.purchase(request.product.sku)
        if (skipType == SkipType.ON_PURCHASE_START) return true
        if (result is PurchaseClient.PurchaseResult.Cancelled) return skipType == SkipType.ON_PURCHASE_CANCEL
        subscriptionRepository.updatePurchaseUserPortrait()
        return subscriptionRepository.getPurchaseUserPortrait()?.isPremium == true
    }
}
