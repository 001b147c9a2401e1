package com.bramedor.analytics

import app.storage.JsonUtils
import io.realm.Realm
import model.Event
import java.time.Instant
import java.util.UUID

/**
 * Writes one analytics event into the logger's Realm as a JSON payload line: the event name, its
 * parameters, the app package, the session id it was logged with and the UTC time.
 */
internal class ContentService(
    private val event: String,
    private val params: Map<String, Any?>,
    private val packageName: String,
    private val sessionId: String?
) {
    operator fun invoke(realm: Realm) {
        val payload = JsonUtils.toJson(
            linkedMapOf(
                "event" to event,
                "params" to params,
                "package" to packageName,
                "sessionId" to sessionId,
                "time" to VervLogger.formatter.format(Instant.now())
            )
        )
        realm.executeTransaction {
            it.insertOrUpdate(Event().apply {
                id = UUID.randomUUID().toString()
                this.payload = payload
            })
        }
    }
}
