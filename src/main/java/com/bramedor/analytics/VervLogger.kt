/*
 * Queues analytics events in Realm and uploads them from one background loop. logEvent stores an
 * event and signals an unbounded channel, and the loop started in init wakes on each signal. Each
 * pass gets a token, sends the stored payloads joined by newlines, then deletes the sent rows.
 * Everything runs on a single-thread dispatcher, so Realm work stays on one thread.
 */
package com.bramedor.analytics

import com.bramedor.analytics.db.RealmConfig
import retrofit2.HttpException
import io.realm.Realm
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import com.google.gson.Gson as JsonEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Event
import model.LoggerInfo

object VervLogger {
    private val mutex = JsonEncoder()
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    val scope = CoroutineScope(dispatcher)
    internal val formatter =
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC)

    /**
     * Unlimited capacity means send never suspends, so the loop can signal itself again from
     * inside its own iteration without deadlocking.
     */
    private var eventChannel = Channel<Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            try {
                for (item in eventChannel) {
                    withContext(dispatcher) {
                        Realm.getInstance(RealmConfig.configuration).use {
                            try {
                                val token = it.loggerData()
                                // Stored events are sent and removed batch by batch
                                for (events in listOf(it.where(Event::class.java).findAll())) {
                                    // Rows are deleted by these collected ids, so events stored
                                    // after the query are left for a later pass.
                                    val ids = events.map { it.id }
                                    val string =
                                        events.joinToString(
                                            separator = "\n",
                                            transform = { it.payload })

                                    // If sending throws, the delete below is skipped and the
                                    // events stay stored for the next signal.
                                    sender.sendEvents(token, string)

                                    it.beginTransaction()

                                    it.where(Event::class.java)
                                        .`in`("id", ids.toTypedArray()).findAll().deleteAllFromRealm()

                                    it.commitTransaction()
                                }
                            } catch (e: Exception) {
                                // On a 400 the stored token is cleared; other failures wait for
                                // the next signal.
                                if (e is HttpException && e.code() == 400) {
                                    val loggerData = it.loggerInfo()

                                    it.beginTransaction()

                                    loggerData.token = null
                                    it.insertOrUpdate(loggerData)

                                    it.commitTransaction()

                                    // Signals again so the next pass goes through loggerData with
                                    // no token and creates a new one.
                                    signalChannel()
                                }
                            }
                        }
                    }
                }
            } finally {
                // Once the loop ends, the channel is cancelled so later sends fail rather than
                // queue.
                eventChannel.cancel()
            }
        }
    }

    suspend fun signalChannel() {
        eventChannel.send(Unit)
    }

    private val sender = EventSender()
    var initialized = false

    private suspend fun Realm.loggerData(): String {
        var data = loggerInfo()
        val currentToken = data.token

        // Creates and saves a token only when none is stored; if createToken fails, no events are
        // sent.
        return if (currentToken == null) {
            val newToken = sender.tokenApi.createToken()

            beginTransaction()

            data.token = newToken

            insertOrUpdate(data)

            commitTransaction()

            newToken
        } else currentToken
    }

    private fun Realm.loggerInfo(): LoggerInfo {
        // Falls back to a new, unsaved LoggerInfo when none is stored, so callers always get an
        // object.
        return (this.where(LoggerInfo::class.java).findFirst() as LoggerInfo?) ?: LoggerInfo()
    }

    fun logEvent(
        name: String,
        params: Map<String, Any?>,
        sessionId: String?
    ) {
        scope.launch {
            withContext(dispatcher) {
                Realm.getInstance(RealmConfig.configuration).use {
                    ContentService(
                        event = name,
                        params = params,
                        packageName = "example.fitness.app",
                        sessionId = sessionId
                    ).invoke(it)
                }
            }
            signalChannel()
        }
    }
}
