/*
 * Stores a Reminder in Realm. The constructor flattens a Reminder into plain columns, and toModel
 * rebuilds it, returning null when the mode or the presentation cannot be restored. The
 * presentation is kept as its class name plus its JSON, so toModel can pick the concrete class by
 * reflection.
 */
package reminders

import android.app.PendingIntent
import android.content.Context
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import reporting.ErrorReporter
import app.storage.JsonUtils

open class Reminder2 : RealmModel {

    // One row a reminder id: saving a reminder again replaces it (AlarmTriggeredJob disables a
    // repeating one that way).
    @PrimaryKey
    open var id: Int = 0
    open var triggerTime: Long = 0
    open var mode: String? = null
    open var presentationKey: String? = null
    open var payload: String? = null

    /**
     * Realm needs a no-argument constructor; this one copies DEFAULT_MODEL, giving id -1 and
     * trigger time Long.MIN_VALUE.
     */
    constructor() : this(DEFAULT_MODEL)

    constructor(
        plainModel: Reminder
    ) {
        id = plainModel.id
        triggerTime = plainModel.timeToShow
        // Behavior 1 is stored as "DEFAULT", and any other value becomes "REPEATABLE", so toModel
        // reads it back as 2 (a behavior of 3 returns as 2).
        mode = when (plainModel.behavior) {
            1 -> "DEFAULT"
            else -> "REPEATABLE"
        }
        presentationKey = PresentationCodec.encode(plainModel.presentation)
        payload = plainModel.extra
    }

    fun toModel() : Reminder? {

        // A null or unknown mode makes toModel return null rather than a guessed behavior.
        val rkey = when (mode) {
            "DEFAULT" -> 1
            "REPEATABLE" -> 2
            else -> null
        }

        if(rkey == null)
            return null

        val key = presentationKey
            ?: return null

        var presentation: ReminderPresentation? = null

        // the key is "<presentation class name>|<presentation json>"
        try {
            // Without a '|', both calls return the whole key, so Class.forName fails and the error
            // is reported; a '|' inside the JSON is harmless because only the first one splits.
            val name = key.substringBefore("|", key)
            val data = key.substringAfter("|")
            presentation = JsonUtils.fromJson(Class.forName(name), data) as ReminderPresentation
        } catch (e: Exception) {
            ErrorReporter.report(
                Exception("Failed to deserialize $key", e)
            )
            presentation = null
        }

        if(presentation == null)
            return null

        return Reminder(
            id,
            triggerTime,
            rkey,
            presentation!!,
            payload
        )
    }

    companion object {

        val DEFAULT_MODEL =
            Reminder(
                -1, Long.MIN_VALUE,
                1,
                object : ReminderPresentation {

                    override fun getTitle(): String? = null
                    override fun getMessage(): String? = null
                    override fun getActions(): List<ReminderAction>? = null
                    override fun getContentIntent(context: Context, id: Int): PendingIntent? = null
                    override fun createIntent(context: Context, id: Int): PendingIntent? = null

                }, null
            )
    }

    private class PresentationCodec {

        companion object {

            /**
             * Produces "<class name>|<json>", the format toModel splits on its first '|'.
             */
            fun encode(presentation: ReminderPresentation) =
                "${presentation.javaClass.name}|${JsonUtils.toJson(presentation)}"
        }

    }
}
