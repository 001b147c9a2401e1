package onboarding.welcome

import kotlinx.coroutines.CoroutineScope

/** The login link's tap as WelcomeController launches it (LoginClickContinuation.kt's onLoginClick). */
class LoginClickContinuation(private val interactor: WelcomeInteractor, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = interactor.onLoginClick()
}
