package ads.interactor

import app.onboarding4.OnboardingProfile

/**
 * The bridge from the user's profile to the page builder: a changed profile changes the page's
 * user data, so the builder's observers are told to send it again.
 */
class EventRealmProxy(private val builder: AdsPageBuilder) : (OnboardingProfile) -> Unit {
    override fun invoke(profile: OnboardingProfile) {
        builder.notifyChanged()
    }
}
