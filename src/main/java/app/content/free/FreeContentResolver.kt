package app.content.free

import app.content.ContentService
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

/**
 * Combines the user's purchase portrait with the free-content config through the injected rule to
 * decide whether the content is open.
 */
class FreeContentResolver(
    private val combiner: AvailabilityRule,
    configSource: ContentService,
    private val programSource: SubscriptionRepository
) {

    private val configSource: ContentService = configSource

    /**
     * Fetches the portrait first, then the config; neither result is cached, so each call hits
     * both sources again.
     */
    suspend fun loadFreeContent(): AvailabilityState {
        val portrait = programSource.getPurchaseUserPortrait()
        val config: FreeContentConfig = configSource.getFreeContentConfig()
        return combiner.resolve(portrait, config)
    }
}
