/*
 * Validates the user's current purchases and then fetches the portrait result, reporting progress
 * through a PurchaseCallback. validatePurchases calls onComplete, then onStart once the query
 * returns, then onSuccess or onFailure. getPurchaseUserPortrait runs validatePurchases first. If
 * the fetch throws, it reports onError and returns null.
 */
package billing

import android.content.Context
import com.android.billingclient.api.Purchase
import app.api.RestPurchaseApi
import kotlin.coroutines.suspendCoroutine

class PurchaseUserPortraitClient(context: Context,
                                 dataSource: RestPurchaseApi,
                                 callback: PurchaseCallback) {

  interface PurchaseCallback {
    fun onStart()
    fun onComplete()
    fun onSuccess()
    fun onFailure(exception: Exception)
    fun onError(exception: Exception)
  }

  private val dataSource: PurchaseDataSource = dataSource
  private val callback: PurchaseCallback = callback
  private val appContext = context.applicationContext

  suspend fun getPurchaseUserPortrait(): BooleanResult? {
    // validatePurchases reports its failures through onFailure and does not rethrow them, so the
    // fetch below always runs.
    validatePurchases()
    return try {
      dataSource.getPurchaseUserPortrait()
    } catch (e: Exception) {
      callback.onError(e)
      null
    }
  }

  suspend fun validatePurchases() {
    var stockHistoryRepository: BillingManager? = null
    callback.onComplete()
    try {
      stockHistoryRepository = BillingManager(appContext, null)
      // Suspends until the query runnable or the error handler, both given the wrapper, resumes
      // it.
      val purchases: List<Purchase> = suspendCoroutine { continuation ->
        val callback: ContinuationWrapper<List<Purchase>> = ContinuationWrapper(continuation)
        stockHistoryRepository.executeWhenReady(PurchaseQueryRunnable(stockHistoryRepository,callback),PurchaseQueryErrorHandler(callback))
      }

      callback.onStart()

      // The connection is ended before server validation, so a slow or failing validation does not
      // keep it open.
      stockHistoryRepository.endConnection()
      dataSource.validatePurchases(purchases)
      callback.onSuccess()
    }
    catch (e: Exception) {
      // This is null if the BillingManager constructor itself threw.
      stockHistoryRepository?.endConnection()
      callback.onFailure(e)
    }
  }
}
