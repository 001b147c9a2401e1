/*
 * Builds the broadcast PendingIntent that ReminderController uses to set and cancel the alarm for
 * a reminder id, and holds the system AlarmManager and a log tag.
 */
package reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.context.AppContextProvider
import app.storage.JsonUtils
import verv.health.fitness.workout.weight.loss.reminders.receivers.AlarmReceiver

class AlarmScheduler(private val app: AppContextProvider) {

    val tag = { JsonUtils.prefixedIdentityString(this, "  ⧖  ") }

    val alarmManager =
        AppContextProvider.context().getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun pendingIntentFor(id: Int): PendingIntent {
        val context = app.context()
        // Putting the id in the type makes intents for different ids differ under
        // Intent.filterEquals despite the shared request code 1111, so each id gets its own alarm.
        val intent = Intent(context, AlarmReceiver::class.java)
            .setType("reminder_id_$id")
            .putExtra("AlarmReceiver.reminderId", id)

        return PendingIntent.getBroadcast(
            context, 1111, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
