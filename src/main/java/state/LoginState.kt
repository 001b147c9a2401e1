package state

import login.LoginError

/**
 * What the code-login screen shows (login/UpdateViewAction applies it): the progress, the back
 * arrow and the error of the last submit.
 */
open class ViewState(
    @JvmField val progressVisible: Boolean,
    @JvmField val backVisible: Boolean,
    @JvmField val error: LoginError?
)

/** The login interactor's form of ViewState: a cancel button is the back arrow, loading the progress. */
class LoginState(
    error: LoginError? = null,
    showCancelButton: Boolean = true,
    loading: Boolean = false
) : ViewState(loading, showCancelButton, error)
