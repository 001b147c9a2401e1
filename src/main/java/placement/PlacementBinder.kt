package placement

import ads.interactor.AdsInteractor
import ads.interactor.AdsPageBuilder
import ads.interactor.BaseWebpagePresenter
import ads.interactor.PurchaseManager
import ads.interactor.Purchaser
import ads.interactor.SpotSequenceRepository
import ads.interactor.WebViewModelImpl
import ads.interactor.WebViewPresenter
import analytics.AnalyticsEvents
import app.api.DeviceInfoProvider
import app.api.RestPurchaseApi
import app.content.ContentStringResolver
import app.context.AppContextProvider
import app.device.AppInstanceIds
import app.history.AppHistoryRepository
import app.install.InstallMetadataRepository2
import app.install.LifecycleObservers
import app.mvp.AppViewAccessor
import app.onboarding4.UserRepository
import billing.PriceMapper
import billing.PurchaseClient
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAdsApi
import verv.health.fitness.workout.weight.loss.ads.data.HtmlCache

/**
 * Builds the ads stack of one spot and binds it to a placement's webpage router: the spot's
 * sequence (from the shared ads config, the HTML page cache, the subscription status and the
 * product prices), the page builder over the user's profile, the purchase through Play Billing,
 * the interactor that drives it all, and the web view the page is shown in.
 */
object PlacementBinder {

    @JvmStatic
    fun bind(spotId: String, fullscreen: Boolean, webpagePresenter: BaseWebpagePresenter) {
        val appContext = AppContextProvider()
        // The ads config repository, built as RootPresenter builds it (which shares one through
        // login.CommonUtils.appStore, out of the build with the start); its stored config is
        // shared anyway.
        val adsRepository = AdsRepository(
            WebViewModelImpl(DeviceInfoProvider(0), InstallMetadataRepository2(), AppInstanceIds()),
            AppContextProvider(),
        )
        val subscriptionRepository = SubscriptionRepository()
        val htmlAdsApi = HtmlAdsApi()
        val sequenceRepository = SpotSequenceRepository(
            spotId,
            adsRepository,
            HtmlCache(appContext),
            subscriptionRepository,
            PriceMapper(AppContextProvider.context),
        )
        val pageBuilder = AdsPageBuilder(UserRepository(), ContentStringResolver(), htmlAdsApi)
        val purchaseManager = PurchaseManager(
            Purchaser(PurchaseClient(AppContextProvider.context, RestPurchaseApi()), subscriptionRepository)
        )
        webpagePresenter.presenter = WebViewPresenter(webpagePresenter, fullscreen, AppViewAccessor.instance)
        webpagePresenter.interactor = AdsInteractor(
            webpagePresenter,
            sequenceRepository,
            pageBuilder,
            AppHistoryRepository(appContext),
            purchaseManager,
            htmlAdsApi,
            AnalyticsEvents(),
            LifecycleObservers(),
            appContext,
        )
    }
}
