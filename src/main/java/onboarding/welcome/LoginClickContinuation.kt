package onboarding.welcome

import app.gdpr.ConsentAcceptor

        internal suspend fun WelcomeInteractor.onLoginClick() {
    // Consent is applied before the state change, so the login screen opens with privacy and terms
    // flags cleared.
    data.change(ConsentAcceptor.instance)
    applyState({
        it.privacyPolicy = false
        it.terms = false
        it.isLogin = true
    }, true)
}
