/*
 * Stores web promo codes locally and redeems them with the server. Each run loads the stored code
 * and may save a new one. When the code has a known prefix, the run redeems it remotely, saves it
 * as redeemed and refreshes the purchase user portrait. All runs share one mutex, so they execute
 * one at a time in the interactor's scope. start registers network and GDPR observers built around
 * this interactor, and stop removes them.
 */
package app.promocode

import android.util.Log
import app.mvp.BaseInteractor
import app.network.NetworkStatusMonitor
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import subscription.SubscriptionRepository

class WebPromoCodeInteractor(
    private val promoCodeRepository: PromoCodeDispatcher,
    private val purchaseUserPortraitRepository: SubscriptionRepository,
    private val gdprApi: PromoCodeObserver
) : BaseInteractor() {

    companion object {
        /**
         * Only codes that start with one of these prefixes are sent for redemption. Other codes
         * are stored but stay unredeemed.
         */
        private val PROMO_PREFIXES = listOf(
            "stackcommerce_",
            "gifting_",
            "extradata_"
        )
    }

    private val networkStatusMonitor = NetworkStatusMonitor
    private val gdprObserver = WebPromoCodeListener(this) as (String) -> Unit
    private val networkObserver = NetworkStateListener(this) as (Boolean) -> Unit

    /**
     * If the remote call throws, the redeemed save and the portrait update are skipped. The code
     * stays unredeemed and can be retried by checkExistedPromoCode.
     */
    private suspend fun redeemIfEligible(promoCode: WebPromoCode2) {
        if (PROMO_PREFIXES.any { promoCode.value.startsWith(it) }) {
            Log.i(logTag(), "try to redeem promoCode: $promoCode")
            promoCodeRepository.remoteDataSource().redeemPromoCode(promoCode.value)
            Log.i(logTag(), "promoCode: $promoCode redeemed")
            promoCodeRepository.save(WebPromoCode2(promoCode.value, true))
            purchaseUserPortraitRepository.updatePurchaseUserPortrait()
        }
    }

    fun checkExistedPromoCode() {
        launchWithMutex {
            val promoCode = promoCodeRepository.load()
            // Codes already redeemed are skipped, so repeated checks don't resend them.
            if (!promoCode.redeemed) {
                redeemIfEligible(promoCode)
            }
        }
    }

    private val mutex = Mutex()

    private val logTag: () -> String = { javaClass.simpleName }

    fun handleReceivedPromoCode(promoCode: String) {
        launchWithMutex {
            val existedPromoCode = promoCodeRepository.load()
            // Example: if "gifting_x" is stored as redeemed, receiving "gifting_x" again does
            // nothing. If it is stored unredeemed, it is saved again as unredeemed and the
            // redemption is retried.
            if (existedPromoCode.value == promoCode && existedPromoCode.redeemed) {
                Log.i(
                    logTag(),
                    "received promoCode ($promoCode) is equal to existed redeemed promoCode ($existedPromoCode)"
                )
            } else {
                val newPromoCode = WebPromoCode2(promoCode, false)
                promoCodeRepository.save(newPromoCode)
                redeemIfEligible(newPromoCode)
            }
        }
    }

    /**
     * The lock keeps the load and save steps of concurrent runs from interleaving.
     */
    private fun launchWithMutex(block: suspend () -> Unit) {
        scope.launch(exceptionHandler) { mutex.withLock { block() } }
    }

    override fun stop() {
        super.stop()
        networkStatusMonitor.removeObserver(networkObserver)
        gdprApi.removeObserver(gdprObserver)
    }

    override fun start() {
        networkStatusMonitor.addObserver(networkObserver)

        // deliver a promo code that arrived before the observer was added
        gdprApi.addObserver(gdprObserver)
        gdprApi.pendingPromocode?.let { promoCode -> gdprApi.sendAnalyticUrl(promoCode) }
    }
}
