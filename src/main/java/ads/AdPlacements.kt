package ads

import ads.interactor.BaseWebpagePresenter
import placement.PlacementBinder

/** The onboarding's paywall placement: the same ads stack, bound to a router with no web view of its own. */
object AdPlacements {

    @JvmStatic
    fun load(spotId: String, fullscreen: Boolean, webpagePresenter: BaseWebpagePresenter) =
        PlacementBinder.bind(spotId, fullscreen, webpagePresenter)
}
