package verv.health.fitness.workout.weight.loss.ads.data

import app.data.Box
import app.data.ValueHolder
import app.network.RetriableRequest
import reporting.ErrorReporter
import app.storage.JsonUtils

class AdsRemoteDataSourceGetCoroutine(
    private val dataSource: AdsConfigClient,
) {

    suspend operator fun invoke(params: AdsConfigClient.AdsConfigParams): ValueHolder<AdsConfig?> {
        return try {
            // Up to 5 attempts; platform data is reloaded inside the block so every retry uses
            // fresh values.
            val json = RetriableRequest(5, true).execute {
                params.platform.load()
                dataSource.adsService.fetchAdsConfig(
                    appId = "com.example.app",
                    os = params.platform.os(),
                    appVersion = "5.2",
                    campaign = params.campaign ?: "",
                    language = params.language,
                    country = params.country,
                    attributionId = params.attributionId,
                    mediaSource = params.mediaSource,
                    channel = params.channel,
                )
            }
            Box(dataSource.appInfo.data(JsonUtils.fromJson(ConfigKey::class.java, json)))
        } catch (e: Exception) {
            ErrorReporter.report(Exception("Failed to get config with $params", e))
            ValueHolder()
        }
    }
}
