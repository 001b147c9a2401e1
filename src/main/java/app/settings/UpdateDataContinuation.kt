/*
 * Refreshes the settings screen. It loads the saved language and the purchase portrait
 * concurrently, reads the user, and pushes a new SettingsModel through navigator. It then restores
 * the current page or closes all pages, and either detaches the web page or shows a placement
 * depending on premium status.
 */
package app.settings

import app.content.LocaleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import verv.health.fitness.workout.weight.loss.R

    internal suspend fun SettingsViewModel.updateData(owner: CoroutineScope) = with(subscriptionStore) {
    with(trackerModels.get() as PageHolder) {
        val languageDeferred = owner.async { LocaleManager.savedLanguage() }
        // Both loads are started before either is awaited, so they can overlap. A null portrait
        // throws NullPointerException, which surfaces at the await.
        val purchaseUserPortraitDeferred = owner.async { eventBus.getPurchaseUserPortrait()!! }
        val language = languageDeferred.await()
        val portrait = purchaseUserPortraitDeferred.await()
        val userMainProfile = connectivityMonitor.getUser()
        navigator.showUpdate(
            SettingsModel(
                preferences.translateKey(language.orEmpty()),
                preferences.getLocalizedLabel(userMainProfile.measurementSystem),
                preferences.getString(
                    if (portrait.isPremium) R.string.settings_membership_account_type_premium
                    else R.string.settings_membership_account_type_basic
                ),
                portrait.isPremium,
                userMainProfile.isCompleted,
                portrait.isWebPurchased
            )

        )
        val currentPage = page
        // Without a page to show, every page is closed
        currentPage?.let(navigator::showPage) ?: UnitType.values().forEach { navigator.closePage(it) }
        // This is true exactly when a page was restored above, and false after every page was
        // closed.
        backPressPending = currentPage != null
        if (portrait.isPremium) navigator.detachWebpage()
        else navigator.showPlacement(spotId)
    }
}
