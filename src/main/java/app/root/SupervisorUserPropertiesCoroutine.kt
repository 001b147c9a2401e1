/*
 * Fetches the purchase user portrait from the subscription repository, records a catalog tracking
 * event, then sends the portrait as the subscription user-type analytics property.
 */
package app.root

import app.analytics.SubscriptionUserTypeProperty
import app.music.catalog.CatalogTracker
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SupervisorUserPropertiesCoroutine(interactor: SupervisorInteractor) {
    val analytics = interactor.analytics
    val portrait = interactor.subscriptionRepository.getPurchaseUserPortrait()
    CatalogTracker.track("subscriptions_user_type_set")
    analytics.logUserProperty(SubscriptionUserTypeProperty(portrait))
}
