package ads.interactor

/**
 * The purchase a paywall page asks for (`verv://make_purchase?productId=...`): the product is
 * looked up among the page's products and bought through [Purchaser]; the callback hears whether
 * the page may be left.
 */
class PurchaseManager(private val purchaser: Purchaser) {

    interface PurchaseCallback {
        fun onPurchaseFailed()
        fun onPurchaseSuccess()
    }

    suspend fun purchase(planId: String, spot: SpotModel, callback: PurchaseCallback) {
        val product = spot.products.find { it.sku == planId }
        if (product != null && purchaser.purchase(Purchaser.Request(product, spot))) {
            callback.onPurchaseSuccess()
        } else {
            callback.onPurchaseFailed()
        }
    }
}
