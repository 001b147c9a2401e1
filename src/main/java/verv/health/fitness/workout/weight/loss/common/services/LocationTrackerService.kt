/*
 * Keeps location tracking alive in the foreground. Each start command takes a partial wake lock,
 * shows an ongoing notification, asks for high-accuracy fused location updates every second and
 * starts a periodic timer. Other code reaches it only through the companion's four event sources.
 * It listens on actionEvents for pause, resume and stop, and on notificationEvents for new
 * notification text. It emits LocationUpdate values on locationDataEvents and elapsed milliseconds
 * on elapsedEvents. lastLocation and lastLocationTime hold the previous fix and the time of that
 * fix, so each new fix becomes a distance and a time delta.
 */
package verv.health.fitness.workout.weight.loss.common.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.PowerManager.WakeLock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.install.ComponentTracker
import app.provider.DebounceCore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.lang.System.currentTimeMillis
import java.lang.System.nanoTime
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.storage.JsonUtils
import realm.EventSource
import tracking.LocationUpdate
import verv.health.fitness.workout.weight.loss.R
import app.training.NotificationContent as GaitNotificationModel

class LocationTrackerService : Service() {

    private var wakeLock: WakeLock? = null

    /**
     * The latest start id; stopSelf(startId) on STOP_TRACKING stops the service only if no newer
     * start command has arrived since.
     */
    private var startId: Int = 0
    private var locationClient: FusedLocationProviderClient? = null
    private lateinit var locationCallback: LocationCallback
    /**
     * Null at first and after resume, so the next fix only sets a baseline and emits nothing.
     */
    private var lastLocation: Location? = null
    private var lastLocationTime: Long = currentTimeMillis()

    /**
     * The handlers are stored in fields so that onDestroy unsubscribes the very objects
     * onStartCommand subscribed.
     */
    private val actionHandler = ::onActionReceived

    private val valueHandler = ::onValueReceived

    private lateinit var notificationManager: NotificationManager

    /**
     * Tick period of the elapsed timer; it defaults to 1000 ms and is overridden by the
     * TIMER_PERIOD_MS extra.
     */
    private var timerPeriodMs: Long = 1000

    /**
     * nanoTime of the previous tick, which is monotonic, so wall-clock changes do not distort the
     * emitted intervals.
     */
    private var lastNanoTime: Long = nanoTime()

    private lateinit var periodicUpdateCallback: DebounceCore

