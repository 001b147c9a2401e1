/*
 * Builds a support request configuration from a ConfigResult. The config's state picks the subject
 * and an extra request tag. The repository's purchase value picks premium or free, for both a tag
 * and the category.
 */
package app.helpcenter2

import subscription.SubscriptionRepository

class PrivacyRequestMapper(private val repository: SubscriptionRepository) {

    suspend fun map(config: ConfigResult): SupportConfig {
        val subject = when (config) {
            ConfigResult.Loading.INSTANCE -> "Request My Personal Data"
            ConfigResult.Failure.INSTANCE -> "Delete My Account"
            else -> "Contact Us"
        }

        val purchase = repository.getPurchaseUserPortrait()
        // A null purchase, or any value other than true, counts as a free user.
        val isPremium = purchase?.value == true

        val tags = mutableListOf("android", "vervapp").apply {
            add(if (isPremium) "premium_user" else "free_user")
            if (config is ConfigResult.Loading) add("data_request") else if (config is ConfigResult.Failure) add("delete_request")
        }

        val category = if (isPremium) "Premium" else "Free"

        return SupportConfig(subject, category, tags)
    }
}
