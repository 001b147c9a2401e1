/*
 * Builds the ordered list of ad spot models for one spot id from an ads config and the user's
 * purchase portrait, and fetches prices for the skus they reference. A fresh config comes from the
 * config source's continuation, and its html refresh is launched alongside the build; the bundled
 * asset config is the other source. Sequence lookup falls back from a scenario dictionary to a
 * plain sequence and then to a mask match. Items are filtered by trial and premium conditions, and
 * each may get a reserve model taken from the config's reserve config. getWorkingSpotModel later
 * points a model at its cached html, and invalidate clears both the config and html caches.
 */
package ads.interactor

import analytics.AnalyticsEvents.EventModel
import android.util.Log
import billing.PriceMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.storage.JsonUtils
import subscription.SubscriptionRepository
import verv.health.fitness.workout.weight.loss.ads.data.AdsConfig
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepository
import verv.health.fitness.workout.weight.loss.ads.data.Backtype
import verv.health.fitness.workout.weight.loss.ads.data.HtmlAction
import verv.health.fitness.workout.weight.loss.ads.data.HtmlCache
import verv.health.fitness.workout.weight.loss.ads.data.AdsRepositoryInvalidateContinuation
import verv.health.fitness.workout.weight.loss.ads.data.HtmlRepositoryInvalidateContinuation
import verv.health.fitness.workout.weight.loss.ads.data.HtmlRepositoryRefreshContinuation
import verv.health.fitness.workout.weight.loss.ads.data.getContinuation
import verv.health.fitness.workout.weight.loss.ads.data.getFileContinuation
import verv.health.fitness.workout.weight.loss.ads.data.SkipType

