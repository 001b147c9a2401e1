package billing

import com.android.billingclient.api.Purchase

/**
 * The purchase back end as the billing clients use it (app.api.RestPurchaseApi): purchases sent
 * for validation, and the user's purchase portrait read back.
 */
interface PurchaseDataSource {
    suspend fun validatePurchases(purchases: List<Purchase>)

    suspend fun getPurchaseUserPortrait(): BooleanResult?
}
