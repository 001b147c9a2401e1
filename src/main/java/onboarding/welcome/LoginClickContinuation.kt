/*
 * Handles a login click: passes ConsentAcceptor.instance to data.change, then sets isLogin and
 * clears the privacy-policy and terms flags.
 */
package onboarding.welcome

import app.gdpr.ConsentAcceptor
import app.gdpr.ConsentState

        internal suspend fun WelcomeInteractor.onLoginClick() {
    data.change(ConsentAcceptor.instance as (ConsentState) -> Unit)
    applyState({ it: WelcomeState ->
        it.isPrivacyPolicy = false
        it.isTerms = false
        it.isLogin = true
    }, true)
}
