package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection outcome of BillingManager.executeWhenReady: a successful setup marks the manager
 * connected and runs the task; a failed setup or a lost connection runs the failure instead.
 */
class ConnectionHandler(
    private val manager: BillingManager,
    private val failure: Runnable,
    private val task: Runnable
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            manager.isConnected = true
            task.run()
        } else {
            manager.isConnected = false
            failure.run()
        }
    }

    override fun onBillingServiceDisconnected() {
        manager.isConnected = false
        failure.run()
    }
}
