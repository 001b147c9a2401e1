package tracking

import analytics.AnalyticsEvents
import analytics2.AnalyticsLogger
import products.ProductEventType
import verv.health.fitness.workout.weight.loss.ads.data.Product

/** The per-product events of the paywall pages (one event a product, with its spot and source). */
object EventCache {
    @JvmStatic
    fun logProduct(source: String, type: ProductEventType, product: Product, spotId: String, params: Map<String, String>) {
        AnalyticsLogger.logEvent(
            "premium_product_${type.name.lowercase()}",
            AnalyticsEvents.providers,
            "spot" to spotId,
            "product_id" to product.sku,
            "source" to source,
            *params.toList().toTypedArray()
        )
    }
}
