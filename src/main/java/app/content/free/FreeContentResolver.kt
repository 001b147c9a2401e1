package app.content.free

import app.content.ContentService
import app.content.VervContentRepository
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig

/**
 * Combines the user's purchase portrait with the free-content config through the injected rule to
 * decide which card kind is free.
 */
class FreeContentResolver(
    private val combiner: AvailabilityRule,
    configSource: ContentService,
    private val programSource: SubscriptionRepository
) {

    private val configSource: VervContentRepository = configSource

    /**
     * Fetches the portrait first, then the config; neither result is cached, so each call hits
     * both sources again.
     */
    suspend fun loadFreeContent(): CardKind {
        val portrait = programSource.getPurchaseUserPortrait()
        val config: FreeContentConfig = configSource.getFreeContentConfig()
        return combiner.resolve(portrait, config)
    }
}
