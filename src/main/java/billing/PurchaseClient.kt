/*
 * Buys one product in two stages: a short-lived BillingManager looks up its ProductDetails, then a
 * second BillingManager launches the billing flow on the activity from activityProvider and
 * suspends until its purchase listener answers. Purchased results go to dataSource for validation
 * and become a Success carrying the portrait result. A user cancellation maps to Cancelled, and
 * any exception maps to Failed. Each manager's connection is ended after its work finishes or
 * fails.
 */
package billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import ads.interactor.TagProvider
import app.api.RestPurchaseApi
import kotlin.coroutines.suspendCoroutine

class PurchaseClient(context: Context,
                     dataSource: RestPurchaseApi) {

  private val dataSource: PurchaseDataSource = dataSource
  private val activityProvider: () -> Activity? = TagProvider.INSTANCE as () -> Activity?
  private val appContext = context.applicationContext

  sealed class PurchaseResult {
    class Success(purchaseUserPortrait: BooleanResult?) : PurchaseResult()
    object Cancelled : PurchaseResult()
    object Failed : PurchaseResult()
  }

  suspend fun purchase(productKey: String): PurchaseResult {
    var stockHistoryRepository: BillingManager? = null
    return try {
      stockHistoryRepository = BillingManager(appContext, null)
      val products = stockHistoryRepository.loadPurchases(listOf(productKey))
      // The lookup connection is ended before the flow starts, so only the flow's own manager
      // stays open while the purchase screen is shown.
      stockHistoryRepository.endConnection()

      val activity = activityProvider() ?: error("No activity provided")
      // Matching is by productId. With no match, error throws IllegalStateException, which the
      // catch below turns into Failed.
      val productDetailsToBuy = products.find { it.productId == productKey }
                                ?: error("ProductDetails not found")
      val purchaseResult = launchBillingFlow(activity, productDetailsToBuy)
      when (purchaseResult) {
        is PurchaseFlowState.Purchased -> {
          dataSource.validatePurchases(purchaseResult.purchases)
          PurchaseResult.Success(dataSource.getPurchaseUserPortrait())
        }
        PurchaseFlowState.UserCancelled -> PurchaseResult.Cancelled
        PurchaseFlowState.Unknown -> PurchaseResult.Failed
      }
    }
    catch (e: Exception) {
      // This is null if the constructor threw. The connection may already be ended if the failure
      // came after the lookup.
      stockHistoryRepository?.endConnection()
      PurchaseResult.Failed
    }
  }

  private sealed class PurchaseFlowState {
    class Purchased(val purchases: List<Purchase>) : PurchaseFlowState()
    object UserCancelled : PurchaseFlowState()
    object Unknown : PurchaseFlowState()
  }

  private suspend fun launchBillingFlow(activity: Activity,
                                        productDetailsToBuy: com.android.billingclient.api.ProductDetails): PurchaseFlowState =
      suspendCoroutine {
        var billingManager: BillingManager? = null
        val callback = ContinuationWrapper<PurchaseFlowState>(it)

        // Closes the billing connection before handing the result to the caller.
        fun finishWith(result: Result<PurchaseFlowState>) {
          billingManager?.endConnection()
          callback.resume(result)
        }

        try {
          val stockHistoryRepository = BillingManager(appContext,
              { billingResult, purchases ->
                when (billingResult.responseCode) {
                  BillingClient.BillingResponseCode.OK -> {
                    // The listener's list may be null, so a fresh list is filled, and Purchased
                    // always gets a non-null, possibly empty list.
                    val purchasesList = ArrayList<Purchase>()
                    purchases?.let { purchasesList.addAll(it) }
                    finishWith(Result.success(PurchaseFlowState.Purchased(purchasesList)))
                  }
                  BillingClient.BillingResponseCode.USER_CANCELED -> {
                    finishWith(Result.success(PurchaseFlowState.UserCancelled))
                  }
                }
              })
          // Stored so that finishWith, which the listener calls, can end this manager's
          // connection.
          billingManager = stockHistoryRepository
          // Two actions are passed here: one launches the flow, and the other only ends the
          // connection.
          stockHistoryRepository.executeWhenReady(
              { stockHistoryRepository.launchBillingFlow(activity, productDetailsToBuy) },
              { stockHistoryRepository.endConnection() }
          )
        } catch (e: Exception) {
          // The failure resumes the coroutine with the exception, so purchase receives it as a
          // throw and returns Failed.
          finishWith(Result.failure(e))
        }
      }
}