    /**
     * A new wake lock is made on every start command; the earlier one is released first, and
     * onDestroy releases the newest.
     */
    @SuppressLint("WakelockTimeout")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock =
            (getSystemService(POWER_SERVICE) as PowerManager).newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK,
                JsonUtils.identityString(LocationTrackerService)
            )
        if (wakeLock != null) {
            wakeLock!!.acquire()
        }
        // Assigned before subscribing because valueHandler and buildNotification both post through
        // it.
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        actionEvents.subscribe(actionHandler)
        notificationEvents.subscribe(valueHandler)
        this.startId = startId
        if (intent != null) {
            // A null intent keeps the period from the previous start.
            timerPeriodMs = intent.getLongExtra("TIMER_PERIOD_MS", 1000)
        }
        // Each tick emits the real time since the last tick, measured with nanoTime; for example,
        // a gap of 1_003_000_000 ns emits 1003. The timer of an earlier start command is stopped.
        if (::periodicUpdateCallback.isInitialized) periodicUpdateCallback.stop()
        periodicUpdateCallback = DebounceCore(timerPeriodMs) {
            val nanoTime = nanoTime()
            val elapsedTimeMs = TimeUnit.MILLISECONDS.convert(nanoTime - lastNanoTime, TimeUnit.NANOSECONDS)
            elapsedEvents.emit(elapsedTimeMs)
            lastNanoTime = nanoTime
        }
        ComponentTracker.register(this)

        //Build the notification
        val emptyValue = getString(R.string.empty_value)

        // Until the first notificationEvents value arrives, all three placeholders of the title
        // show the empty_value string.
        val title = getString(R.string.notification_title).format(emptyValue, emptyValue, emptyValue)
        val subtitle = emptyValue

        val notification = buildNotification(GaitNotificationModel(title, subtitle))
        // The same id 1987 is used by onValueReceived, so later updates replace this notification
        // instead of adding one.
        startForeground(1987, notification)

        requestLocationUpdates()

        // The baseline is reset just before the timer starts, so the first tick measures from now
        // rather than from field creation.
        lastNanoTime = nanoTime()
        periodicUpdateCallback.run()

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Rebuilds the whole notification from the new title and message and reposts it under id 1987.
     */
    private fun onValueReceived(model: GaitNotificationModel) {
        val notification = buildNotification(model)
        notificationManager.notify(1987, notification)
    }

    private fun onActionReceived(serviceAction: ServiceAction) {
        when (serviceAction) {
            ServiceAction.RESUME_TRACKING -> {
                // Ground covered while paused is not counted: the first fix after it starts anew.
                lastLocation = null
                lastLocationTime = currentTimeMillis()
                requestLocationUpdates()
                // The timer baseline is reset so the first tick after a 30 s pause reports about
                // one period, not 30 s more.
                lastNanoTime = nanoTime()
                with(periodicUpdateCallback) {
                    run()
                }
            }

            ServiceAction.STOP_TRACKING -> {
                // stopForeground(Boolean) is deprecated; passing true also removes the
                // notification.
                @Suppress("DEPRECATION")
                run {
                    ComponentTracker.unregister(this)
                    stopForeground(true)
                }
                removeLocationUpdates()
                with(periodicUpdateCallback) {
                    stop()
                }
                stopSelf(startId)
            }

            // Only updates and the timer stop; the foreground notification, the wake lock and
            // lastLocation remain until resume or stop.
            ServiceAction.PAUSE_TRACKING -> {
                removeLocationUpdates()
                with(periodicUpdateCallback) {
                    stop()
                }
            }
        }
    }

    private fun buildNotification(notificationContent: GaitNotificationModel): Notification {
        val channelId = getString(R.string.location_notification_channel_id)
        val channelName = getString(R.string.location_notification_channel_name)

        // The channel is recreated on every build; an existing id does not produce a second
        // channel.
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(this)
        }

        // Tapping brings RootActivity, named by string, to the front with activities above it
        // cleared.
        val resultIntent = Intent().setClassName(applicationContext, "verv.health.fitness.workout.weight.loss.root.RootActivity")
        resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across rebuilds.
        val resultPendingIntent: PendingIntent? = PendingIntent.getActivity(
            applicationContext,
            0,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return NotificationCompat.Builder(this, channelId).run {
            setOngoing(true)
            setContentTitle(notificationContent.title)
            setColor(ContextCompat.getColor(this@LocationTrackerService, R.color.notification_color))
            setContentText(notificationContent.message)
            setSmallIcon(R.drawable.notification_icon_bw)
            setOnlyAlertOnce(true)
            setOngoing(true)
            setContentIntent(resultPendingIntent)
            build()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        // Updates are requested every 1000 ms, no faster, at high accuracy.
        val locationRequest = LocationRequest.create().apply {
            // 1 second, in milliseconds
            setInterval(1000)

            // 1 second, in milliseconds
            setFastestInterval(1000)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            setMaxWaitTime(900)
        }

        // A new callback replaces the field on each request, so the previous one is removed first.
        if (::locationCallback.isInitialized) {
            removeLocationUpdates()
        }
        locationCallback = object : LocationCallback() {

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            }

            override fun onLocationResult(result: LocationResult) {
                // When a result carries several fixes, only the newest (last) one is used, and an
                // empty result yields null.
                val location: Location? = if (result.locations.size == 0) {
                    null
                } else {
                    result.locations[result.locations.size - 1]
                }

                with(location) {
                    lastLocation?.let { it ->
                        this?.let { that ->
                            val distance = that.distanceTo(it)
                            val currentTime = currentTimeMillis()
                            val millis = currentTime - lastLocationTime

                            // This is milliseconds per metre since the baseline: 5000 ms over 10 m
                            // gives 500.
                            val nextLocationIn = millis / distance

                            // NaN (0 ms over 0 m) maps to Int.MAX_VALUE because roundToInt throws
                            // on NaN. A positive time over 0 m gives Infinity, which roundToInt
                            // already turns into Int.MAX_VALUE.
                            val nextLocationInRounded = when {
                                nextLocationIn.isNaN() -> Int.MAX_VALUE
                                else -> nextLocationIn.roundToInt()
                            }

                            // An update is emitted only when both a previous and a new fix exist,
                            // so the first fix after a start or resume emits nothing.
                            locationDataEvents.emit(LocationUpdate(
                                nextLocationTimeSeconds = nextLocationInRounded,
                                distance = distance,
                                speed = that.speed,
                                deltaTimeMillis = millis,
                                accuracy = that.accuracy,
                                latitude =  that.latitude,
                                longitude =  that.longitude,
                                timestamp = currentTime
                            ))

                            // The time is advanced with each emitted fix; the first fix sets the
                            // baseline below.
                            lastLocationTime = currentTime
                        }
                    }
                    // A null fix leaves the previous state unchanged. A first fix stores the
                    // baseline time and every fix becomes the new previous location.
                    if (this != null) {
                        if (lastLocation == null) {
                            lastLocationTime = currentTimeMillis()
                        }
                        lastLocation = this
                    }
                }

            }
        }

        // The client is created once and reused for every later request and removal.
        if (locationClient == null) {
            locationClient = LocationServices.getFusedLocationProviderClient(this)
        }
        // Callbacks are delivered on the looper of the thread that makes the request.
        locationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }

    /**
     * Nothing happens while the client is null; otherwise the current callback is detached.
     */
    private fun removeLocationUpdates() {
        locationClient?.removeLocationUpdates(locationCallback)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Unsubscribes both handlers and releases the newest wake lock before the base cleanup.
     */
    override fun onDestroy() {
        actionEvents.unsubscribe(actionHandler)
        notificationEvents.unsubscribe(valueHandler)
        if (wakeLock != null) {
            wakeLock!!.release()
        }
        super.onDestroy()
    }

    /**
     * Commands sent to the running service through actionEvents.
     */
    enum class ServiceAction {
        RESUME_TRACKING,
        STOP_TRACKING,
        PAUSE_TRACKING
    }

    /**
     * The event sources live in the companion, so any code can publish or listen without binding,
     * and they outlive each service instance.
     */
    companion object {
        val locationDataEvents = EventSource<LocationUpdate>()

        val elapsedEvents = EventSource<Long>()

        val actionEvents = EventSource<ServiceAction>()

        val notificationEvents = EventSource<GaitNotificationModel>()
    }
}
