package ads.interactor

import app.content.ContentStringResolver
import app.content.StringResolver
import app.onboarding4.OnboardingProfile
import app.onboarding4.UserRepository
import crypto.BaseCryptoProvider
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAdsApi
import verv.health.fitness.workout.weight.loss.ads.data.PlanType

class AdsPageBuilder(
    private val fetcher: UserRepository,
    resources: ContentStringResolver,
    private val adsApi: HtmlAdsApi
) {
    var enabled = false
    @JvmField val resources: StringResolver = resources
    private val observers = BaseCryptoProvider(12)
    val eventRealm = EventRealmProxy(this)
    // The user's profile (the page's data) and whether this builder listens to its changes.
    val eventBus = UserRepository.instance
    var ready = false

    fun addObserver(observer: Function0<*>) = observers.register(observer)

    fun removeObserver(observer: Function0<*>) = observers.unsubscribe(observer)

    /** Tells the observers (the placements showing a page) that the page's data changed. */
    fun notifyChanged() = observers.notifyChanged()

    /**
     * Builds the JS parts to inject into the ads webpage.
     * @return array of JS chunks, or null if user data is not ready.
     */
    suspend fun buildPageParts(
        planType: PlanType,
        sequenceData: SpotSequence,
        spot: SpotModel
    ): Array<String>? {
        val user = fetcher.getUser()
        // Every listed field must be set and every unit string non-empty; if any is missing no
        // parts are built and the caller gets null.
        if (user.createdAt != null && user.gender != null && user.height != null && user.weight != null && user.targetWeight != null && user.speedUnit.isNotEmpty() && user.weightUnit.isNotEmpty() && user.distanceUnit.isNotEmpty() && user.energyUnit.isNotEmpty() && user.temperatureUnit.isNotEmpty()) {
            val envJs = adsApi.environmentScript()
            val userJs = adsApi.userDataScript(planType, user, SpotPricesLambda(user, this))
            val subsJs = adsApi.subscriptionsScript(spot.products, sequenceData.prices, sequenceData.wasTrialMap)
            // With no embedded media this part is an empty string rather than null, so the
            // returned array always has four entries.
            val videoDataJs = if (spot.embeddedMedia.isEmpty()) ""
            else {
                // Each media file name is turned into an app asset URL under ads/video, keeping
                // the order of spot.embeddedMedia.
                val content = HtmlAdsApi.EmbeddedMedia(spot.embeddedMedia.map { fileName ->
                    "file:///android_asset/ads/video/$fileName"
                })
                val json = com.google.gson.Gson().toJson(content)
                "verv.sendEmbeddedMedia($json)"
            }
            // The order is environment, user data, subscriptions, then media; callers receive the
            // chunks in this order.
            return arrayOf(
                envJs, userJs, subsJs,
                videoDataJs
            )
        }
        return null
    }
}