class SpotSequenceRepository(
    val spotId: String,
    private val configSource: AdsRepository,
    private val cache: HtmlCache,
    private val portraitProvider: SubscriptionRepository,
    private val recommender: PriceMapper,
) {
    // Log tag, computed on every use
    private val tag: () -> String = { JsonUtils.prefixedIdentityString(this, " $$$ ") }
    private fun label() = "($spotId)"

    /*
     * Points the model at the cached local copy of its html; without one,
     * the reserve model is handed out when requested
     */
    suspend fun getWorkingSpotModel(spotModel: SpotModel, translate: Boolean): SpotModel? {
        // A model that already has a local path is returned unchanged, with no cache lookup.
        if(spotModel.localPathUrl != null) return spotModel
        val localPath = spotModel.url?.let { toLocalPathUrl(it) }
        return if(localPath != null) {
            SpotModel(spotModel.skipType, spotModel.url, localPath, spotModel.blockBackNavigation, spotModel.products, spotModel.eventModel, spotModel.reserveSpotModel, spotModel.embeddedMedia)
        } else {
            // With translate false, the original model is returned even though it has no local
            // path.
            if(translate) {
                Log.i(tag(), "getWorkingSpotModel: providing reserve model for $spotModel ${label()}")

                // This can be null when the config had no matching reserve action for the item.
                spotModel.reserveSpotModel
            } else {
                spotModel
            }
        }
    }

    suspend fun getFreshSpotSequence(
        scope: CoroutineScope,
    ): SpotSequence? = configSource.getContinuation()?.let { newConfig ->
        Log.d(tag(), "getFreshSpotSequence ${label()}: got $newConfig")

        // The refresh runs in the caller's scope and is not awaited, so the sequence is returned
        // before the cached html is refreshed.
        scope.launch {
            HtmlRepositoryRefreshContinuation(this, cache, newConfig).run()
        }
        spotSequence(newConfig)
    }

    suspend fun getEmbeddedSpotSequence(): SpotSequence {
        Log.d(tag(), "getEmbeddedSpotSequence ${label()}")

        // Throws if the asset config cannot be loaded.
        return configSource.loadAssetConfig()!!.let {
            spotSequence(it)
        }
    }

    private fun buildSpotModel(
        htmlAction: HtmlAction,
        sequenceSpotId: String,
        reserveSpotModel: SpotModel?,
        translate: Boolean,
        eventParams: Map<String, String>,
    ): SpotModel = SpotModel(
        htmlAction.run {
            // Any value other than the two listed strings falls back to ON_PURCHASE_FINISH.
            when(skipType) {
                "skipOnPurchaseCancel" -> SkipType.ON_PURCHASE_CANCEL
                "skipOnPurchaseStart" -> SkipType.ON_PURCHASE_START
                else -> SkipType.ON_PURCHASE_FINISH
            }
        },
        htmlAction.htmlUrl,
        htmlAction.localHtmlName,
        htmlAction.backtype == Backtype.HARD,
        htmlAction.products,
        EventModel(
            sequenceSpotId,
            htmlAction.products,
            translate,
            htmlAction.equipmentId,
            mutableMapOf<String, String>().apply {
                putAll(htmlAction.eventParams ?: mutableMapOf())
                // Global params are added last, so they override the action's params on equal
                // keys: action {"a":"1"} with global {"a":"2"} yields "2".
                putAll(eventParams)
            },
        ),
        reserveSpotModel,
        htmlAction.embeddedMedia ?: listOf(),
    )

    suspend fun invalidate() {
        Log.d(tag(), "invalidate ${label()}")

        // The config cache is invalidated before the html cache, and the second call starts only
        // after the first finishes.
        AdsRepositoryInvalidateContinuation(configSource).run()
        HtmlRepositoryInvalidateContinuation(cache).run()
    }

    suspend fun spotSequence(config: AdsConfig): SpotSequence {
        // Throws if the subscription repository has no portrait.
        val portrait = portraitProvider.getPurchaseUserPortrait()!!
        Log.d(config.tag, "CALL_SPOT_SEQUENCE: SPOT_ID: $spotId, USER_PORTRAIT_SCENARIO: ${portrait.scenario}")

        // The scenario-specific sequence takes precedence, then the spot's plain sequence, then a
        // mask match.
        var spotSequence = config.sequenceDictionary(spotId, portrait.scenario)
        if(spotSequence == null) spotSequence = config.sequence(spotId)
        if(spotSequence == null) spotSequence = config.sequenceByMask(spotId)

        Log.d(
            config.tag,
            "CALL_SPOT_SEQUENCE: FOUNDED SEQUENCE: ${spotSequence?.equipmentId}\n${spotSequence?.items?.joinToString(
                "\n"
            ) { "htmlUrl: ---> ${it.action.htmlUrl}" }}"
        )

        val skus = mutableSetOf<String>()

        // With no sequence found, an empty result is returned and no prices are requested.
        val spotModels = (spotSequence?.items ?: return SpotSequence(
            emptyList(),
            emptyMap(),
            emptyMap(),
        )).mapNotNull { item ->
            val action = item.action
            val actionSkus = action.skus()
            // Skus are gathered before the condition checks, so skus of items filtered out below
            // are still priced.
            skus += actionSkus
            val conditions = item.conditions
            // Skipped when the item is meant for users without a trial and every sku was already trialed
            if(conditions?.wasTrial == false) {
                val notTrialedSkus = actionSkus.filter { portrait.wasTrialMap[it] != true }
                // Skus [a, b] with a and b both true in wasTrialMap drop the item; if b is absent
                // it stays, and an item with no skus is never dropped here.
                if(actionSkus.isNotEmpty() && notTrialedSkus.isEmpty()) {
                    return@mapNotNull null
                }
            }
            // The premium condition, when set, has to match the user's premium state
            if(conditions?.isPremium == true && !portrait.isPremium) {
                return@mapNotNull null
            }
            if(conditions?.isPremium == false && portrait.isPremium) {
                return@mapNotNull null
            }
            val itemSpotId = item.spotId
            // A reserve model is built only when the action names a reserve equipment id and the
            // reserve config holds a matching item; that reserve model gets no reserve of its own.
            action.reserveEquipmentId?.let { reserveEquipmentId ->
                config.reserveConfig?.findItem(itemSpotId, reserveEquipmentId)?.action
            }?.let { reserveAction ->
                buildSpotModel(
                    htmlAction = reserveAction,
                    sequenceSpotId = itemSpotId,
                    reserveSpotModel = null,
                    translate = config.embedded,
                    eventParams = config.globalEventParams,
                ).also {
                    skus += reserveAction.skus() ?: listOf()
                }
            }.let { reserveSpotModel ->
                buildSpotModel(
                    htmlAction = action,
                    sequenceSpotId = itemSpotId,
                    reserveSpotModel = reserveSpotModel,
                    translate = config.embedded,
                    eventParams = config.globalEventParams,
                )
            }
        }
        // The set removes duplicate skus before the single price request.
        val prices = recommender.getPrices(skus.toList())
        return SpotSequence(spotModels, prices, portrait.wasTrialMap)
    }

    /**
     * @return file url of the cached copy of [url], or null if the cache has none
     */
    private suspend fun toLocalPathUrl(url: String): String? =
        cache.getFileContinuation(url)?.let {
            "file://${it.absolutePath}"
        }

}
