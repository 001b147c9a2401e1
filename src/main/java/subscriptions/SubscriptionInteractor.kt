package subscriptions

import app.mvp.BackPressable
import app.mvp.BaseInteractor
import kotlinx.coroutines.launch
import subscription.SubscriptionRepository

/**
 * Reads the membership the app holds (the subscription repository's purchase portrait) for the
 * manage-membership page; back leaves the page.
 */
class SubscriptionInteractor : BaseInteractor(), BackPressable {

    interface MembershipView {
        fun showMembership(premium: Boolean)

        fun close()
    }

    /** Set by SubscriptionRouter when it attaches. */
    @JvmField
    var view: MembershipView? = null

    private val repository = SubscriptionRepository()

    override fun start() {
        scope.launch(exceptionHandler) {
            val portrait = repository.getPurchaseUserPortrait()
            view?.showMembership(portrait?.isPremium == true)
        }
    }

    override fun onBackPressed(): Boolean {
        view?.close()
        return true
    }
}
