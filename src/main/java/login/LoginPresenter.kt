/*
 * Presents the login screen. It renders LoginState with a cancel button unless the source is a
 * deeplink, and maps server error types to LoginError. On success it marks the user completed
 * before telling the view it is signed in. Session persistence failures are reported and
 * swallowed, so doneClicked can still reach finishLogin.
 */
package login

import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import app.network.NetworkConnectivityChecker
import app.onboarding4.UserRepository
import datasource.BaseCryptoProvider
import state.LoginState
import state.ViewState
import reporting.ErrorReporter
import subscription.SubscriptionRepository

class LoginPresenter(
    private val source: LoginSource,
    view: LoginPresenter2,
    @JvmField internal val analytics: LoginAnalytics,
    internal val loginRepository: BaseCryptoProvider<LoginRemoteDataSource>,
    private val sessionStore: SubscriptionRepository,
    private val profileStore: UserRepository,
    connectivity: NetworkConnectivityChecker
) : BaseLoadingInteractor(),
    BackPressable {

    /**
     * The view arrives typed as LoginPresenter2 but is stored and used as LoginView.
     */
    @JvmField internal val view: LoginView = view
    private val connectivity: NetworkConnectivityChecker = connectivity

    override fun start() {
        view.setLoading(false)
        view.renderState(LoginState(showCancelButton = !isDeeplink))
    }

    /**
     * Outside a deeplink, this logs a cancel tap and returns false. From a deeplink it returns
     * true without logging.
     */
    override fun onBackPressed(): Boolean {
        val consumed = !isDeeplink
        if(consumed) trackTapCancel()
        return !consumed
    }

    internal suspend fun finishLogin() {
        profileStore.runWithRepository { it.markCompleted() }
        view.onSignedIn()
    }

    internal fun showError(error: String?) {
        val loginError = toLoginError(error)
        view.renderState(LoginState(error = loginError, showCancelButton = !isDeeplink))
    }

    /**
     * Errors are reported rather than rethrown, so a failed update does not stop the caller from
     * finishing login.
     */
    internal suspend fun persistSession() {
        try {
            sessionStore.updatePurchaseUserPortrait()
        }catch (e : Exception) {
            ErrorReporter.report(e)
        }
    }

    /**
     * Null or unmatched types fall back to CONNECTION when offline, and to UNKNOWN_ERROR
     * otherwise.
     */
    internal fun toLoginError(error: String?): LoginError = when (error) {
        "invalid_email_or_code" -> LoginError.INCORRECT_CREDENTIALS
        "value_error.email" -> LoginError.INCORRECT_EMAIL
        "activation_limit_reached" -> LoginError.LIMIT
        else -> if (connectivity.isConnected()) {
            LoginError.UNKNOWN_ERROR
        } else LoginError.CONNECTION
    }

    val isDeeplink: Boolean get() = source == LoginSource.DEEPLINK

    private fun trackTapCancel() {
        analytics.trackTapCancel( isDeeplink)
    }

    interface LoginView {
        fun onSignedIn()
        fun setLoading(loading : Boolean)
        fun renderState(state: ViewState)
        fun navigateHome()
    }

}
