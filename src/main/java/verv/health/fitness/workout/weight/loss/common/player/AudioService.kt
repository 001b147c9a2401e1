/*
 * Runs a foreground service that shows an ongoing, low-importance notification while something
 * plays, and removes it when told to stop. All work arrives through start intents whose action
 * equals TAG. The CMD_NAME extra picks CMD_START, which registers the service with
 * ComponentTracker, creates the channel once and calls startForeground. It can also pick CMD_STOP,
 * which unregisters, drops the notification and stops the service. Removing the app's task does
 * the same as CMD_STOP, and binding is refused.
 */
package verv.health.fitness.workout.weight.loss.common.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.install.ComponentTracker
import app.storage.JsonUtils
import verv.health.fitness.workout.weight.loss.R
import verv.health.fitness.workout.weight.loss.root.RootActivity

class AudioService : Service() {

    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    /**
     * The tag is rebuilt from this instance and the note marker on each call, and is used only for
     * log lines.
     */
    private val tagProvider: () -> String = { JsonUtils.prefixedIdentityString(this, "  ♪♪♪  ") }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        Log.d(tagProvider(), "onCreate")
    }

    override fun onDestroy() {
        Log.d(tagProvider(), "onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        val command = intent?.getStringExtra("CMD_NAME")
        Log.d(tagProvider(), "onStartCommand: $intent, action=$action, command=$command, startId=$startId")
        // A null intent, another action or an unknown command does nothing, yet START_STICKY is
        // still returned.
        if (action == TAG) {
            when (command) {
                "CMD_START" -> {
                    val title = intent?.getStringExtra("EXTRA_TITLE").orEmpty()

                    ComponentTracker.register(this@AudioService)

                    // The channel is created only if missing, so a repeated CMD_START reuses the
                    // existing channel with its first name and importance.
                    if (notificationManager.getNotificationChannel(TAG_NAME) == null) {
                        val channel = NotificationChannel(
                            TAG_NAME,
                            getString(R.string.pretrain_music_now_playing),
                            NotificationManager.IMPORTANCE_LOW
                        )
                        channel.enableVibration(false)
                        notificationManager.createNotificationChannel(channel)
                    }

                    val builder = NotificationCompat.Builder(this, TAG_NAME)
                    val resultIntent = Intent(this, RootActivity::class.java)
                        .apply { this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
                    // FLAG_CANCEL_CURRENT replaces any earlier pending intent for request code 46
                    // on each start, and tapping brings RootActivity forward, clearing activities
                    // above it.
                    val pIntent = PendingIntent.getActivity(
                        this,
                        46,
                        resultIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    builder.setContentIntent(pIntent)

                    builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    builder.setOnlyAlertOnce(true)
                    builder.setOngoing(true)

                    builder.setDefaults(0)
                    builder.setVibrate(null)
                    builder.setSmallIcon(R.drawable.notification_icon_bw)
                    builder.setColor(ContextCompat.getColor(this, R.color.notification_color))
                    builder.setContentTitle(title)

                    // FLAG_NO_CLEAR is added to the built notification so the user cannot swipe it
                    // away; id 45 stays fixed, so a second CMD_START replaces the notification.
                    startForeground(45, builder.build().apply { this.flags = this.flags or Notification.FLAG_NO_CLEAR })
                }
                "CMD_STOP" -> {
                    ComponentTracker.unregister(this@AudioService)
                    stopForeground(true)
                    stopSelf()
                }
            }
        }
        // START_STICKY lets the system restart the service after it is killed, and then the intent
        // may be null, which falls through above.
        return START_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d(tagProvider(), "onTaskRemoved")
        ComponentTracker.unregister(this@AudioService)
        stopForeground(true)
        stopSelf()
    }

    companion object {
        /**
         * TAG and TAG_NAME hold the same string, Class.toString() of this class ("class " plus the
         * full name). TAG serves as the command action and TAG_NAME as the channel id.
         */
        val TAG: String = AudioService::class.java.toString()

        val TAG_NAME: String = AudioService::class.java.toString()

        /** The action of the command intents (the player's binder sends them): the service's TAG. */
        @JvmField
        val ACTION_COMMAND: String = TAG
    }
}
