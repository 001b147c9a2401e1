/*
 * Syncs the stored consent record with the server and returns the server's response. A consented
 * record only fetches the server timestamp. Otherwise the accepted flag and consent timestamp are
 * posted as a JSON body. Both calls send the fixed app id and this install's instance id.
 */
package app.gdpr

import app.api.GdprResponse
import app.device.AppInstanceIds
import app.storage.JsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun GdprRepository.refresh(): GdprResponse {
    val ids = AppInstanceIds()
    val gdpr = get()
    val client = GdprRepository.lazyDefault.value
    val appId = "verv.health.fitness.workout.weight.loss"
    val instanceId = ids.getOrCreateInstanceId()

    return if (gdpr.isConsented) {
        client.gdprService.getGdprTimestamp(appId, instanceId)
    } else {
        val json = JsonUtils.toJson(
            mapOf(
                "GDPR_compliance" to gdpr.acceptedFlag,
                "timestamp" to gdpr.consentTimestamp
            )
        )
        val body = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        client.gdprService.postGdprTimestamp(appId, instanceId, body)
    }
}
