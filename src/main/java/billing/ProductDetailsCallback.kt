package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes a product-details query (BillingManager.loadPurchases) with the details Play returned,
 * or with an exception naming the products when Play answered with an error.
 */
class ProductDetailsCallback(
    private val result: ContinuationWrapper<List<ProductDetails>?>,
    private val productIds: List<String>
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            result.resume(productDetailsList)
        } else {
            result.resumeWithException(
                IllegalStateException("Product details of $productIds: ${billingResult.responseCode} ${billingResult.debugMessage}")
            )
        }
    }
}
