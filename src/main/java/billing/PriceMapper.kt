/*
 * Turns Play product details into AdsCreative price records keyed by product id, using a new
 * BillingManager for each request. Subscriptions take their price and length from the first
 * pricing phase of their last offer. In-app products take the one-time offer price.
 */
package billing

import android.content.Context
import com.android.billingclient.api.ProductDetails
import java.time.Period
import logging.logError

class PriceMapper(context: Context) {

    private val appContext = context.applicationContext

    /**
     * Loads the product details for the given ids and maps them by product id.
     * Returns an empty map when loading fails.
     */
    suspend fun getPrices(productIds: List<String>): Map<String, AdsCreative> {
        var manager: BillingManager? = null
        return try {
            // A new manager is made for each call and closed in finally, whether loading succeeds
            // or throws. If construction itself throws, manager stays null and nothing is closed.
            manager = BillingManager(appContext, null)
            manager.loadPurchases(productIds).associateBy(
                { it.productId },
                { it.toPriceDetails() }
            )
        } catch (e: Exception) {
            logError("getPrices: ${productIds.joinToString()}")
            emptyMap()
        } finally {
            manager?.endConnection()
        }
    }

    private fun ProductDetails.toPriceDetails(): AdsCreative {

        val offersCount = this.subscriptionOfferDetails?.count()

        return AdsCreative(
            id = productId,
            micros = when (productType) {
                "inapp" -> {
                    val offerDetails = oneTimePurchaseOfferDetails

                    offerDetails?.priceAmountMicros ?: 0L

                }
                "subs" -> {

                    val pricingPhase = getPricingPhase()

                    pricingPhase?.priceAmountMicros ?: 0L
                }
                else -> 0L
            },
            formattedPrice = when (productType) {
                "inapp" -> oneTimePurchaseOfferDetails?.formattedPrice
                "subs" -> getPricingPhase()?.formattedPrice
                else -> null
            } ?: "0",
            months = getPricingPhase()?.let {
                // billingPeriod is an ISO-8601 period, so "P1M" gives 1 and "P1Y6M" gives 18.
                // In-app products have no pricing phase and fall back to 12.
                val p = Period.parse(it.billingPeriod)
                p.years * 12 + p.months
            } ?: 12,
        )
    }

    private fun ProductDetails.getPricingPhase(): ProductDetails.PricingPhase? =
        subscriptionOfferDetails?.lastOrNull()?.pricingPhases?.pricingPhaseList?.getOrNull(0)
}
