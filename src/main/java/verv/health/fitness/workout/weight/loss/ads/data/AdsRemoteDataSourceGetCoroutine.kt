/*
 * Fetches the ads configuration for the given params, parses the JSON response into a ConfigKey
 * and hands it to dataSource.appInfo.buildConfig, returning the result in a Box. Any failure in
 * the request, the parsing, the cast or the build is reported and turned into an empty
 * ValueHolder, while coroutine cancellation is passed on untouched.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import app.data.Box
import app.data.ValueHolder
import app.network.RetriableRequest
import reporting.ErrorReporter
import app.storage.JsonUtils
import common.Maybe
import kotlin.coroutines.cancellation.CancellationException

class AdsRemoteDataSourceGetCoroutine(
    private val dataSource: AdsConfigClient,
) {

    suspend operator fun invoke(params: AdsConfigClient.AdsConfigParams): Maybe<AdsConfig> {
        return try {
            val json = RetriableRequest(5, true).run {
                // This call sits inside the run block, so it repeats whenever RetriableRequest
                // runs the block again.
                params.appInfo.activate()
                dataSource.service.fetchAdsConfig(
                    "com.example.app",
                    params.appInfo.label,
                    "5.2",
                    params.tag ?: "",
                    params.lang,
                    params.countryCode,
                    params.attributionId,
                    params.mediaSource,
                    params.channel)
            }
            // If the parsed value is not a ConfigKey, the cast throws, and the generic catch below
            // reports it.
            Box(dataSource.appInfo.buildConfig(JsonUtils.fromJson(ConfigKey::class.java, json) as ConfigKey))
        } catch (e: CancellationException) {
            // This must stay ahead of the Exception catch; otherwise cancelling the coroutine
            // would be reported as a config failure and swallowed into an empty result.
            throw e
        } catch (e: Exception) {
            ErrorReporter.report(Exception("Failed to get config with $params", e))
            ValueHolder()
        }
    }
}
